// Stand-in for Cerbon's RandomUtils.
package com.cerbon.cerbons_api.api.static_utilities;

import java.util.concurrent.ThreadLocalRandom;

public class RandomUtils {
    public static int range(int min, int max) { return ThreadLocalRandom.current().nextInt(min, max + 1); }
}
