// Stand-in for Minecraft's Vec3d: holds only the members this mod calls.
package net.minecraft.util.math;

public class Vec3d {
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public Vec3d func_178788_d(Vec3d v) {
        return new Vec3d(field_72450_a - v.field_72450_a, field_72448_b - v.field_72448_b, field_72449_c - v.field_72449_c);
    }

    public Vec3d func_72441_c(double x, double y, double z) {
        return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    public double func_72433_c() {
        // Double precision here; Minecraft's root goes through MathHelper's float sqrt, rounding
        // lengths to float.
        return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
    }

    public double func_72438_d(Vec3d v) {
        return func_178788_d(v).func_72433_c();
    }

    @Override
    public String toString() {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}
