// Stand-in for Minecraft's EnumFacing: holds only the members this mod calls.
package net.minecraft.util;

import java.util.function.Predicate;

public enum EnumFacing {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int dx;
    private final int dy;
    private final int dz;

    EnumFacing(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public int func_82601_c() {
        return dx;
    }

    public int func_96559_d() {
        return dy;
    }

    public int func_82599_e() {
        return dz;
    }

    public Axis func_176740_k() {
        return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z;
    }

    public enum Axis {
        X, Y, Z
    }

    public enum Plane implements Predicate<EnumFacing> {
        HORIZONTAL, VERTICAL;

        @Override
        public boolean test(EnumFacing facing) {
            // A null facing throws here, where Minecraft's Plane returns false.
            return (facing.func_176740_k() == Axis.Y) == (this == VERTICAL);
        }
    }
}
