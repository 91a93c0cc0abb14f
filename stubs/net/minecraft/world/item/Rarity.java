// Stand-in for Minecraft's Rarity
package net.minecraft.world.item;

import net.minecraft.ChatFormatting;

public record Rarity(String name, ChatFormatting color) {
    public static Rarity create(String name, ChatFormatting color) { return new Rarity(name, color); }
}
