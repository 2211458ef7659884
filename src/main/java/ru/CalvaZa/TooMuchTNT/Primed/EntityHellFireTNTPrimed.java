/*
 * Defines an entity that burns down a fuse counter once per tick, moving under a simple gravity,
 * drag and bounce scheme and emitting flame and lava particles plus a repeating sound. When the
 * counter is used up, the tick removes the entity and, where field_72995_K is false, runs an
 * ExplosionHellFireTNT at its position. The fuse field is shared between the tick and the two NBT
 * methods. The igniter is set only by the positional constructor, is read back through
 * func_94083_c, and is not written to or read from NBT.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionHellFireTNT;

public class EntityHellFireTNTPrimed extends Entity
{
	/**
	 * Starts at ExplosionConstants.HellFireTNTfuse and is counted down in func_70071_h_; any value
	 * at or below zero when checked ends the entity on that tick.
	 */
	public int fuse = ExplosionConstants.HellFireTNTfuse;
	/**
	 * Stays null when the entity is built through the World-only constructor, including any path
	 * that then restores state through func_70037_a, since neither sets it.
	 */
	private EntityLivingBase tntPlacedBy;

	public EntityHellFireTNTPrimed(World worldIn)
	{
		super(worldIn);
		super.field_70156_m=true;
		this.func_70105_a(0.98F, 0.98F);
		// Reads field_70131_O after the func_70105_a call, so moving it above that call could
		// change the stored value.
		super.field_70143_R = this.field_70131_O / 2.0F;
	}

	/**
	 * Chains to the World-only constructor first, so the size and flag set there apply before
	 * position and motion are set here.
	 */
	public EntityHellFireTNTPrimed(World worldIn, double x, double y, double z, EntityLivingBase igniter)
	{
		this(worldIn);
		this.func_70107_b(x, y, z);
		// The random angle f lies in [0, 2π), so the two horizontal components (-sin f and -cos f,
		// each scaled by 0.02) always form a push of length 0.02 in a random direction; for f =
		// π/2 they are -0.02 and about 0.
		float f = (float)(Math.random() * (Math.PI * 2D));
		super.field_70159_w = (double)(-((float)Math.sin((double)f)) * 0.02F);
		// Initial upward value of about 0.2; after the first tick it becomes (0.2 - 0.04) × 0.98 ≈
		// 0.157.
		super.field_70181_x = 0.20000000298023224D;
		super.field_70179_y = (double)(-((float)Math.cos((double)f)) * 0.02F);
		// Repeats the field initializer's value, so this constructor's result does not depend on
		// initializer order.
		this.fuse = ExplosionConstants.HellFireTNTfuse;
		// Setting these to the spawn point makes them match the current position from the first
		// tick.
		super.field_70169_q = x;
		super.field_70167_r = y;
		super.field_70166_s = z;
		this.tntPlacedBy = igniter;
	}

	protected void func_70088_a() {}

	protected boolean func_70041_e_()
	{
		return false;
	}

	/**
	 * Returns true until field_70128_L is set, which happens once func_70106_y has run at the end
	 * of the fuse.
	 */
	public boolean func_70067_L()
	{
		return !super.field_70128_L;
	}

	/**
	 * Each call first updates motion and position, then plays the countdown sound, then either
	 * ends the entity or spawns particles. A starting fuse of N gives N particle ticks, and the
	 * entity is removed on tick N+1; for N = 3 the checks see 3, 2, 1 and then 0.
	 */
	public void func_70071_h_()
	{
		super.field_70169_q = super.field_70165_t;
		super.field_70167_r = super.field_70163_u;
		super.field_70166_s = super.field_70161_v;
		// Gravity is subtracted before the move call, so the value passed already includes this
		// tick's 0.04 pull.
		super.field_70181_x -= 0.03999999910593033D;

		this.func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
		// Drag of 0.98 is applied to all three components after the move, so it affects the next
		// tick's movement, not this one.
		super.field_70159_w *= 0.9800000190734863D;
		super.field_70181_x *= 0.9800000190734863D;
		super.field_70179_y *= 0.9800000190734863D;

		// When field_70122_E is set, horizontal values are scaled again (0.98 × 0.7 ≈ 0.686 in
		// total), and the vertical value flips sign at half size; for example, -0.1 becomes 0.05
		// upward.
		if (super.field_70122_E)
		{
			super.field_70159_w *= 0.699999988079071D;
			super.field_70179_y *= 0.699999988079071D;
			super.field_70181_x *= -0.5D;
		}
		
		// The sound plays when fuse is 32, 28, 24 and so on down to 0, every fourth tick and nine
		// times in all. A fuse starting below 32 plays only the values at or under it; a start of
		// 20 plays six times.
		if(fuse==32)
		{
			super.field_70170_p.func_184148_a(null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_189105_bM, SoundCategory.HOSTILE, 6F, 1.0F);
		}
		if(fuse==28)
		{
			super.field_70170_p.func_184148_a(null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_189105_bM, SoundCategory.HOSTILE, 6F, 1.0F);
		}
		if(fuse==24)
		{
			super.field_70170_p.func_184148_a(null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_189105_bM, SoundCategory.HOSTILE, 6F, 1.0F);
		}
		if(fuse==20)
		{
			super.field_70170_p.func_184148_a(null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_189105_bM, SoundCategory.HOSTILE, 6F, 1.0F);
		}
		if(fuse==16)
		{
			super.field_70170_p.func_184148_a(null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_189105_bM, SoundCategory.HOSTILE, 6F, 1.0F);
		}
		if(fuse==12)
		{
			super.field_70170_p.func_184148_a(null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_189105_bM, SoundCategory.HOSTILE, 6F, 1.0F);
		}
		if(fuse==8)
		{
			super.field_70170_p.func_184148_a(null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_189105_bM, SoundCategory.HOSTILE, 6F, 1.0F);
		}
		if(fuse==4)
		{
			super.field_70170_p.func_184148_a(null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_189105_bM, SoundCategory.HOSTILE, 6F, 1.0F);
		}
		// This check runs before the decrement below, so the last sound plays on the same tick as
		// removal and the explosion.
		if(fuse==0)
		{
			super.field_70170_p.func_184148_a(null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_189105_bM, SoundCategory.HOSTILE, 6F, 1.0F);
		}

		// The post-decrement compares the old value, so a fuse of 0 still reaches this branch and
		// leaves fuse at -1. A negative fuse from loaded data also triggers here on the first
		// tick.
		if (this.fuse-- <= 0)
		{
			this.func_70106_y();
			// The explosion is built only where field_72995_K is false, while removal happens on
			// both sides.
			if (!super.field_70170_p.field_72995_K)
			{
				this.explode();
			}
		}
		else
		{
			// One LAVA particle one block up, with all three extra arguments set to zero.
			super.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, super.field_70165_t,super.field_70163_u + 1D, super.field_70161_v, 0.0D, 0.0D,0.0D, new int[0]);
			// The 48 FLAME calls fall into three groups of 16, with the second argument set to 0,
			// 0.15 and -0.15 in turn. Within each group, the first and third arguments step by 0.1
			// around the edge of a square with corners at ±0.2, covering the 16 border points of a
			// 5 × 5 grid.
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, 0.0D,0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, 0.0D,0.1D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, 0.0D,0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.1D, 0.0D,0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, 0.0D,0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.1D, 0.0D,0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, 0.0D,0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, 0.0D,0.1D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, 0.0D,0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, 0.0D,-0.1D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, 0.0D,-0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.1D, 0.0D,-0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, 0.0D,-0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.1D, 0.0D,-0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, 0.0D,-0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, 0.0D,-0.1D, new int[0]);
			// The same 16-point square ring as above, with the second argument at 0.15.
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, 0.15D,0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, 0.15D,0.1D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, 0.15D,0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.1D, 0.15D,0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, 0.15D,0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.1D, 0.15D,0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, 0.15D,0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, 0.15D,0.1D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, 0.15D,0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, 0.15D,-0.1D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, 0.15D,-0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.1D, 0.15D,-0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, 0.15D,-0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.1D, 0.15D,-0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, 0.15D,-0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, 0.15D,-0.1D, new int[0]);
			// The same ring again, with the second argument at -0.15.
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, -0.15D,0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, -0.15D,0.1D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, -0.15D,0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.1D, -0.15D,0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, -0.15D,0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.1D, -0.15D,0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, -0.15D,0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, -0.15D,0.1D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, -0.15D,0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, -0.15D,-0.1D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, -0.15D,-0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, -0.1D, -0.15D,-0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, -0.15D,-0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.1D, -0.15D,-0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, -0.15D,-0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t,super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, -0.15D,-0.1D, new int[0]);
			// Called with 15 on every tick that the fuse is still burning, but not on the final
			// tick.
			this.func_70015_d(15);
		}
	}

	/**
	 * Passes a null entity instead of tntPlacedBy, so the igniter never reaches the explosion
	 * object.
	 */
	private void explode()
	{
		float f = ExplosionConstants.HellFireTNTsize;
		// The size comes from ExplosionConstants.HellFireTNTsize and the centre is the entity's
		// position at the moment of removal.
		ExplosionHellFireTNT scExplosion = new ExplosionHellFireTNT(super.field_70170_p, (Entity)null, super.field_70165_t, super.field_70163_u, super.field_70161_v, f);
		scExplosion.doExplosionA();
		// doExplosionA runs before doExplosionB, and true is passed to the second call; keep this
		// order if either call changes.
		scExplosion.doExplosionB(true);
	}

	protected void func_70014_b(NBTTagCompound compound)
	{
		// The byte cast keeps only the low eight bits, so values outside -128..127 wrap; a fuse of
		// 130 is stored as -126.
		compound.func_74774_a("Fuse", (byte)this.fuse);
	}

	protected void func_70037_a(NBTTagCompound compound)
	{
		// The stored byte is widened back to an int without undoing any wrap, so a wrapped
		// negative fuse triggers removal on the first tick after loading.
		this.fuse = compound.func_74771_c("Fuse");
	}

	@SideOnly(Side.CLIENT)
	public float getShadowSize()
	{
		return 0.0F;
	}

	/**
	 * Returns the igniter given to the positional constructor, or null for entities built or
	 * restored any other way.
	 */
	public EntityLivingBase func_94083_c()
	{
		return this.tntPlacedBy;
	}
}
