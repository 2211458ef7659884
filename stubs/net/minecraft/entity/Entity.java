// Stand-in for Minecraft's Entity: holds only the members this mod calls.
package net.minecraft.entity;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityID;

    private final int entityId = nextEntityID++;
    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70124_G;
    public boolean field_70132_H;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    public boolean field_70156_m;
    public int field_70173_aa;
    protected Random field_70146_Z = new Random();
    private int fire;
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);

    public Entity(World world) {
        this.field_70170_p = world;
        func_70107_b(0.0D, 0.0D, 0.0D);
        func_70088_a();
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound compound);

    protected abstract void func_70014_b(NBTTagCompound compound);

    public void func_70071_h_() {
        func_70030_z();
    }

    /** Keeps the previous position, counts the age and burns the fire down. */
    public void func_70030_z() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        ++this.field_70173_aa;
        // The game also puts out fire in water and sets entities in lava alight here, but this
        // stub keeps only the fire countdown.
        if (fire > 0) {
            if (fire % 20 == 0) {
                func_70097_a(DamageSource.field_76372_a, 1.0F);
            }
            --fire;
        }
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !this.field_70128_L;
    }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float w = this.field_70130_N / 2.0F;
        this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + this.field_70131_O, z + w);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70016_h(double x, double y, double z) {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
    }

    public AxisAlignedBB func_174813_aQ() {
        return boundingBox;
    }

    /** Moves by the given amounts, stopped by the collision boxes of the blocks in the way, then walks on the block below and touches the blocks it is in. */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        // Unlike the game, the entity climbs no steps, and landing only clears the fall distance.
        // The game first hands that distance to the block below, which gives living entities fall
        // damage.
        double wantX = x, wantY = y, wantZ = z;
        AxisAlignedBB box = boundingBox;
        List<AxisAlignedBB> boxes = field_70170_p.func_184144_a(this, box.func_72321_a(x, y, z));
        for (AxisAlignedBB b : boxes) {
            y = b.func_72323_b(box, y);
        }
        box = box.func_72317_d(0.0D, y, 0.0D);
        for (AxisAlignedBB b : boxes) {
            x = b.func_72316_a(box, x);
        }
        box = box.func_72317_d(x, 0.0D, 0.0D);
        for (AxisAlignedBB b : boxes) {
            z = b.func_72322_c(box, z);
        }
        box = box.func_72317_d(0.0D, 0.0D, z);
        this.boundingBox = box;
        this.field_70165_t = (box.field_72340_a + box.field_72336_d) / 2.0D;
        this.field_70163_u = box.field_72338_b;
        this.field_70161_v = (box.field_72339_c + box.field_72334_f) / 2.0D;
        this.field_70123_F = wantX != x || wantZ != z;
        this.field_70124_G = wantY != y;
        this.field_70122_E = this.field_70124_G && wantY < 0.0D;
        this.field_70132_H = this.field_70123_F || this.field_70124_G;
        if (wantX != x) {
            this.field_70159_w = 0.0D;
        }
        if (wantY != y) {
            this.field_70181_x = 0.0D;
        }
        if (wantZ != z) {
            this.field_70179_y = 0.0D;
        }
        if (this.field_70122_E) {
            this.field_70143_R = 0.0F;
        } else if (y < 0.0D) {
            this.field_70143_R -= (float) y;
        }
        if (this.field_70122_E && func_70041_e_()) {
            BlockPos below = new BlockPos(field_70165_t, field_70163_u - 0.2D, field_70161_v);
            field_70170_p.func_180495_p(below).func_177230_c().func_176199_a(field_70170_p, below, this);
        }
        func_145775_I();
    }

    /** Tells every block the entity's box is inside that the entity touches it. */
    protected void func_145775_I() {
        AxisAlignedBB box = boundingBox.func_186662_g(-0.001D);
        for (int bx = MathHelper.func_76128_c(box.field_72340_a); bx <= MathHelper.func_76128_c(box.field_72336_d); ++bx) {
            for (int by = MathHelper.func_76128_c(box.field_72338_b); by <= MathHelper.func_76128_c(box.field_72337_e); ++by) {
                for (int bz = MathHelper.func_76128_c(box.field_72339_c); bz <= MathHelper.func_76128_c(box.field_72334_f); ++bz) {
                    BlockPos pos = new BlockPos(bx, by, bz);
                    IBlockState state = field_70170_p.func_180495_p(pos);
                    state.func_177230_c().func_180634_a(field_70170_p, pos, state, this);
                }
            }
        }
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70015_d(int seconds) {
        // Unlike the game, fire protection worn by a living entity does not shorten the burn.
        int ticks = seconds * 20;
        if (this.fire < ticks) {
            this.fire = ticks;
        }
    }

    /** Struck by lightning: 5 damage and set burning for 8 seconds. */
    public void func_70077_a(EntityLightningBolt bolt) {
        func_70097_a(DamageSource.field_180137_b, 5.0F);
        func_70015_d(8);
    }

    public boolean func_70027_ad() {
        return this.fire > 0;
    }

    /** How lit the entity is, from 0 to 1: the brighter of the block and sky light where it stands. */
    public float func_70013_c() {
        // The game maps the light level through its dimension's brightness table rather than
        // dividing straight by 15, and its skylight dims with the time of day.
        BlockPos pos = new BlockPos(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
        return Math.max(field_70170_p.func_175642_b(net.minecraft.world.EnumSkyBlock.BLOCK, pos), field_70170_p.func_175642_b(net.minecraft.world.EnumSkyBlock.SKY, pos)) / 15.0F;
    }

    public float func_70047_e() {
        return this.field_70131_O * 0.85F;
    }

    public double func_70011_f(double x, double y, double z) {
        return Math.sqrt(func_70092_e(x, y, z));
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = this.field_70165_t - x;
        double dy = this.field_70163_u - y;
        double dz = this.field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    protected boolean func_70041_e_() {
        return true;
    }

    public boolean func_70067_L() {
        return false;
    }

    public float func_180428_a(Explosion explosion, World world, BlockPos pos, IBlockState state) {
        return state.func_177230_c().getExplosionResistance(world, pos, this, explosion);
    }

    public boolean func_174816_a(Explosion explosion, World world, BlockPos pos, IBlockState state, float power) {
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + entityId + "](" + field_70165_t + ", " + field_70163_u + ", " + field_70161_v + ")";
    }
}
