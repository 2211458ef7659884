/*
 * Defines a primed charge entity that counts down a fuse once per tick, drifts under simple
 * gravity and damping, and sets off a long series of randomly placed explosions. Each tick moves
 * the entity first. It then checks the fuse against fixed offsets from
 * ExplosionConstants.ReactionTNTfuse to stop horizontal drift and to fire explode and explode1.
 * Last, it decrements the fuse and either calls func_70106_y with one final blast or spawns
 * redstone particles during roughly the first hundred ticks. explode and explode1 each pick a
 * random point up to 30 away on each axis, pass it through createExplosion and newExplosion to
 * build and run an ExplosionReactionTNT, and then run an ExplosionParticleChemical at the same
 * point.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionParticleChemical;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionReactionTNT;

public class EntityReactionTNTPrimed extends Entity {
	
	/**
	 * Counts down by one at the end of every func_70071_h_ call. All scheduled events compare it
	 * with offsets from ExplosionConstants.ReactionTNTfuse rather than from the value it started
	 * at. A fuse assigned or loaded with a different value therefore shifts or skips parts of the
	 * schedule.
	 */
	public int fuse = ExplosionConstants.ReactionTNTfuse;
	/**
	 * Set only by the five-argument constructor and never saved to NBT, so it stays null when the
	 * one-argument constructor is used on its own.
	 */
	private EntityLivingBase tntPlacedBy;
	
    /**
     * Passes par9 as both of newExplosion's flags. Every call from this class passes true, so
     * smoking is on and the affected block list is kept.
     */
    public ExplosionReactionTNT createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9) {
        return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
    }

    /**
     * Builds the explosion in this entity's own world (field_70170_p) at the given point with
     * strength par8. It sets isSmoking before doExplosionA and doExplosionB run, so both stages
     * see the flag.
     */
    public ExplosionReactionTNT newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10) {
        ExplosionReactionTNT explosion = new ExplosionReactionTNT(this.field_70170_p, par1Entity, par2, par4, par6, par8);
        explosion.isSmoking = par10;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        // The clear runs after doExplosionB has finished, so it changes only what the returned
        // object holds afterwards, not the call that already ran.
        if (!par10) {
            explosion.affectedBlockPositions.clear();
        }
        return explosion;
    }

	/**
	 * field_70143_R is computed from field_70131_O after func_70105_a(0.98F, 0.98F), so it uses
	 * whatever value that call leaves in field_70131_O.
	 */
	public EntityReactionTNTPrimed(World par1World) {
		super(par1World);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70143_R = this.field_70131_O / 2.0F;
	}

	/**
	 * Places the charge at (par2, par4, par6) and gives it an upward push of 0.2 plus a horizontal
	 * push of 0.02 in a random direction. It also records par8EntityLivingBase as the placer
	 * returned by func_94083_c.
	 */
	public EntityReactionTNTPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase) {
		this(par1World);
		this.func_70107_b(par2, par4, par6);
		// angle is uniform in [0, 2π). field_70159_w = −sin(angle)·0.02 and field_70179_y =
		// −cos(angle)·0.02 give a horizontal pair of length 0.02. For example, angle = π/2 gives
		// −0.02 and about 0.
		float angle = (float) (Math.random() * Math.PI * 2.0D);
		this.field_70159_w = (double) (-((float) Math.sin((double) angle)) * 0.02F);
		this.field_70181_x = 0.20000000298023224D;
		this.field_70179_y = (double) (-((float) Math.cos((double) angle)) * 0.02F);
		// Sets the fuse to the same constant as the field initializer, so the tick schedule starts
		// from offset zero.
		this.fuse = ExplosionConstants.ReactionTNTfuse;
		// Setting the previous-position fields to the start point keeps them equal to the current
		// position on the first tick instead of pointing back to the origin.
		this.field_70169_q = par2;
		this.field_70167_r = par4;
		this.field_70166_s = par6;
		this.tntPlacedBy = par8EntityLivingBase;
	}

	protected void func_70088_a() {
	}

	protected boolean func_70041_e_() {
		return false;
	}

	public boolean func_70067_L() {
		return !this.field_70128_L;
	}

	@SuppressWarnings("deprecation")
	public void func_70071_h_() {
		// The current position is copied into the previous-position fields before func_70091_d
		// moves the entity, so each pair holds one tick of movement.
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		// A pull of 0.04 is subtracted from field_70181_x before the move, so the move uses the
		// value after the subtraction.
		this.field_70181_x -= 0.03999999910593033D;
		this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		// Damping by 0.98 is applied after the move, so it affects the next tick's movement, not
		// this one.
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;

		// When field_70122_E is set, horizontal values shrink by a further 0.7 and field_70181_x
		// is zeroed.
		if (this.field_70122_E) {
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			this.field_70181_x *= 0.0D;
		}
		
		// After about 99 ticks the charge stops drifting and rises slowly
		if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 99) {
			this.field_70159_w *= 0.0D;
			this.field_70181_x += 0.03399999910593033D;
			this.field_70179_y *= 0.0D;
		}
		
		// Chain of scattered explosions every few ticks while rising
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 100) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 103) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 106) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 109) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 112) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 115) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 118) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 121) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 124) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 127) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 130) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 133) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 136) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 139) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 142) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 145) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 148) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 151) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 154) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 157) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 160) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 163) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 166) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 169) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 172) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 175) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 178) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 181) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 184) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 187) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 190) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 193) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 196) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 199) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 202) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 205) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 208) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 211) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 214) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 217) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 220) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 223) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 226) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 229) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 231) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 234) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 237) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 240) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 243) explode();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 246) explode();
		
		// A second pass over the same fifty offsets. explode1 computes exactly as explode does
		// with fresh random numbers, so each scheduled tick sets off two independent blasts at two
		// different points.
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 100) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 103) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 106) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 109) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 112) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 115) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 118) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 121) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 124) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 127) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 130) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 133) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 136) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 139) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 142) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 145) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 148) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 151) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 154) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 157) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 160) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 163) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 166) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 169) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 172) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 175) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 178) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 181) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 184) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 187) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 190) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 193) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 196) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 199) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 202) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 205) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 208) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 211) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 214) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 217) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 220) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 223) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 226) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 229) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 231) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 234) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 237) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 240) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 243) explode1();
		if(this.fuse == ExplosionConstants.ReactionTNTfuse - 246) explode1();

		// The post-decrement compares the old value, so this branch runs on the tick the fuse
		// reads 0 or less, and the fuse then becomes one lower. It ends with explode, not
		// explode1, so only one final blast happens here.
		if (this.fuse-- <= 0) {
			this.func_70106_y();
			explode();
		} else {
			// Here the fuse is already decremented, so on the first tick it reads ReactionTNTfuse
			// − 1 and the first band matches. Each band spans six values and shares its end value
			// with the next. At ReactionTNTfuse − 5, for example, both this band and the next one
			// spawn a particle. The bands stop at ReactionTNTfuse − 100, around when the scheduled
			// blasts begin.
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse && this.fuse >= ExplosionConstants.ReactionTNTfuse - 5) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.0, this.field_70163_u + 1.0, this.field_70161_v + 0.0, 0.2D, 0.5D, 0.2D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 5 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 10) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.4, this.field_70163_u + 1.1, this.field_70161_v + 0.2, 0.5D, 2.0D, 2.0D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 10 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 15) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.2, this.field_70163_u + 1.0, this.field_70161_v + 0.0, 0.2D, 0.5D, 0.2D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 15 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 20) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.4, this.field_70163_u + 1.3, this.field_70161_v - 0.2, 0.5D, 2.0D, 2.0D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 20 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 25) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.2, this.field_70163_u + 1.0, this.field_70161_v - 0.2, 1.0D, 5.0D, 0.0D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 25 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 30) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.4, this.field_70163_u + 1.3, this.field_70161_v + 0.0, 0.2D, 0.5D, 0.2D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 30 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 35) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.0, this.field_70163_u + 1.1, this.field_70161_v + 0.0, 0.2D, 0.5D, 0.2D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 35 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 40) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.2, this.field_70163_u + 1.1, this.field_70161_v + 0.2, 0.5D, 2.0D, 2.0D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 40 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 45) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.4, this.field_70163_u + 1.0, this.field_70161_v + 0.0, 0.2D, 0.5D, 0.2D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 45 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 50) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.4, this.field_70163_u + 1.3, this.field_70161_v - 0.4, 0.2D, 0.5D, 0.2D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 50 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 55) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.4, this.field_70163_u + 1.1, this.field_70161_v - 0.2, 1.0D, 5.0D, 0.0D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 55 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 60) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.2, this.field_70163_u + 1.1, this.field_70161_v + 0.0, 0.2D, 0.5D, 0.2D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 60 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 65) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.2, this.field_70163_u + 1.0, this.field_70161_v + 0.0, 0.2D, 0.5D, 0.2D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 65 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 70) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.4, this.field_70163_u + 1.1, this.field_70161_v + 0.4, 1.0D, 5.0D, 0.0D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 70 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 75) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.2, this.field_70163_u + 1.0, this.field_70161_v - 0.1, 0.5D, 2.0D, 2.0D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 75 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 80) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.4, this.field_70163_u + 1.1, this.field_70161_v - 0.4, 0.2D, 0.5D, 0.2D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 80 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 85) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.4, this.field_70163_u + 1.0, this.field_70161_v - 0.2, 0.5D, 2.0D, 2.0D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 85 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 90) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.2, this.field_70163_u + 1.3, this.field_70161_v + 0.2, 1.0D, 5.0D, 0.0D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 90 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 95) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.2, this.field_70163_u + 1.1, this.field_70161_v - 0.2, 0.2D, 0.5D, 0.2D, new int[0]);
			}
			if (this.fuse <= ExplosionConstants.ReactionTNTfuse - 95 && this.fuse >= ExplosionConstants.ReactionTNTfuse - 100) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.3, this.field_70163_u + 1.3, this.field_70161_v - 0.0, 0.5D, 2.0D, 2.0D, new int[0]);
			}
		}
	}

	/**
	 * Picks a random point near the entity and sets off one blast there. Every blast uses
	 * ExplosionConstants.ReactionTNTsize as its strength.
	 */
	private void explode() {
		// Each axis draws its own angle and its own scale. rx, ry and rz are therefore each within
		// -30 to 30 independently, and the points do not lie on a sphere.
		double rx = 30.0D * (-(float) Math.sin((float) (Math.random() * Math.PI * 2.0D))) * Math.random();
		double ry = 30.0D * (-(float) Math.sin((float) (Math.random() * Math.PI * 2.0D))) * Math.random();
		double rz = 30.0D * (-(float) Math.cos((float) (Math.random() * Math.PI * 2.0D))) * Math.random();
		double px = this.field_70165_t + rx;
		double py = this.field_70163_u + ry;
		double pz = this.field_70161_v + rz;
		float ex = ExplosionConstants.ReactionTNTsize;

		// createExplosion runs only when field_72995_K is false. On the other side, only the
		// particle explosion below happens.
		if (!this.field_70170_p.field_72995_K) {
			createExplosion(this, px, py, pz, ex, true);
		}

		// Built with a null source entity and run on either side regardless of field_72995_K. Each
		// side draws its own random offsets, so the two sides do not share one point.
		ExplosionParticleChemical explosion = new ExplosionParticleChemical(field_70170_p, (Entity) null, px, py, pz, ex);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}

	/**
	 * Same computation as explode, with independent random draws for each axis. The existing range
	 * note on explode applies here as well.
	 */
	private void explode1() {
		double rx = 30.0D * (-(float) Math.sin((float) (Math.random() * Math.PI * 2.0D))) * Math.random();
		double ry = 30.0D * (-(float) Math.sin((float) (Math.random() * Math.PI * 2.0D))) * Math.random();
		double rz = 30.0D * (-(float) Math.cos((float) (Math.random() * Math.PI * 2.0D))) * Math.random();
		double px = this.field_70165_t + rx;
		double py = this.field_70163_u + ry;
		double pz = this.field_70161_v + rz;
		float ex = ExplosionConstants.ReactionTNTsize;

		if (!this.field_70170_p.field_72995_K) {
			createExplosion(this, px, py, pz, ex, true);
		}

		ExplosionParticleChemical explosion = new ExplosionParticleChemical(field_70170_p, (Entity) null, px, py, pz, ex);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}

	
	@Override
	protected void func_70014_b(NBTTagCompound par1NBTTagCompound) {
		// Stored as a short: the schedule needs a fuse past a byte's range.
		par1NBTTagCompound.func_74777_a("Fuse", (short) this.fuse);
	}
	
	@Override
	protected void func_70037_a(NBTTagCompound par1NBTTagCompound) {
		// Only the fuse is restored, as a short widened to int. tntPlacedBy is neither written nor
		// read, so it keeps whatever construction gave it.
		this.fuse = par1NBTTagCompound.func_74765_d("Fuse");
	}
	
	/**
	 * Returns zero, so no shadow is drawn under the charge. The annotation limits this method to
	 * the client side.
	 */
	@SideOnly(Side.CLIENT)
	public float getShadowSize() {
		return 0.0F;
	}

	/**
	 * Returns the placer recorded by the five-argument constructor. It can be null, and callers
	 * must handle that.
	 */
	public EntityLivingBase func_94083_c() {
		return this.tntPlacedBy;
	}
}
