/*
 * Defines an entity that moves under simple per-tick physics, counts down a fuse while spawning
 * redstone particles, and then sets off two explosions at its position. The five-argument
 * constructor positions it, gives it a small random sideways push and an upward start, and records
 * who placed it. The one-argument constructor only sets the fuse and the size. Each call to
 * func_70071_h_ moves the entity and decrements fuse, then either draws the particle display or
 * calls func_70106_y followed by explode. Only the fuse is written to and read from NBT.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionParticleHam;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionPickleHam;

/**
 * Keeps no data watcher entries, since func_70088_a is empty. All of its state lives in the two
 * fields below.
 */
public class EntityPickleHamPrimed extends Entity
{
    /**
     * Counts down from ExplosionConstants.EasterEggfuse. Because it is public, other code can
     * shorten or extend the countdown directly.
     */
    public int fuse;
    /**
     * Set only by the five-argument constructor and returned by func_94083_c. It stays null when
     * the entity is built from just a World, and it is never saved to NBT.
     */
    private EntityLivingBase tntPlacedBy;

    /**
     * Sets the fuse and calls func_70105_a with 0.98 by 0.98. It leaves tntPlacedBy null and the
     * three values fed to func_70091_d at their defaults, so an entity built this way starts
     * without the random push.
     */
    public EntityPickleHamPrimed(World par1World) {
        super(par1World);
        this.fuse = ExplosionConstants.EasterEggfuse;
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        // Reads field_70131_O after func_70105_a has run, so this must stay after that call to
        // take half of the new value.
        this.field_70143_R = this.field_70131_O / 2.0F;
    }

    /**
     * Chains to the World constructor first, so the fuse and size are set before the position and
     * push are applied here.
     */
    public EntityPickleHamPrimed(World par1World, double par2, double par4, double par6,
            EntityLivingBase par8EntityLivingBase) {
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        // The angle is uniform in [0, 2π). The two lines below turn it into a horizontal push of
        // length 0.02 in a random direction; for example, an angle of π/2 gives field_70159_w =
        // -0.02 and field_70179_y ≈ 0.
        float angle = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (double)(-((float)Math.sin((double)angle)) * 0.02F);
        // Starts the entity with an upward value of 0.2, which gravity in func_70071_h_ then wears
        // down by 0.04 per tick before damping.
        this.field_70181_x = 0.2F;
        this.field_70179_y = (double)(-((float)Math.cos((double)angle)) * 0.02F);
        this.fuse = ExplosionConstants.EasterEggfuse;
        // Sets these three fields to the spawn coordinates so that they match the current position
        // on the first tick, before func_70071_h_ starts copying the position into them.
        this.field_70169_q = par2;
        this.field_70167_r = par4;
        this.field_70166_s = par6;
        this.tntPlacedBy = par8EntityLivingBase;
    }

    protected void func_70088_a() {}

    protected boolean func_70041_e_()
    {
        return false;
    }

    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    /**
     * Runs the physics step, then the fuse check, in that order. The entity therefore still moves
     * on the tick it explodes, and the explosion happens at the position after that move.
     */
    public void func_70071_h_()
    {
        // Saves the coordinates from before this tick's move. These are the same fields the
        // particle calls below use as the entity's position.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // Subtracts gravity before the move and applies the 0.98 damping after it. Starting from
        // 0.2, the first tick moves by 0.16 and leaves 0.1568 for the next tick.
        this.field_70181_x -= 0.04F;
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.98F;
        this.field_70181_x *= 0.98F;
        this.field_70179_y *= 0.98F;

        // When field_70122_E is set, the horizontal values keep 70% of their speed. The third
        // value is flipped and halved, so a value of -0.3 becomes 0.15 and the entity bounces with
        // ever smaller hops.
        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.7F;
            this.field_70179_y *= 0.7F;
            this.field_70181_x *= -0.5D;
        }

