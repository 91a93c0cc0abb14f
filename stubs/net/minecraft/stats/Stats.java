// Stand-in for Minecraft's Stats, StatType and Stat.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    public static final Type<Item> f_12982_ = new Type<>("used");

    public record Type<T>(String name) {
        public Stat m_12902_(T value) { return new Stat(this, value); }
    }

    public record Stat(Type<?> type, Object value) {}
}
