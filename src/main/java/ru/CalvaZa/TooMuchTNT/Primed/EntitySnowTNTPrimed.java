/*
 * Each tick saves the old position, applies gravity, drag and a damped bounce, moves the charge,
 * then counts down the fuse. When the fuse runs out, the charge is removed on both sides, and only
 * the server calls explode, which runs both phases of an ExplosionIceTNT. Only the fuse is written
 * to and read back from NBT.
 */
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionIceTNT;

/**
 * Primed snow TNT: falls and bounces as the ice charge does, puffs snow while its fuse burns,
 * then, on the server only, sets off the snow and ice blast with freezing off, so the ground it
 * clears is covered with snow.
 */
public class EntitySnowTNTPrimed extends Entity
{
    /**
     * Saved as a byte, so a fuse above 127 wraps: 200 is stored as -56.
     */
    public int fuse = ExplosionConstants.SnowTNTfuse;
    /**
     * Set only by the five-argument constructor and returned by func_94083_c; it is not saved to
     * NBT.
     */
    private EntityLivingBase tntPlacedBy;

    public EntitySnowTNTPrimed(World world)
    {
        super(world);
        super.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        super.field_70143_R = super.field_70131_O / 2.0F;
    }

    public EntitySnowTNTPrimed(World world, double x, double y, double z, EntityLivingBase placedBy)
    {
        this(world);
        this.func_70107_b(x, y, z);
        // A 0.2 upward pop and a 0.02 nudge in a random direction, as vanilla primed TNT.
        float f = (float)(Math.random() * Math.PI * 2.0D);
        super.field_70159_w = -((float)Math.sin((double)f)) * 0.02F;
        super.field_70181_x = 0.20000000298023224D;
        super.field_70179_y = -((float)Math.cos((double)f)) * 0.02F;
        this.fuse = ExplosionConstants.SnowTNTfuse;
        // The previous position starts at the spawn point, matching what each tick copies into it.
        super.field_70169_q = x;
        super.field_70167_r = y;
        super.field_70166_s = z;
        this.tntPlacedBy = placedBy;
    }

    protected void func_70088_a() {}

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
        // Gravity of 0.04 against 0.98 drag caps the fall near 1.96 blocks a tick.
        super.field_70181_x -= 0.03999999910593033D;
        this.func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
        super.field_70159_w *= 0.9800000190734863D;
        super.field_70181_x *= 0.9800000190734863D;
        super.field_70179_y *= 0.9800000190734863D;

        // On the ground, horizontal speed drops to 70% and vertical speed flips and halves, so a
        // landing at -0.4 bounces back up at 0.2.
        if (super.field_70122_E)
        {
            super.field_70159_w *= 0.699999988079071D;
            super.field_70179_y *= 0.699999988079071D;
            super.field_70181_x *= -0.5D;
        }

        // Post-decrement: a fuse of N blows on tick N + 1.
        if (this.fuse-- <= 0)
        {
            // The client copy is only removed; the blocks change through the server's blast.
            this.func_70106_y();
            if (!super.field_70170_p.field_72995_K)
            {
                this.explode();
            }
        }
        else
        {
            // Snow puffs one block above the charge on every tick the fuse is still burning.
            super.field_70170_p.func_175688_a(EnumParticleTypes.SNOWBALL, super.field_70165_t, super.field_70163_u + 1.0D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }

    private void explode()
    {
        ExplosionIceTNT explosion = new ExplosionIceTNT(super.field_70170_p, this, super.field_70165_t, super.field_70163_u, super.field_70161_v, ExplosionConstants.SnowTNTsize);
        // Set before either phase runs, so both phases run with freezing off.
        explosion.freezes = false;
        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }

    protected void func_70014_b(NBTTagCompound nbt)
    {
        nbt.func_74774_a("Fuse", (byte)this.fuse);
    }

    protected void func_70037_a(NBTTagCompound nbt)
    {
        // A wrapped negative value passes the tick's <= 0 test, so a charge saved with a fuse of
        // 200 blows on its first tick after loading.
        this.fuse = nbt.func_74771_c("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;
    }

    public EntityLivingBase func_94083_c()
    {
        return this.tntPlacedBy;
    }
}
