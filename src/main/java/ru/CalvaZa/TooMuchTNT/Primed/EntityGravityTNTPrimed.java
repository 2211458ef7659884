/*
 * Runs a primed charge that falls, bounces and sets off a timed series of blasts. Each tick,
 * func_70071_h_ moves the entity and compares fuse against fixed offsets below
 * ExplosionConstants.GravityTNTfuse to fire ExplosionGravityTNT blasts two blocks above it. It
 * then counts fuse down and either emits a smoke ring or, at zero, removes the entity and calls
 * explode for one ExplosionGravityTNT2 blast. fuse is the only timing state, and the NBT methods
 * save and restore it, so a reloaded entity resumes the same schedule. The igniter given to the
 * five-argument constructor is kept only to be returned by func_94083_c.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionGravityTNT;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionGravityTNT2;

public class EntityGravityTNTPrimed extends Entity {
	/**
	 * Secondary blasts and the final blast are keyed to this value, so changing it directly
	 * shifts or skips them.
	 */
	public int fuse = ExplosionConstants.GravityTNTfuse;
	/**
	 * Set only by the five-argument constructor, so it is null for entities made with the
	 * one-argument constructor; it is not written to or read from NBT.
	 */
	private EntityLivingBase tntPlacedBy;

	/**
	 * Setup shared by both constructors: a fixed 0.98 by 0.98 size through func_70105_a, and
	 * field_70143_R set to half of field_70131_O as it stands after that call.
	 */
	public EntityGravityTNTPrimed(World worldIn) {
		super(worldIn);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70143_R = this.field_70131_O / 2.0F;
	}

	public EntityGravityTNTPrimed(World worldIn, double x, double y, double z, EntityLivingBase igniter) {
		this(worldIn);
		this.func_70107_b(x, y, z);
		// A random angle in [0, 2π) gives a horizontal push of length 0.02 in a random direction,
		// while field_70181_x starts at 0.2. For example, f = π/2 gives -0.02 on field_70159_w and
		// about 0 on field_70179_y.
		float f = (float) (Math.random() * Math.PI * 2.0D);
		this.field_70159_w = (double) (-((float) Math.sin((double) f)) * 0.02F);
		this.field_70181_x = 0.20000000298023224D;
		this.field_70179_y = (double) (-((float) Math.cos((double) f)) * 0.02F);
		fuse = ExplosionConstants.GravityTNTfuse;
		// The previous-position fields are set to the spawn point rather than left at whatever the
		// one-argument constructor produced.
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.tntPlacedBy = igniter;
	}

	protected void func_70088_a() {
	}

	protected boolean func_70041_e_() {
		return true;
	}

	public boolean func_70067_L() {
		return this.field_70128_L ? false : true;
	}

	public void func_70071_h_() {
		// The current position is copied into the previous-position fields before func_70091_d
		// runs, so both the old and the new position are held for this tick.
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		// A fixed 1.0 is taken from field_70181_x before the move, and all three values are scaled
		// by 0.98 after it. Starting from the constructor's 0.2, the entity moves by 0.2 - 1.0 =
		// -0.8, and the value is then -0.8 * 0.98 = -0.784.
		this.field_70181_x -= 1.0D;
		func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;
		// When field_70122_E is set after the move, the horizontal values shrink by a further 30%
		// and the vertical one flips sign and halves. So -0.784 becomes 0.392, and the next tick
		// moves by 0.392 - 1.0 = -0.608.
		if (this.field_70122_E) {
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			this.field_70181_x *= -0.5D;
		}
		// Secondary blasts above the entity every 3 ticks, starting 100 ticks into the fuse
		if (fuse == ExplosionConstants.GravityTNTfuse - 100) {
			// There are 33 such branches, at offsets 100 to 196 in steps of 3, and all are checked
			// before the decrement at the end of the tick. With F = GravityTNTfuse, the first
			// fires on the 101st tick and the last on the 197th. Any offset above F would need
			// fuse to drop below zero, which happens only after the final branch has run.
			float f = ExplosionConstants.GravityTNTsize;
			// Each blast is a new ExplosionGravityTNT centred two blocks above the current
			// position, with a null exploder and GravityTNTsize. doExplosionA is called before
			// doExplosionB(true), and the object is dropped afterwards. Every later branch repeats
			// this with a different offset.
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 103) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 106) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 109) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 112) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 115) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 118) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 121) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 124) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 127) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 130) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 133) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 136) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 139) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 142) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 145) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 148) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 151) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 154) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 157) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 160) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 163) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 166) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 169) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 172) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 175) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 178) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 181) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 184) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 187) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 190) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		if (fuse == ExplosionConstants.GravityTNTfuse - 193) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		// This is the last secondary blast, at F - 196. For F of 196 or more, only the smoke ring
		// follows until fuse reaches 0.
		if (fuse == ExplosionConstants.GravityTNTfuse - 196) {
			float f = ExplosionConstants.GravityTNTsize;
			ExplosionGravityTNT expl = new ExplosionGravityTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u + 2, this.field_70161_v, f);
			expl.doExplosionA();
			expl.doExplosionB(true);
		}
		// The post-decrement test reads the old value, so the final branch runs on the tick where
		// fuse is 0 (the (F+1)th tick when starting from F) or already negative, and it still
		// lowers fuse by one.
		if (fuse-- <= 0) {
			this.func_70106_y();
			// func_70106_y runs on every side, but the final blast happens only where
			// field_72995_K is false.
			if (!this.field_70170_p.field_72995_K) {
				this.explode();
			}
		} else {
			// Eight SMOKE_NORMAL particles form a ring of radius about 1 at y + 0.5: four at
			// distance 1 on the axes and four at 0.7 per axis on the diagonals (0.7·√2 ≈ 0.99).
			// Each gets a speed pointing back toward the centre, 0.1 on the axes and 0.07 per axis
			// on the diagonals.
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 1, this.field_70163_u + 0.5, this.field_70161_v, -0.1, 0D, 0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 1, this.field_70163_u + 0.5, this.field_70161_v, 0.1, 0D, 0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5, this.field_70161_v + 1, 0D, 0D, -0.1, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5, this.field_70161_v - 1, 0D, 0D, 0.1, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 0.7, this.field_70163_u + 0.5, this.field_70161_v + 0.7, -0.07, 0D, -0.07, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 0.7, this.field_70163_u + 0.5, this.field_70161_v + 0.7, 0.07, 0D, -0.07, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 0.7, this.field_70163_u + 0.5, this.field_70161_v - 0.7, -0.07, 0D, 0.07, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 0.7, this.field_70163_u + 0.5, this.field_70161_v - 0.7, 0.07, 0D, 0.07, new int[0]);
		}

	}

	private void explode() {
		float f = ExplosionConstants.GravityTNTsize;
		// The final blast uses ExplosionGravityTNT2 at the entity's own height rather than two
		// blocks above, with the same GravityTNTsize as the secondary blasts.
		ExplosionGravityTNT2 expl = new ExplosionGravityTNT2(this.field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, f);
		expl.doExplosionA();
		expl.doExplosionB(true);
	}

	/**
	 * The (short) cast keeps fuse exactly for values from -32768 to 32767; larger values wrap when
	 * saved.
	 */
	@Override
	protected void func_70014_b(NBTTagCompound compound) {
		// Stored as a short: the fuse starts at 200, past what a byte keeps.
		compound.func_74777_a("Fuse", (short) fuse);
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		// fuse is restored directly, so the schedule continues from the stored value. Blasts whose
		// offsets have already passed are not repeated, and a stored value at or below 0 triggers
		// the final branch on the next tick.
		fuse = compound.func_74765_d("Fuse");
	}

	@SideOnly(Side.CLIENT)

	public float getShadowSize() {
		// Returns 0 on every call and exists only on the client side, per the SideOnly annotation.
		return 0.0F;
	}

	/**
	 * Returns the igniter from the five-argument constructor, or null if the entity was made with
	 * the one-argument constructor.
	 */
	public EntityLivingBase func_94083_c() {
		return this.tntPlacedBy;
	}
}
