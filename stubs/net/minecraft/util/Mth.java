// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
    /**
     * Exact sine here; Minecraft's uses a lookup table, so values differ slightly.
     */
    public static float m_14031_(float x) { return (float) Math.sin(x); }

    public static float m_14177_(float degrees) {
        float f = degrees % 360;
        return f >= 180 ? f - 360 : f < -180 ? f + 360 : f;
    }

    public static float m_14148_(float current, float target, float step) {
        float diff = m_14177_(target - current);
        return current + Math.max(-step, Math.min(step, diff));
    }

    public static int m_14045_(int value, int min, int max) { return Math.max(min, Math.min(max, value)); }
    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
}
