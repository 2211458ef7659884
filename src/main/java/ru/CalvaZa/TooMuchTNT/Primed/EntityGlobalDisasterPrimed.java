/*
 * A primed explosive entity that drifts, falls and bounces under simple per-tick physics while
 * counting down a fuse and throwing off smoke in three perpendicular rings. When the fuse runs out
 * it removes itself and, only when field_72995_K is false, calls explode. That builds an
 * ExplosionGlobalDisaster at its position through createExplosion and newExplosion, which run both
 * explosion phases and send an SPacketExplosion to nearby players. Fuse is the only value written
 * to and read from NBT.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketExplosion;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionGlobalDisaster;

public class EntityGlobalDisasterPrimed extends Entity {

	/**
	 * Counts down once per tick in func_70071_h_; both the initializer and the coordinate
	 * constructor take it from the config.
	 */
	public int fuse = ExplosionConstants.GlobalDisasterfuse;
	private EntityLivingBase tntPlacedBy;

	public ExplosionGlobalDisaster createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8,
			boolean par9) {
		// The single flag is passed for both boolean arguments of newExplosion.
		return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
	}

	public ExplosionGlobalDisaster newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8,
			boolean par9, boolean par10) {
		ExplosionGlobalDisaster explosion = new ExplosionGlobalDisaster(this.field_70170_p, par1Entity, par2, par4, par6,
				par8);
		explosion.isSmoking = par10;
		explosion.doExplosionA();
		explosion.doExplosionB(true);

		// With par10 false the block list is emptied after both phases have run, so the packets
		// below carry no block positions; explode passes true, so the list is kept.
		if (!par10) {
			explosion.affectedBlockPositions.clear();
		}

		Iterator iterator = this.field_70170_p.field_73010_i.iterator();

		// Send the explosion to every player within 64 blocks
		while (iterator.hasNext()) {
			EntityPlayer entityplayer = (EntityPlayer) iterator.next();

			// Each player in range gets its own packet, carrying the Vec3d that the explosion's
			// func_77277_b map holds for that player.
			if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D) {
				((EntityPlayerMP) entityplayer).field_71135_a
						.func_147359_a(new SPacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3d) explosion.func_77277_b().get(entityplayer)));
			}
		}

		return explosion;
	}

	public EntityGlobalDisasterPrimed(World par1World) {
		super(par1World);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70143_R = this.field_70131_O / 2.0F;
	}

	public EntityGlobalDisasterPrimed(World par1World, double par2, double par4, double par6,
			EntityLivingBase par8EntityLivingBase) {
		this(par1World);
		this.func_70107_b(par2, par4, par6);
		// A random angle in [0, 2π) gives a sideways push of 0.02 in direction (-sin f, -cos f);
		// for example, f = π/2 gives 0.02 toward negative x and almost none along z.
		float f = (float) (Math.random() * Math.PI * 2.0D);
		this.field_70159_w = (-(float) Math.sin(f) * 0.02F);
		this.field_70181_x = 0.200000002980232238084;
		this.field_70179_y = (-(float) Math.cos(f) * 0.02F);
		this.fuse = ExplosionConstants.GlobalDisasterfuse;
		// These start at the spawn coordinates, the same values the tick method later copies from
		// field_70165_t, field_70163_u and field_70161_v.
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

	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		// Gravity of 0.04 is applied before the move, and the 0.98 drag is applied after it.
		this.field_70181_x -= 0.03999999910593033D;
		this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;

		// On landing, horizontal motion keeps 70% and vertical motion is reversed and halved, so
		// -0.3 becomes 0.15.
		if (this.field_70122_E) {
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			this.field_70181_x *= -0.5D;
		}

		// The post-decrement compares the old value, so a fuse starting at 80 fires on the 81st
		// tick.
		if (this.fuse-- <= 0) {
			this.func_70106_y();

			if (!this.field_70170_p.field_72995_K) {
				this.explode();
			}
		} else {
			// Four bursts of 24 particles each give 96 smoke particles per tick while the fuse
			// burns.
			particle24();
			particle24();
			particle24();
			particle24();
		}
	}

	private void explode() {
		float f = ExplosionConstants.GlobalDisastersize;
		this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
	}

	private void particle24() {
		particle();
		particle();
		particle();
		particle();
		particle();
		particle();
		particle();
		particle();
		particle1();
		particle1();
		particle1();
		particle1();
		particle1();
		particle1();
		particle1();
		particle1();
		particle2();
		particle2();
		particle2();
		particle2();
		particle2();
		particle2();
		particle2();
		particle2();
	}

	/**
	 * Spawns smoke on a horizontal ring of radius 4 around the entity, half a block above it.
	 */
	private void particle() {
		float f = (float) (Math.random() * Math.PI * 2.0D);
		double x = this.field_70165_t + -(float) Math.sin(f) * 4.0F;
		double y = this.field_70163_u + -(float) Math.cos(f) * 4.0F;
		double z = this.field_70161_v + -(float) Math.cos(f) * 4.0F;
		this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x, this.field_70163_u + 0.5D, z, 0.0D, 0.0D, 0.0D,
				new int[0]);
	}

	/**
	 * The ring lies in the x-y plane at the entity's own z, with the angle driving x by sine and y
	 * by cosine.
	 */
	private void particle1() {
		float f = (float) (Math.random() * Math.PI * 2.0D);
		double x = this.field_70165_t + -(float) Math.sin(f) * 4.0F;
		double y = this.field_70163_u + -(float) Math.cos(f) * 4.0F;
		double z = this.field_70161_v + -(float) Math.cos(f) * 4.0F;
		this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x, y + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D,
				new int[0]);
	}

	/**
	 * The ring lies in the y-z plane at the entity's own x, with y driven by sine and z by cosine.
	 */
	private void particle2() {
		float f = (float) (Math.random() * Math.PI * 2.0D);
		double x = this.field_70165_t + -(float) Math.sin(f) * 4.0F;
		double y = this.field_70163_u + -(float) Math.sin(f) * 4.0F;
		double z = this.field_70161_v + -(float) Math.cos(f) * 4.0F;
		this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, y + 0.5D, z, 0.0D, 0.0D, 0.0D,
				new int[0]);
	}

	protected void func_70014_b(NBTTagCompound par1NBTTagCompound) {
		// Only the low byte of fuse is stored under "Fuse", and func_70037_a reads it back as a
		// byte.
		par1NBTTagCompound.func_74774_a("Fuse", (byte) this.fuse);
	}

	protected void func_70037_a(NBTTagCompound par1NBTTagCompound) {
		this.fuse = par1NBTTagCompound.func_74771_c("Fuse");
	}

	@SideOnly(Side.CLIENT)
	public float getShadowSize() {
		return 0.0F;
	}

	/**
	 * Returns the entity given to the coordinate constructor, or null when only the world
	 * constructor was used.
	 */
	public EntityLivingBase func_94083_c() {
		return this.tntPlacedBy;
	}
}
