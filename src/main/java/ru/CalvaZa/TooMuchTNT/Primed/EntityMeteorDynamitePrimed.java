/*
 * Defines a primed explosive entity that falls, spawns particles on each tick, and explodes once
 * it lands. Each tick it copies field_70165_t/u/v into field_70169_q/r/s, lowers field_70181_x by
 * 0.17 and moves through func_70091_d. It then zeroes field_70159_w and field_70179_y, so the
 * constructor's random push lasts only one tick. When field_70122_E is true it calls func_70106_y
 * and runs an ExplosionParticleFire on both sides. Where field_70172_K's sibling flag
 * field_72995_K is false, it also runs an ExplosionMeteorDynamite through createExplosion and
 * newExplosion, which send SPacketExplosion to nearby players. While the fuse has not run out it
 * spawns LAVA, SMOKE_NORMAL, FLAME and EXPLOSION_LARGE particles at fixed offsets. When the fuse
 * runs out it only calls func_70106_y.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionMeteorDynamite;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionParticleFire;

public class EntityMeteorDynamitePrimed extends Entity
{
	/** How long the fuse is */
	public int fuse = ExplosionConstants.MeteorTNTfuse;
	/** The entity that placed this tnt entity. */
	private EntityLivingBase tntPlacedBy;
	
	/**
	 * Passes the last flag twice, so one value decides both isSmoking and whether the affected
	 * block positions survive for the packets; the only call here passes true.
	 */
	public ExplosionMeteorDynamite createExplosion(Entity entity, double par2, double par4, double par6, float size, boolean par9) { return this.newExplosion(entity, par2, par4, par6, size, par9, par9); }
	
	/**
	 * Builds the explosion in field_70170_p, runs doExplosionA then doExplosionB(true), and
	 * afterwards sends the resulting block list to each nearby player.
	 */
	public ExplosionMeteorDynamite newExplosion(Entity entity, double x, double y, double z, float size, boolean par9, boolean par10) {
		ExplosionMeteorDynamite explosion = new ExplosionMeteorDynamite(this.field_70170_p, entity, x, y, z, size);
		explosion.isSmoking = par10;
		
		explosion.doExplosionA();
		explosion.doExplosionB(true);

		// The clear happens after doExplosionB has already run, so it only empties the block list
		// carried by the packets below, not what doExplosionB did.
		if (!par10) {
			explosion.affectedBlockPositions.clear();
		}

		// Each element is cast first to EntityPlayer and then to EntityPlayerMP, so every entry of
		// field_73010_i must be an EntityPlayerMP; the one caller here reaches this only when
		// field_72995_K is false.
		Iterator iterator = this.field_70170_p.field_73010_i.iterator();
		
		while (iterator.hasNext()) {
			EntityPlayer player = (EntityPlayer)iterator.next();
			
			// 4096 is 64 squared; the Vec3d sent with each packet is looked up per player in the
			// result of func_77277_b.
			if (player.func_70092_e(x, y, z) < 4096.0D) {
				((EntityPlayerMP)player).field_71135_a.func_147359_a(new SPacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(player)));
			}
		}

		return explosion;
	}


	/**
	 * field_70143_R is computed from field_70131_O only after func_70105_a has run, so it reflects
	 * whatever func_70105_a left in field_70131_O.
	 */
	public EntityMeteorDynamitePrimed(World worldIn) {
		super(worldIn);
		this.field_70156_m = true;
		this.func_70105_a(2.94F, 2.94F);
		this.field_70143_R = this.field_70131_O / 2.5F;
	}

	/**
	 * Picks a random angle in [0, 2π) and sets field_70159_w and field_70179_y to -sin and -cos of
	 * it times 0.02; for example, an angle of π/2 gives -0.02 and about 0.
	 */
	public EntityMeteorDynamitePrimed(World world, double x, double y, double z, EntityLivingBase par2EntityLivingBase) {
		this(world);
		this.func_70107_b(x, y, z);
		float angle = (float)(Math.random() * Math.PI * 2.0D);

		this.field_70159_w = (-(float)Math.sin(angle) * 0.02F);
		this.field_70181_x = 0.0D;
		this.field_70179_y = (-(float)Math.cos(angle) * 0.02F);

		this.fuse = ExplosionConstants.MeteorTNTfuse;
		// Seeds field_70169_q/r/s with the spawn point, the same fields func_70071_h_ refills from
		// field_70165_t/u/v at the start of every tick.
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.tntPlacedBy = par2EntityLivingBase;
	}

	protected void func_70088_a() {}

	protected boolean func_70041_e_() { return false; }

	public boolean func_70067_L() { return !this.field_70128_L; }

	/**
	 * Called to update the entity's position/logic.
	 */
	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;

		// field_70181_x drops 0.17 before each move and is scaled by 0.98 after it; from 0 it
		// moves by -0.17, then by -0.1666 - 0.17 = -0.3366 on the next tick.
		this.field_70181_x -= 0.17D;
		this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		// Multiplying by 0.0 leaves both fields at zero for every later tick, so only the first
		// move uses the constructor's values.
		this.field_70159_w *= 0.0D;
		this.field_70181_x *= 0.98F;
		this.field_70179_y *= 0.0D;

		if ((this.field_70122_E)) {
			this.field_70159_w *= 0.0D;
			this.field_70179_y *= 0.0D;
			this.field_70181_x *= -1.5D;
		}

		// Landing removes the entity; the damaging ExplosionMeteorDynamite runs only where
		// field_72995_K is false, while the ExplosionParticleFire below runs on either side.
		if (this.field_70122_E) {
			this.func_70106_y();

			// The same size value feeds both explosions.
			float size = ExplosionConstants.MeteorDynamitesize;

			if (!this.field_70170_p.field_72995_K) {
				// Passing true makes newExplosion set isSmoking and keep the affected block
				// positions for the packets.
				this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
			}

			// Built with a null source entity, unlike the call above, which passes this.
			ExplosionParticleFire explosion = new ExplosionParticleFire(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
			explosion.doExplosionA();
			explosion.doExplosionB(true);
		}

		// The post-decrement tests the old value: a fuse of 3 is seen as 3, 2 and 1 with
		// particles, then 0 removes the entity on the fourth tick.
		if ((this.fuse-- <= 0)) {
			// Running out of fuse only removes the entity; neither explosion runs on this path.
			this.func_70106_y();
		}
		else {
			// Eleven LAVA particles with zero speed arguments, from 1 to 6.5 above field_70163_u
			// and up to 2 off along field_70165_t and field_70161_v.
			this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u + 5.0D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
			
			this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t + 2.0D, this.field_70163_u + 1.0D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u + 2.0D, this.field_70161_v + 2.0D, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t - 2.0D, this.field_70163_u + 2.0D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
			
			this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u + 3.0D, this.field_70161_v - 2.0D, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t + 2.0D, this.field_70163_u + 4.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v + 2.0D, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t - 2.0D, this.field_70163_u + 2.0D, this.field_70161_v + 1.0D, 0.0D, 0.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t + 1.0D, this.field_70163_u + 3.5D, this.field_70161_v - 2.0D, 0.0D, 0.0D, 0.0D, new int[0]);
			
			this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t + 2.0D, this.field_70163_u + 6.5D, this.field_70161_v + 2.0D, 0.0D, 0.0D, 0.0D, new int[0]);
			
			this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t - 2.0D, this.field_70163_u + 4.5D, this.field_70161_v - 2.0D, 0.0D, 0.0D, 0.0D, new int[0]);
			
			
			// Seventeen SMOKE_NORMAL particles, all 5 above field_70163_u with 1.0 as the middle
			// speed argument; the four ±1 diagonal offsets each appear twice across the two
			// groups.
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 5.0D, this.field_70161_v, 0.0D, 1.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 1.0D, this.field_70163_u + 5.0D, this.field_70161_v, 0.0D, 1.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 5.0D, this.field_70161_v + 1.0D, 0.0D, 1.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 1.0D, this.field_70163_u + 5.0D, this.field_70161_v, 0.0D, 1.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 5.0D, this.field_70161_v - 1.0D, 0.0D, 1.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 1.0D, this.field_70163_u + 5.0D, this.field_70161_v + 1.0D, 0.0D, 1.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 1.0D, this.field_70163_u + 5.0D, this.field_70161_v + 1.0D, 0.0D, 1.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 1.0D, this.field_70163_u + 5.0D, this.field_70161_v - 1.0D, 0.0D, 1.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 1.0D, this.field_70163_u + 5.0D, this.field_70161_v - 1.0D, 0.0D, 1.0D, 0.0D, new int[0]);

			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 2.0D, this.field_70163_u + 5.0D, this.field_70161_v, 0.0D, 1.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 2.0D, this.field_70163_u + 5.0D, this.field_70161_v, 0.0D, 1.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 5.0D, this.field_70161_v + 2.0D, 0.0D, 1.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 5.0D, this.field_70161_v - 2.0D, 0.0D, 1.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 1.0D, this.field_70163_u + 5.0D, this.field_70161_v + 1.0D, 0.0D, 1.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 1.0D, this.field_70163_u + 5.0D, this.field_70161_v - 1.0D, 0.0D, 1.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 1.0D, this.field_70163_u + 5.0D, this.field_70161_v + 1.0D, 0.0D, 1.0D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 1.0D, this.field_70163_u + 5.0D, this.field_70161_v - 1.0D, 0.0D, 1.0D, 0.0D, new int[0]);
			
			
			// Eleven FLAME particles with 0.5 as the middle speed argument, ranging from 1 below
			// to 6.5 above field_70163_u.
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + 0.5D, this.field_70163_u + 5.0D, this.field_70161_v, 0.0D, 0.5D, 0.0D, new int[0]);
			
			
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + 2.0D, this.field_70163_u + 1.0D, this.field_70161_v + 1.0D, 0.0D, 0.5D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + 1.0D, this.field_70163_u + 2.0D, this.field_70161_v + 2.0D, 0.0D, 0.5D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t - 2.0D, this.field_70163_u + 2.0D, this.field_70161_v + 1.0D, 0.0D, 0.5D, 0.0D, new int[0]);
			
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 3.0D, this.field_70161_v - 2.0D, 0.0D, 0.5D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + 2.0D, this.field_70163_u + 4.3D, this.field_70161_v, 0.0D, 0.5D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t , this.field_70163_u + 1.0D, this.field_70161_v + 2.0D, 0.0D, 0.5D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t - 2.0D, this.field_70163_u + 2.0D, this.field_70161_v + 1.0D, 0.0D, 0.5D, 0.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + 1.0D, this.field_70163_u - 0.5D, this.field_70161_v - 2.0D, 0.0D, 0.5D, 0.0D, new int[0]);
			
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + 2.0D, this.field_70163_u + 6.5D, this.field_70161_v + 1.0D, 0.0D, 0.5D, 0.0D, new int[0]);
			
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t - 2.0D, this.field_70163_u - 1.0D, this.field_70161_v - 2.0D, 0.0D, 0.5D, 0.0D, new int[0]);
			
			this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.field_70165_t, this.field_70163_u + 1.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
			
			// Runs on every tick while the fuse has not run out, after the particles.
			this.func_70015_d(15);
		}
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	protected void func_70014_b(NBTTagCompound tagCompound) {
		// The (byte) cast keeps only the low 8 bits, so a fuse above 127 is stored wrapped; for
		// example, 200 becomes -56.
		tagCompound.func_74774_a("Fuse", (byte)this.fuse);
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	protected void func_70037_a(NBTTagCompound tagCompund) {
		// A wrapped value such as -56 comes back negative, so the next tick's fuse test removes
		// the entity at once.
		this.fuse = tagCompund.func_74771_c("Fuse");
	}

	@SideOnly(Side.CLIENT)
	public float getShadowSize() { return 0.0F; }

	/**
	 * Returns the entity passed to the five-argument constructor, or null for one built with the
	 * world-only constructor.
	 */
	public EntityLivingBase func_94083_c() { return this.tntPlacedBy; }
}
