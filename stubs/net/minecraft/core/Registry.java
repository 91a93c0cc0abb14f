// Stand-in for Minecraft's Registry type, named only as a type argument.
package net.minecraft.core;

public interface Registry<T> {}
