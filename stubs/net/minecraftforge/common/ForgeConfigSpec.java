// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.fml.ModLoader;

public class ForgeConfigSpec {
    private final List<BooleanValue> values;
    private ForgeConfigSpec(List<BooleanValue> values) { this.values = values; }

    public void load(Path file) {
        Config config = Files.exists(file) ? new TomlParser().parse(ModLoader.read(file)) : Config.inMemory();
        for (BooleanValue value : values)
            value.value = config.get(value.path);
    }

    public static class Builder {
        private final List<BooleanValue> values = new ArrayList<>();

        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue value = new BooleanValue(path, defaultValue);
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class BooleanValue implements Supplier<Boolean> {
        private final String path;
        private final boolean defaultValue;
        private Boolean value;

        BooleanValue(String path, boolean defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        /**
         * Before load, or when the file lacks the key, this returns the default, whereas Forge
         * throws if a value is read before its config loads.
         */
        @Override
        public Boolean get() { return value != null ? value : defaultValue; }
    }
}
