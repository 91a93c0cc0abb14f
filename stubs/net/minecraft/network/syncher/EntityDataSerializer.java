// Stand-in for Minecraft's EntityDataSerializer; values are copied, not encoded.
package net.minecraft.network.syncher;

public final class EntityDataSerializer<T> {}
