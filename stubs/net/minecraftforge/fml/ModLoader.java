// Stand-in for Forge's mod loader: mods.toml, @Mod classes, event subscribers, loading events, configs.
package net.minecraftforge.fml;

import java.net.URI;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.*;

public class ModLoader {
    static final Map<String, ForgeConfigSpec> CONFIGS = new LinkedHashMap<>();
    private static final List<ModLoadingContext> MODS = new ArrayList<>();

    public static void load(Dist dist, Path gameDir) throws Exception {
        for (Path root : roots()) {
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.map(root::relativize).filter(f -> f.toString().endsWith(".class")).toList())
                    if (!file.getFileName().toString().startsWith("package-info"))
                        classes.add(Class.forName(file.toString().replace(".class", "").replace('/', '.'), false, ModLoader.class.getClassLoader()));
            }
            for (Config mod : new TomlParser().parse(read(root.resolve("META-INF/mods.toml"))).<List<Config>>get("mods")) {
                String modId = mod.get("modId");
                ModLoadingContext.current = new ModLoadingContext(modId);
                MODS.add(ModLoadingContext.current);
                for (Class<?> c : classes)
                    if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                        c.getConstructor().newInstance();
                for (Class<?> c : classes) {
                    Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
                    if (s != null && s.modid().equals(modId) && List.of(s.value()).contains(dist))
                        (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? ModLoadingContext.current.modBus : MinecraftForge.EVENT_BUS).register(c);
                }
            }
        }
        ModLoadingContext.current = null;
        postToMods(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        postToMods(new RegisterEvent(ForgeRegistries.ITEMS));
        postToMods(new EntityAttributeCreationEvent());
        postToMods(new FMLCommonSetupEvent());
        // Configs load only after common setup here, so values read during FMLCommonSetupEvent
        // give their defaults, whereas Forge loads common configs before that event.
        loadConfigs(gameDir);
        if (dist == Dist.CLIENT) {
            postToMods(new EntityRenderersEvent.RegisterLayerDefinitions());
            postToMods(new EntityRenderersEvent.RegisterRenderers());
        }
    }

    public static void loadConfigs(Path gameDir) {
        CONFIGS.forEach((file, spec) -> spec.load(gameDir.resolve("config").resolve(file)));
    }

    /**
     * Posts to each mod's bus one after another on the calling thread, whereas Forge dispatches
     * setup events such as FMLCommonSetupEvent to mods in parallel.
     */
    private static void postToMods(Event event) { MODS.forEach(mod -> mod.modBus.post(event)); }

    public static Map<String, Path> files(String glob) {
        PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + glob);
        Map<String, Path> found = new LinkedHashMap<>();
        try {
            for (Path root : roots())
                try (Stream<Path> files = Files.walk(root)) {
                    files.filter(f -> matcher.matches(Path.of(root.relativize(f).toString()))).forEach(f -> found.put(root.relativize(f).toString(), f));
                }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return found;
    }

    public static String read(Path file) {
        try {
            return Files.readString(file);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static List<Path> roots() throws Exception {
        List<Path> roots = new ArrayList<>();
        for (var url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar"))
                try {
                    FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException ignored) {
                }
            roots.add(Path.of(uri).getParent().getParent());
        }
        return roots;
    }
}
