// Stand-in for Minecraft's AxisAlignedBB: holds only the members this mod calls.
package net.minecraft.util.math;

public class AxisAlignedBB {
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    public AxisAlignedBB(BlockPos pos) {
        this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
    }

    public AxisAlignedBB func_186670_a(BlockPos pos) {
        return func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public AxisAlignedBB func_186662_g(double d) {
        return new AxisAlignedBB(field_72340_a - d, field_72338_b - d, field_72339_c - d, field_72336_d + d, field_72337_e + d, field_72334_f + d);
    }

    /** Stretches the box by the given motion, as the swept volume of a move. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + Math.min(0, x), field_72338_b + Math.min(0, y), field_72339_c + Math.min(0, z),
                field_72336_d + Math.max(0, x), field_72337_e + Math.max(0, y), field_72334_f + Math.max(0, z));
    }

    public boolean func_72326_a(AxisAlignedBB o) {
        return field_72340_a < o.field_72336_d && field_72336_d > o.field_72340_a && field_72338_b < o.field_72337_e
                && field_72337_e > o.field_72338_b && field_72339_c < o.field_72334_f && field_72334_f > o.field_72339_c;
    }

    /** How far this box may move along x by dx before it runs into o (collision along one axis). */
    public double func_72316_a(AxisAlignedBB o, double dx) {
        if (o.field_72337_e <= field_72338_b || o.field_72338_b >= field_72337_e || o.field_72334_f <= field_72339_c || o.field_72339_c >= field_72334_f) {
            return dx;
        }
        if (dx > 0 && o.field_72336_d <= field_72340_a) {
            return Math.min(dx, field_72340_a - o.field_72336_d);
        }
        if (dx < 0 && o.field_72340_a >= field_72336_d) {
            return Math.max(dx, field_72336_d - o.field_72340_a);
        }
        return dx;
    }

    public double func_72323_b(AxisAlignedBB o, double dy) {
        if (o.field_72336_d <= field_72340_a || o.field_72340_a >= field_72336_d || o.field_72334_f <= field_72339_c || o.field_72339_c >= field_72334_f) {
            return dy;
        }
        if (dy > 0 && o.field_72337_e <= field_72338_b) {
            return Math.min(dy, field_72338_b - o.field_72337_e);
        }
        if (dy < 0 && o.field_72338_b >= field_72337_e) {
            return Math.max(dy, field_72337_e - o.field_72338_b);
        }
        return dy;
    }

    public double func_72322_c(AxisAlignedBB o, double dz) {
        if (o.field_72336_d <= field_72340_a || o.field_72340_a >= field_72336_d || o.field_72337_e <= field_72338_b || o.field_72338_b >= field_72337_e) {
            return dz;
        }
        if (dz > 0 && o.field_72334_f <= field_72339_c) {
            return Math.min(dz, field_72339_c - o.field_72334_f);
        }
        if (dz < 0 && o.field_72339_c >= field_72334_f) {
            return Math.max(dz, field_72334_f - o.field_72339_c);
        }
        return dz;
    }

    /** The point where the segment from a to b first enters this box, or null if it misses. */
    public Vec3d func_72327_a(Vec3d a, Vec3d b) {
        double[] from = {a.field_72450_a, a.field_72448_b, a.field_72449_c};
        double[] d = {b.field_72450_a - a.field_72450_a, b.field_72448_b - a.field_72448_b, b.field_72449_c - a.field_72449_c};
        double[] min = {field_72340_a, field_72338_b, field_72339_c};
        double[] max = {field_72336_d, field_72337_e, field_72334_f};
        // Returns a bare point where Minecraft returns a RayTraceResult naming the face hit; and
        // since tEnter starts at 0, a segment that starts inside gives its own start:
        // a=(0.5,0.5,0.5), b=(2,0.5,0.5) on the unit box gives t1=-1/3, t2=1/3, so tEnter=0 and a
        // itself, while Minecraft gives (1,0.5,0.5) on the east face.
        double tEnter = 0.0D, tExit = 1.0D;
        for (int i = 0; i < 3; ++i) {
            if (d[i] == 0.0D) {
                if (from[i] < min[i] || from[i] > max[i]) {
                    return null;
                }
                continue;
            }
            double t1 = (min[i] - from[i]) / d[i];
            double t2 = (max[i] - from[i]) / d[i];
            tEnter = Math.max(tEnter, Math.min(t1, t2));
            tExit = Math.min(tExit, Math.max(t1, t2));
        }
        return tEnter <= tExit ? new Vec3d(from[0] + d[0] * tEnter, from[1] + d[1] * tEnter, from[2] + d[2] * tEnter) : null;
    }
}
