/*
 * Simulates a lit charge that falls and bounces under simple per-tick physics and trails a
 * REDSTONE particle each tick. When its counter runs out it removes itself and, only when
 * field_72995_K is false, runs one ExplosionIceTNT of power SnowTNTsize at its position. The
 * counter is the only value saved to and restored from NBT. The entity that lit it is kept only in
 * memory for func_94083_c.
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

public class EntityIceTNTPrimed extends Entity
{
    /**
     * Counts down by one per tick in func_70071_h_, starting from ExplosionConstants.IceTNTfuse.
     */
    public int fuse = ExplosionConstants.IceTNTfuse;
    private EntityLivingBase tntPlacedBy;

    public EntityIceTNTPrimed(World par1World)
    {
        super(par1World);
        super.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        super.field_70143_R = super.field_70131_O / 2.0F;
    }

    public EntityIceTNTPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLiving)
    {
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        // The horizontal push has length 0.02 for any random angle, since (-sin a, -cos a) is a
        // unit vector. Vertical motion starts at an upward 0.2.
        float angle = (float)(Math.random() * Math.PI * 2.0D);
        super.field_70159_w = -((float)Math.sin((double)angle)) * 0.02F;
        super.field_70181_x = 0.20000000298023224D;
        super.field_70179_y = -((float)Math.cos((double)angle)) * 0.02F;
        this.fuse = ExplosionConstants.IceTNTfuse;
        // Matching the previous position to the spawn point makes interpolation start there.
        super.field_70169_q = par2;
        super.field_70167_r = par4;
        super.field_70166_s = par6;
        this.tntPlacedBy = par8EntityLiving;
    }

    protected void func_70088_a() {}

    /**
     * Returns whether this entity triggers walking effects on the blocks it moves over.
     */
    protected boolean func_70041_e_()
    {
        return false;
    }

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    public boolean func_70067_L()
    {
        return !super.field_70128_L;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        super.field_70169_q = super.field_70165_t;
        super.field_70167_r = super.field_70163_u;
        super.field_70166_s = super.field_70161_v;
        // Gravity of 0.04 is applied before the move and the 0.98 drag after it. Vertical motion
        // 0.2 becomes 0.16 for the move and is kept as 0.1568.
        super.field_70181_x -= 0.03999999910593033D;
        this.func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
        super.field_70159_w *= 0.9800000190734863D;
        super.field_70181_x *= 0.9800000190734863D;
        super.field_70179_y *= 0.9800000190734863D;

        // On ground, horizontal speed keeps 70 percent and vertical speed flips and halves, so
        // -0.3 becomes 0.15.
        if (super.field_70122_E)
        {
            super.field_70159_w *= 0.699999988079071D;
            super.field_70179_y *= 0.699999988079071D;
            super.field_70181_x *= -0.5D;
        }

        // The post-decrement tests the old value. A start of 40 gives 40 particle ticks and
        // detonation on the 41st, when the counter reads 0.
        if (this.fuse-- <= 0)
        {
            this.func_70106_y();

            if (!super.field_70170_p.field_72995_K)
            {
                this.explode();
            }
        }
        else
        {
        	super.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, super.field_70165_t, super.field_70163_u + 1.0D, super.field_70161_v, 0.5D, 1.0D, 2.0D, new int[0]);
        }
    }

    private void explode()
    {
        float power = ExplosionConstants.SnowTNTsize; // Power of the bomb
        // No causing entity is passed, and both phases run in order, A before B.
        ExplosionIceTNT explosion = new ExplosionIceTNT(super.field_70170_p, null, super.field_70165_t, super.field_70163_u, super.field_70161_v, power);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }

    protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        // Stored as a byte, so only counters from -128 to 127 are restored unchanged.
        par1NBTTagCompound.func_74774_a("Fuse", (byte)this.fuse);
    }

    protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        this.fuse = par1NBTTagCompound.func_74771_c("Fuse");
    }

    /**
     * Size of the shadow drawn under this entity.
     */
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