        // The post-decrement compares the old value. A fuse of 2 counts 2, then 1, then explodes
        // when it reads 0, so the entity lives fuse + 1 ticks. Any value already zero or negative,
        // such as one read back from NBT, explodes on the next tick.
        if (this.fuse-- <= 0)
        {
            // Called before explode, so the entity is already flagged by func_70106_y when the
            // explosions run.
            this.func_70106_y();
            this.explode();
        }
        else
        {
            // Draws nine particles every tick while the fuse runs. One sits at the centre and four
            // sit on the diagonals at ±0.4, all at height +1.0, and four more sit on the axes at
            // ±0.5, at height +0.9. The last three arguments here are 4, 0.5 and 0, unlike the
            // 0.2, 0.5 and 0.2 used by the pattern that follows.
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 4D, 0.5D, 0.0D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.4D, this.field_70163_u + 1.0D, this.field_70161_v + 0.4D, 4D, 0.5D, 0.0D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.4D, this.field_70163_u + 1.0D, this.field_70161_v + 0.4D, 4D, 0.5D, 0.0D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.4D, this.field_70163_u + 1.0D, this.field_70161_v - 0.4D, 4D, 0.5D, 0.0D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.4D, this.field_70163_u + 1.0D, this.field_70161_v - 0.4D, 4D, 0.5D, 0.0D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.5D, this.field_70163_u + 0.9D, this.field_70161_v, 4D, 0.5D, 0.0D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.5D, this.field_70163_u + 0.9D, this.field_70161_v, 4D, 0.5D, 0.0D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.9D, this.field_70161_v + 0.5D, 4D, 0.5D, 0.0D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.9D, this.field_70161_v - 0.5D, 4D, 0.5D, 0.0D, new int[0]);
            // Pattern drawn in particles in a vertical plane above the entity
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 2.2D , this.field_70163_u + 1.8D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 2.2D , this.field_70163_u + 1.6D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 2.2D , this.field_70163_u + 1.4D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 2.2D , this.field_70163_u + 1.2D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 2.2D , this.field_70163_u + 1.0D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 2.0D , this.field_70163_u + 1.8D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 1.8D , this.field_70163_u + 1.6D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 2.0D , this.field_70163_u + 1.4D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 1.8D , this.field_70163_u + 1.2D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 2.0D , this.field_70163_u + 1.0D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.8D , this.field_70163_u + 1.8D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 1.0D , this.field_70163_u + 1.8D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 1.2D , this.field_70163_u + 1.8D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 1.4D , this.field_70163_u + 1.6D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 1.2D , this.field_70163_u + 1.4D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 1.0D , this.field_70163_u + 1.4D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.8D , this.field_70163_u + 1.2D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 1.0D , this.field_70163_u + 1.0D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 1.2D , this.field_70163_u + 1.0D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 1.4D , this.field_70163_u + 1.0D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.4D , this.field_70163_u + 1.0D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);

            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.4D , this.field_70163_u + 1.2D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.4D , this.field_70163_u + 1.4D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.4D , this.field_70163_u + 1.6D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.4D , this.field_70163_u + 1.8D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);

            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.2D , this.field_70163_u + 1.6D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);

            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.0D , this.field_70163_u + 1.4D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);

            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.2D , this.field_70163_u + 1.6D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.4D , this.field_70163_u + 1.8D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.4D , this.field_70163_u + 1.6D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.4D , this.field_70163_u + 1.4D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.4D , this.field_70163_u + 1.2D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.4D , this.field_70163_u + 1.0D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.8D , this.field_70163_u + 1.0D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.8D , this.field_70163_u + 1.2D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.8D , this.field_70163_u + 1.4D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.8D , this.field_70163_u + 1.6D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.8D , this.field_70163_u + 1.8D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 1.0D , this.field_70163_u + 1.8D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 1.2D , this.field_70163_u + 1.6D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 1.0D , this.field_70163_u + 1.4D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 1.6D , this.field_70163_u + 1.0D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 1.6D , this.field_70163_u + 1.2D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 1.6D , this.field_70163_u + 1.4D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 1.6D , this.field_70163_u + 1.6D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 1.6D , this.field_70163_u + 1.8D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 1.8D , this.field_70163_u + 1.6D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);

            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 2.0D , this.field_70163_u + 1.4D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);

            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 2.2D , this.field_70163_u + 1.6D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 2.4D , this.field_70163_u + 1.8D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 2.4D , this.field_70163_u + 1.6D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 2.4D , this.field_70163_u + 1.4D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 2.4D , this.field_70163_u + 1.2D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 2.4D , this.field_70163_u + 1.0D, this.field_70161_v + 0.0D, 0.2D , 0.5D, 0.2D, new int[0]);
        }
    }

    /**
     * Uses ExplosionConstants.EasterEggsize for both explosions and passes null as the exploding
     * entity, so tntPlacedBy does not take part in either one. On each explosion, doExplosionA is
     * called before doExplosionB(true).
     */
    private void explode() {
        float f = ExplosionConstants.EasterEggsize;
        // ExplosionPickleHam is built only when field_72995_K is false, while ExplosionParticleHam
        // below is built on every call whatever that flag holds.
        if (!this.field_70170_p.field_72995_K)
        {
            ExplosionPickleHam explosion = new ExplosionPickleHam(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, f);
            explosion.doExplosionA();
            explosion.doExplosionB(true);
        }
        // Declared in a different scope from the variable inside the if block, so reusing the name
        // explosion here compiles.
        ExplosionParticleHam explosion = new ExplosionParticleHam(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, f);
		explosion.doExplosionA();
		explosion.doExplosionB(true);

    }

    /**
     * Writes only the fuse. Neither the placer nor the values fed to func_70091_d are stored, so
     * an entity rebuilt from this data restarts with just its fuse.
     */
    protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        // The byte cast keeps only the low eight bits, so the fuse round-trips unchanged only
        // within -128 to 127. For example, 200 would be stored as -56.
        par1NBTTagCompound.func_74774_a("Fuse", (byte)this.fuse);
    }

    protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        // Reads back the byte written under the same key "Fuse". The key strings in the two
        // methods must match, or the fuse reads back as whatever the read call gives for a missing
        // key.
        this.fuse = par1NBTTagCompound.func_74771_c("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;
    }

    /**
     * Returns the entity passed to the five-argument constructor. It returns null for any instance
     * built from a World alone or restored through func_70037_a, which does not set tntPlacedBy.
     */
    public EntityLivingBase func_94083_c()
    {
        return this.tntPlacedBy;
    }
}
