package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * Primed sand firework: a rocket that climbs while its fuse burns and, when the fuse runs out,
 * bursts with a bang into sixteen pieces of sand (EntitySandFireworkPrimed2) that scatter and
 * settle where they land. The TNT firework extends it and bursts into TNT instead.
 */
public class EntitySandFireworkPrimed extends Entity {

    /** Ticks the rocket climbs before it bursts. */
    public int fuse = ExplosionConstants.SandFireworkfuse;

    /**
     * Not saved, so a reloaded rocket reports no placer. burst never reads it.
     */
    private EntityLivingBase tntPlacedBy;

    public EntitySandFireworkPrimed(World world) {
        super(world);
        super.field_70156_m = true;
        func_70105_a(0.98F, 0.98F);
        super.field_70143_R = super.field_70131_O / 2.0F;
    }

    /** Starts at rest at the given point; its thrust lifts it from the first tick. */
    public EntitySandFireworkPrimed(World world, double x, double y, double z, EntityLivingBase placedBy) {
        this(world);
        func_70107_b(x, y, z);
        this.fuse = ExplosionConstants.SandFireworkfuse;
        super.field_70169_q = x;
        super.field_70167_r = y;
        super.field_70166_s = z;
        this.tntPlacedBy = placedBy;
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
        // Thrust of 0.04 upward per tick against 0.98 drag: the climb speeds up towards 1.96
        // blocks a tick, so a fuse of 40 bursts about 27 blocks up.
        super.field_70181_x += 0.03999999910593033D;
        // Unlike the primed charges, there is no ground bounce here, so the rocket only climbs.
        func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
        super.field_70159_w *= 0.9800000190734863D;
        super.field_70181_x *= 0.9800000190734863D;
        super.field_70179_y *= 0.9800000190734863D;
        // Post-decrement: a fuse of 0 still bursts on this tick.
        if (this.fuse-- <= 0) {
            func_70106_y();
            // The bang, the large puff and the pieces come from the server only. On a client the
            // rocket is just removed.
            if (!super.field_70170_p.field_72995_K) {
                // A null player means no nearby player is left out of the sound, the placer
                // included.
                super.field_70170_p.func_184148_a((EntityPlayer)null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_187625_bm, SoundCategory.BLOCKS, 4.0F, 1.0F);
                super.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, super.field_70165_t, super.field_70163_u, super.field_70161_v, 1.0D, 0.0D, 0.0D, new int[0]);
                // Runs last, after removal, and subclasses replace it. The pieces start at the
                // burst point.
                burst();
            }
        } else {
            // Sparks trail below the rocket while it climbs.
            super.field_70170_p.func_175688_a(EnumParticleTypes.FIREWORKS_SPARK, super.field_70165_t, super.field_70163_u - 0.3D, super.field_70161_v, 0.0D, -0.1D, 0.0D, new int[0]);
        }
    }

    /** Throws the rocket's pieces from where it burst: sixteen pieces of sand. */
    protected void burst() {
        // The count is fixed at sixteen. Each piece picks its own random throw, so they spread
        // around the burst.
        for (int i = 0; i < 16; ++i) {
            super.field_70170_p.func_72838_d(new EntitySandFireworkPrimed2(super.field_70170_p, super.field_70165_t, super.field_70163_u, super.field_70161_v));
        }
    }

    protected void func_70014_b(NBTTagCompound nbt) {
        // Stored as a byte, so fuses above 127 wrap when saved.
        nbt.func_74774_a("Fuse", (byte)this.fuse);
    }

    protected void func_70037_a(NBTTagCompound nbt) {
        // A missing Fuse, or one that wrapped negative, bursts on the first tick after loading.
        this.fuse = nbt.func_74771_c("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize() {
        return 0.0F;
    }

    public EntityLivingBase func_94083_c() {
        // Null after reloading, since the placer is not saved.
        return this.tntPlacedBy;
    }
}
