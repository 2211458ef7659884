package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * One piece of sand thrown out by a bursting sand firework: it flies on a random arc and, where it
 * first lands or hits a wall, settles as a sand block in the open space it is in. If its fuse runs
 * out first it is only removed.
 */
public class EntitySandFireworkPrimed2 extends Entity {

    /** Ticks the piece may fly before it is removed. */
    public int fuse = ExplosionConstants.SandFirework2fuse;

    public EntitySandFireworkPrimed2(World world) {
        super(world);
        super.field_70156_m = true;
        func_70105_a(0.98F, 0.98F);
        super.field_70143_R = super.field_70131_O / 2.0F;
    }

    /**
     * Thrown on a random heading at up to 0.5 a tick sideways and up to 0.5 upward, so the pieces
     * spread out around the burst.
     */
    public EntitySandFireworkPrimed2(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
        float f = (float)(Math.random() * Math.PI * 2.0D);
        // x and z each take a separate random factor, so the real heading need not be f.
        super.field_70159_w = -Math.sin(f) * 0.5D * Math.random();
        // Upward speed is from 0 to 0.5, so some pieces start falling almost at once.
        super.field_70181_x = 0.5D * Math.random();
        super.field_70179_y = -Math.cos(f) * 0.5D * Math.random();
        this.fuse = ExplosionConstants.SandFirework2fuse;
        super.field_70169_q = x;
        super.field_70167_r = y;
        super.field_70166_s = z;
    }

    protected void func_70088_a() {
    }

    protected boolean func_70041_e_() {
        return false;
    }

    public boolean func_70067_L() {
        return !super.field_70128_L;
    }

    public void func_70071_h_() {
        super.field_70169_q = super.field_70165_t;
        super.field_70167_r = super.field_70163_u;
        super.field_70166_s = super.field_70161_v;
        super.field_70181_x -= 0.03999999910593033D;
        func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
        super.field_70159_w *= 0.9800000190734863D;
        super.field_70181_x *= 0.9800000190734863D;
        super.field_70179_y *= 0.9800000190734863D;
        // Settles on the server only; the client copy goes when the server's removal arrives.
        if (!super.field_70170_p.field_72995_K && (super.field_70122_E || super.field_70132_H)) {
            // This is the block the piece's position is in. After a wall hit, that is the open
            // block beside the wall.
            BlockPos blockpos = new BlockPos(super.field_70165_t, super.field_70163_u, super.field_70161_v);
            // Only an open block is filled. If something already sits there, the piece is removed
            // without leaving sand.
            if (super.field_70170_p.func_175623_d(blockpos)) {
                super.field_70170_p.func_175656_a(blockpos, Blocks.field_150354_m.func_176223_P());
            }
            func_70106_y();
        }
        // No server check here: a piece with no fuse left is removed on both sides without sand.
        if (this.fuse-- <= 0) {
            func_70106_y();
        } else {
            super.field_70170_p.func_175688_a(EnumParticleTypes.FIREWORKS_SPARK, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }

    protected void func_70014_b(NBTTagCompound nbt) {
        // Stored as a byte, so fuses above 127 wrap when saved.
        nbt.func_74774_a("Fuse", (byte)this.fuse);
    }

    protected void func_70037_a(NBTTagCompound nbt) {
        // A missing Fuse reads as 0, so the piece is removed on its first tick after loading.
        this.fuse = nbt.func_74771_c("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize() {
        return 0.0F;
    }
}
