// Stand-in for Minecraft's FieldsAreNonnullByDefault marker.
package net.minecraft;

public @interface FieldsAreNonnullByDefault {}
