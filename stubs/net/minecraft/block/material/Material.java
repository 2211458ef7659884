// Stand-in for Minecraft's Material: holds only the members this mod calls.
package net.minecraft.block.material;

/**
 * Each material here is only three fixed flags, while the game's materials also carry a map
 * colour, flammability and push behaviour, none of which this stub has.
 */
public class Material {
    public static final Material field_151579_a = new Material("air", false, false, true);
    public static final Material field_151577_b = new Material("grass", true, true, false);
    public static final Material field_151578_c = new Material("ground", true, true, false);
    public static final Material field_151575_d = new Material("wood", true, true, false);
    public static final Material field_151576_e = new Material("rock", true, true, false);
    public static final Material field_151573_f = new Material("iron", true, true, false);
    public static final Material field_151586_h = new Material("water", false, true, true);
    public static final Material field_151587_i = new Material("lava", false, true, true);
    public static final Material field_151584_j = new Material("leaves", true, false, false);
    public static final Material field_151585_k = new Material("plants", false, false, false);
    public static final Material field_151580_n = new Material("cloth", true, true, false);
    public static final Material field_151581_o = new Material("fire", false, false, true);
    public static final Material field_151595_p = new Material("sand", true, true, false);
    public static final Material field_151594_q = new Material("circuits", false, false, false);
    public static final Material field_151593_r = new Material("carpet", true, false, false);
    public static final Material field_151592_s = new Material("glass", true, false, false);
    public static final Material field_151590_u = new Material("tnt", true, true, false);
    public static final Material field_151588_w = new Material("ice", true, false, false);
    public static final Material field_151598_x = new Material("packed_ice", true, true, false);
    public static final Material field_151597_y = new Material("snow", false, false, true);
    public static final Material field_151596_z = new Material("crafted_snow", true, true, false);
    public static final Material field_151568_F = new Material("portal", false, false, false);

    private final String name;
    private final boolean solid;
    private final boolean opaque;
    private final boolean replaceable;

    public Material(String name, boolean solid, boolean opaque, boolean replaceable) {
        this.name = name;
        this.solid = solid;
        this.opaque = opaque;
        this.replaceable = replaceable;
    }

    /** Liquids are water and lava. */
    public boolean func_76224_d() {
        return this == field_151586_h || this == field_151587_i;
    }

    public boolean func_76220_a() {
        return solid;
    }

    /** Whether the material stops moving entities; the solid ones do. */
    public boolean func_76230_c() {
        return solid;
    }

    public boolean func_76218_k() {
        return opaque && solid;
    }

    public boolean func_76222_j() {
        return replaceable;
    }

    @Override
    public String toString() {
        return name;
    }
}
