package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * Primed nuclear TNT, the centre charge NuclearTNTBlock spawns: counts its fuse down each tick
 * and, on the server only, sets off a plain blast of ExplosionConstants.NuclearTNTsize where it
 * stands.
 */
public class EntityNuclearTNTPrimed extends Entity {

    /**
     * Ticks left before detonation; both constructors start it at the same constant.
     */
    public int fuse = ExplosionConstants.NuclearTNTfuse;

    /**
     * Held in memory only and never saved, so a charge reloaded from disk reports no placer.
     */
    private EntityLivingBase tntPlacedBy;

    public EntityNuclearTNTPrimed(World world)
    {
        super(world);
        super.field_70156_m = true;
        func_70105_a(0.98F, 0.98F);
    }

    public EntityNuclearTNTPrimed(World world, double x, double y, double z, EntityLivingBase placedBy)
    {
        // Chained first, so the 0.98 size is set before the position is placed.
        this(world);
        func_70107_b(x, y, z);
        // A small random horizontal nudge and a 0.2 upward pop, as vanilla primed TNT.
        float f = (float)(Math.random() * 3.141592653589793D * 2.0D);
        super.field_70159_w = (-(float)Math.sin(f) * 0.02F);
        super.field_70181_x = 0.20000000298023224D;
        super.field_70179_y = (-(float)Math.cos(f) * 0.02F);
        super.field_70169_q = x;
        super.field_70167_r = y;
        super.field_70166_s = z;
        this.tntPlacedBy = placedBy;
    }

    /**
     * Nothing is registered for syncing, so a client counts its own fuse down from the same
     * starting constant.
     */
    protected void func_70088_a() {
    }

    protected boolean func_70041_e_()
    {
        return false;
    }

    public boolean func_70067_L()
    {
        return !super.field_70128_L;
    }

    public void func_70071_h_()
    {
        super.field_70169_q = super.field_70165_t;
        super.field_70167_r = super.field_70163_u;
        super.field_70166_s = super.field_70161_v;
        // Gravity of 0.04 a tick, then 0.98 drag on every axis after the move.
        super.field_70181_x -= 0.03999999910593033D;
        func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
        super.field_70159_w *= 0.9800000190734863D;
        super.field_70181_x *= 0.9800000190734863D;
        super.field_70179_y *= 0.9800000190734863D;

        if (super.field_70122_E)
        {
            // When the flag is set, sideways speed drops to 70% and vertical speed flips at half,
            // so -0.2 becomes +0.1.
            super.field_70159_w *= 0.699999988079071D;
            super.field_70179_y *= 0.699999988079071D;
            super.field_70181_x *= -0.5D;
        }

        // Post-decrement: a fuse of 0 still explodes on this tick.
        if (this.fuse-- <= 0)
        {
            // Removal happens on both sides, but only the server calls explode, which still reads
            // this entity's position.
            func_70106_y();
            if (!super.field_70170_p.field_72995_K)
            {
                explode();
            }
        }
        else
        {
            // Smoke half a block up shows the fuse is burning. None appears on the exploding tick.
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }

    /**
     * Overridden by the charges that extend this one (the ring charges and the other disasters),
     * each with its own blast.
     */
    protected void explode()
    {
        super.field_70170_p.func_72876_a(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, ExplosionConstants.NuclearTNTsize, true);
    }

    protected void func_70014_b(NBTTagCompound nbt)
    {
        // Fuse is stored as a byte, so values above 127 wrap around when saved.
        nbt.func_74774_a("Fuse", (byte)this.fuse);
    }

    protected void func_70037_a(NBTTagCompound nbt)
    {
        // A missing Fuse reads as 0, and a wrapped value can be negative. A saved 200 comes back
        // as -56, and either way the charge blows on its first tick after loading.
        this.fuse = nbt.func_74771_c("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;
    }

    public EntityLivingBase func_94083_c()
    {
        // Null for charges made with the world-only constructor or reloaded from disk.
        return this.tntPlacedBy;
    }
}
