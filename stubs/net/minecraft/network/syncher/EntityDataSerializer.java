// Stand-in for Minecraft's EntityDataSerializer; the stand-in sync copies values, so it has no members.
package net.minecraft.network.syncher;

public final class EntityDataSerializer<T> {}
