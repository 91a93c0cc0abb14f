// Stand-in for Cerbon's SoundUtils.
package com.cerbon.cerbons_api.api.static_utilities;

import net.minecraft.util.RandomSource;

public class SoundUtils {
    public static float randomPitch(RandomSource random) { return 1.0F + (random.nextFloat() - random.nextFloat()) * 0.2F; }
}
