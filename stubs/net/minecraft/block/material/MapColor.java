// Stand-in for Minecraft's MapColor: holds only the members this mod calls.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor field_151660_b = new MapColor(0, 0);
    public static final MapColor field_151655_K = new MapColor(35, 0x700200);
    public static final MapColor field_151672_u = new MapColor(19, 0x7FCC19);

    public final int field_76290_q;
    public final int field_76291_p;

    private MapColor(int index, int color) {
        this.field_76290_q = index;
        this.field_76291_p = color;
    }
}
