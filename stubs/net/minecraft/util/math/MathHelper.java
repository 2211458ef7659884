// Stand-in for Minecraft's MathHelper: holds only the members this mod calls.
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76128_c(double value) {
        int i = (int) value;
        return value < (double) i ? i - 1 : i;
    }

    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    /**
     * Exact sine and cosine here; the game reads both from a lookup table, so its values differ
     * slightly.
     */
    public static float func_76126_a(float value) {
        return (float) Math.sin(value);
    }

    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }
}
