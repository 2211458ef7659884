/*
 * Simulates a lit charge that falls and bounces under simple per-tick physics while a counter runs
 * down, then removes itself and sets off a vertical column of explosions. Each call of
 * func_70071_h_ moves the entity. It fires one extra ExplosionHexahedron2 blast when the counter
 * reaches half its starting value, and emits smoke around a box until the counter runs out.
 * Explosions are built only when the world's field_72995_K is false, so blocks change only on that
 * side. The counter is the only value written to and read back from NBT.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionHexahedron;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionHexahedron2;

public class EntityHexahedronPrimed extends Entity
{
    /**
     * Ticks left before detonation. It is also compared each tick against half of
     * ExplosionConstants.Hexahedronfuse, so changing that constant moves both the main blast and
     * the mid-fuse blast.
     */
    public int fuse = ExplosionConstants.Hexahedronfuse;
    /**
     * Set only by the five-argument constructor and returned by func_94083_c. It is not written by
     * func_70014_b, so an entity restored from NBT or built with the world-only constructor
     * returns null.
     */
    private EntityLivingBase tntPlacedBy;

    /**
     * The 0.98 by 0.98 size must be applied before field_70143_R is taken as half of
     * field_70131_O, giving 0.98 / 2 = 0.49.
     */
    public EntityHexahedronPrimed(World par1World)
    {
        super(par1World);
        super.field_70156_m = true;
        func_70105_a(0.98F, 0.98F);
        super.field_70143_R = super.field_70131_O / 2.0F;
    }

    /**
     * For a random angle a, the horizontal motion is (-sin a, -cos a) times 0.02, so its length is
     * always 0.02, and the vertical motion is an upward 0.2. The previous-position fields match
     * the spawn point, so interpolation starts there.
     */
    public EntityHexahedronPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLiving)
    {
        this(par1World);
        func_70107_b(par2, par4, par6);
        float angle = (float)(Math.random() * Math.PI * 2.0D);
        super.field_70159_w = -((float)Math.sin(angle)) * 0.02F;
        super.field_70181_x = 0.20000000298023224D;
        super.field_70179_y = -((float)Math.cos(angle)) * 0.02F;
        fuse = ExplosionConstants.Hexahedronfuse;
        super.field_70169_q = par2;
        super.field_70167_r = par4;
        super.field_70166_s = par6;
        tntPlacedBy = par8EntityLiving;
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

    /**
     * Order matters: the previous position is copied first, gravity of 0.04 is subtracted before
     * the move, and the 0.98 drag is applied after it. From spawn, vertical motion 0.2 becomes
     * 0.16, the entity moves by 0.16, and 0.1568 is kept for the next tick.
     */
    public void func_70071_h_()
    {
        super.field_70169_q = super.field_70165_t;
        super.field_70167_r = super.field_70163_u;
        super.field_70166_s = super.field_70161_v;
        super.field_70181_x -= 0.03999999910593033D;
        func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
        super.field_70159_w *= 0.9800000190734863D;
        super.field_70181_x *= 0.9800000190734863D;
        super.field_70179_y *= 0.9800000190734863D;

        // After a move that leaves field_70122_E set, horizontal speed keeps 70 percent and
        // vertical speed is reversed and halved, so -0.3 becomes 0.15 and gives a small bounce.
        if (super.field_70122_E)
        {
            super.field_70159_w *= 0.699999988079071D;
            super.field_70179_y *= 0.699999988079071D;
            super.field_70181_x *= -0.5D;
        }

        // Uses integer half of the start value and is tested before the decrement below, so it
        // fires on the single tick the counter equals that value. A start of 80 fires it when the
        // counter reads 40. A counter loaded below that value never triggers it.
        if (fuse == ExplosionConstants.Hexahedronfuse / 2 && !super.field_70170_p.field_72995_K)
        {
        	float power = ExplosionConstants.TNTx20size;
        	ExplosionHexahedron2 explosion = new ExplosionHexahedron2(super.field_70170_p, null, super.field_70165_t + 0.0D, super.field_70163_u + 2.5D, super.field_70161_v + 0.0D, power);
            explosion.doExplosionA();
            explosion.doExplosionB(true);
        }
        

        // The post-decrement compares the old value. A start of 80 gives 80 smoke ticks (counter
        // 80 down to 1) and detonation on the 81st, when it reads 0. func_70106_y runs on both
        // sides; explode runs only on the server branch.
        if (fuse-- <= 0)
        {
            func_70106_y();
            if (!super.field_70170_p.field_72995_K)
            {
                explode();
            }
        }
        else
        {
            // Emits 24 puffs, three at each of the eight corners of a box spanning x and z from -2
            // to +2 and y from -1.5 to +2.5. Each puff moves at 0.5 along one axis toward the box,
            // so every corner sends one puff inward along each of its three edges. This branch has
            // no side check.
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t + 2.0D, super.field_70163_u + 2.5D, super.field_70161_v + 2.0D, -0.5D, 0.0D, 0.0D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t + 2.0D, super.field_70163_u + 2.5D, super.field_70161_v + 2.0D, 0.0D, -0.5D, 0.0D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t + 2.0D, super.field_70163_u + 2.5D, super.field_70161_v + 2.0D, 0.0D, 0.0D, -0.5D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t - 2.0D, super.field_70163_u - 1.5D, super.field_70161_v - 2.0D, 0.5D, 0.0D, 0.0D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t - 2.0D, super.field_70163_u - 1.5D, super.field_70161_v - 2.0D, 0.0D, 0.5D, 0.0D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t - 2.0D, super.field_70163_u - 1.5D, super.field_70161_v - 2.0D, 0.0D, 0.0D, 0.5D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t - 2.0D, super.field_70163_u + 2.5D, super.field_70161_v + 2.0D, 0.5D, 0.0D, 0.0D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t - 2.0D, super.field_70163_u + 2.5D, super.field_70161_v + 2.0D, 0.0D, -0.5D, 0.0D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t - 2.0D, super.field_70163_u + 2.5D, super.field_70161_v + 2.0D, 0.0D, 0.0D, -0.5D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t + 2.0D, super.field_70163_u - 1.5D, super.field_70161_v + 2.0D, -0.5D, 0.0D, 0.0D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t + 2.0D, super.field_70163_u - 1.5D, super.field_70161_v + 2.0D, 0.0D, 0.5D, 0.0D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t + 2.0D, super.field_70163_u - 1.5D, super.field_70161_v + 2.0D, 0.0D, 0.0D, -0.5D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t + 2.0D, super.field_70163_u + 2.5D, super.field_70161_v - 2.0D, -0.5D, 0.0D, 0.0D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t + 2.0D, super.field_70163_u + 2.5D, super.field_70161_v - 2.0D, 0.0D, -0.5D, 0.0D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t + 2.0D, super.field_70163_u + 2.5D, super.field_70161_v - 2.0D, 0.0D, 0.0D, 0.5D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t - 2.0D, super.field_70163_u - 1.5D, super.field_70161_v + 2.0D, 0.5D, 0.0D, 0.0D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t - 2.0D, super.field_70163_u - 1.5D, super.field_70161_v + 2.0D, 0.0D, 0.5D, 0.0D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t - 2.0D, super.field_70163_u - 1.5D, super.field_70161_v + 2.0D, 0.0D, 0.0D, -0.5D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t - 2.0D, super.field_70163_u + 2.5D, super.field_70161_v - 2.0D, 0.5D, 0.0D, 0.0D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t - 2.0D, super.field_70163_u + 2.5D, super.field_70161_v - 2.0D, 0.0D, -0.5D, 0.0D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t - 2.0D, super.field_70163_u + 2.5D, super.field_70161_v - 2.0D, 0.0D, 0.0D, 0.5D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t + 2.0D, super.field_70163_u - 1.5D, super.field_70161_v - 2.0D, -0.5D, 0.0D, 0.0D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t + 2.0D, super.field_70163_u - 1.5D, super.field_70161_v - 2.0D, 0.0D, 0.5D, 0.0D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t + 2.0D, super.field_70163_u - 1.5D, super.field_70161_v - 2.0D, 0.0D, 0.0D, 0.5D, new int[0]);
        }
    }

    /**
     * Builds five ExplosionHexahedron blasts of power HouseTNTsize, from bottom to top at y
     * offsets -10, -5, 0, +5 and +10. Each one runs doExplosionA then doExplosionB(true) before
     * the next is created.
     */
    private void explode()
    {
        float power = ExplosionConstants.HouseTNTsize; // Power of the bomb
        ExplosionHexahedron explosion1 = new ExplosionHexahedron(super.field_70170_p, null, super.field_70165_t + 0.0D, super.field_70163_u - 10.0D, super.field_70161_v + 0.0D, power);
        explosion1.doExplosionA();
        explosion1.doExplosionB(true);
        ExplosionHexahedron explosion2 = new ExplosionHexahedron(super.field_70170_p, null, super.field_70165_t + 0.0D, super.field_70163_u - 5.0D, super.field_70161_v + 0.0D, power);
        explosion2.doExplosionA();
        explosion2.doExplosionB(true);
        ExplosionHexahedron explosion3 = new ExplosionHexahedron(super.field_70170_p, null, super.field_70165_t + 0.0D, super.field_70163_u + 0.0D, super.field_70161_v + 0.0D, power);
        explosion3.doExplosionA();
        explosion3.doExplosionB(true);
        ExplosionHexahedron explosion4 = new ExplosionHexahedron(super.field_70170_p, null, super.field_70165_t + 0.0D, super.field_70163_u + 5.0D, super.field_70161_v + 0.0D, power);
        explosion4.doExplosionA();
        explosion4.doExplosionB(true);
        ExplosionHexahedron explosion5 = new ExplosionHexahedron(super.field_70170_p, null, super.field_70165_t + 0.0D, super.field_70163_u + 10.0D, super.field_70161_v + 0.0D, power);
        explosion5.doExplosionA();
        explosion5.doExplosionB(true);
    }

    /**
     * The counter is saved as a byte under "Fuse", so only values from -128 to 127 come back
     * unchanged from func_70037_a.
     */
    protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        par1NBTTagCompound.func_74774_a("Fuse", (byte)fuse);
    }

    protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        fuse = par1NBTTagCompound.func_74771_c("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 1.0F;
    }

    public EntityLivingBase func_94083_c()
    {
        return tntPlacedBy;
    }
}
