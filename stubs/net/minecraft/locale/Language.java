// Stand-in for Minecraft's Language.
package net.minecraft.locale;

import java.nio.file.*;
import java.util.*;

import com.google.gson.Gson;

import net.minecraftforge.fml.ModLoader;

public class Language {
    private static Map<String, String> strings;

    @SuppressWarnings("unchecked")
    public static String get(String key) {
        // Only en_us files are read, whatever language Minecraft would have selected.
        if (strings == null) {
            strings = new HashMap<>();
            for (Path file : ModLoader.files("assets/*/lang/en_us.json").values())
                strings.putAll(new Gson().fromJson(ModLoader.read(file), Map.class));
        }
        return strings.getOrDefault(key, key);
    }
}
