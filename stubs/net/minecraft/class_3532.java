// Stand-in for the game (Minecraft 1.21.1), not the mod: MathHelper.
package net.minecraft;

public class class_3532 {
    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /**
     * Exact Math.sin here; the game reads a precomputed sine table, so results differ slightly.
     */
    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static float method_22450(float value) {
        return value - (float) Math.floor(value);
    }

    public static double method_15349(double y, double x) {
        return Math.atan2(y, x);
    }
}
