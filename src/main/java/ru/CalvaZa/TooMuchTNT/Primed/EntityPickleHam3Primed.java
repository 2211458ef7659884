/*
 * Primed entity that is launched fast in a random horizontal direction and detonates on the first
 * tick field_70122_E is set, or when its fuse runs out. Detonation removes the entity and builds
 * an ExplosionPickleHam3 where field_72995_K is false, then an ExplosionParticleHam on whichever
 * side runs explode. Both explosions use a fixed size of 6.0 instead of a config value, and only
 * the fuse is written to NBT.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionPickleHam3;

public class EntityPickleHam3Primed extends Entity {
	/**
	 * Starts from ExplosionConstants.SandFirework2fuse, shared with EntityPickleHam2Primed, and
	 * drops by one per tick in func_70071_h_.
	 */
	public int fuse = ExplosionConstants.SandFirework2fuse;
	private EntityLivingBase tntPlacedBy;

	public EntityPickleHam3Primed(World par1World) {
		super(par1World);
		super.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		super.field_70143_R = super.field_70131_O / 2.0F;
	}

	public EntityPickleHam3Primed(World world, double x, double y, double z, EntityLivingBase entityliving) {
		this(world);
		this.func_70107_b(x, y, z);
		// Horizontal speed is 0.75 along an angle drawn from [0, 2π); for f = 0, field_70159_w is
		// 0 and field_70179_y is -0.75. Upward motion starts near 1.0, and the three seeded fields
		// match the spawn point.
		float f = (float) (Math.random() * 3.141592653589793D * 2.0D);
		super.field_70159_w = -((float) Math.sin(f)) * 0.75F;
		super.field_70181_x = 1.0000000029802323D;
		super.field_70179_y = -((float) Math.cos(f)) * 0.75F;
		this.fuse = ExplosionConstants.SandFirework2fuse;
		super.field_70169_q = x;
		super.field_70167_r = y;
		super.field_70166_s = z;
		this.tntPlacedBy = entityliving;
	}

	protected void func_70088_a() {
	}

	protected boolean func_70041_e_() {
		return false;
	}

	public boolean func_70067_L() {
		return !super.field_70128_L;
	}

	public void func_70071_h_() {
		super.field_70169_q = super.field_70165_t;
		super.field_70167_r = super.field_70163_u;
		super.field_70166_s = super.field_70161_v;
		super.field_70181_x -= 0.05999999910593033D;
		this.func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
		super.field_70159_w *= 0.9800000190734863D;
		super.field_70181_x *= 0.9800000190734863D;
		super.field_70179_y *= 0.9800000190734863D;
		// Zeroes horizontal motion and detonates on the same tick field_70122_E is seen, without
		// waiting for the fuse.
		if (super.field_70122_E) {
			super.field_70159_w *= 0.0D;
			super.field_70179_y *= 0.0D;
			super.field_70181_x *= -0.5D;
			this.func_70106_y();
			this.explode();
		}

		// The decrement happens on every tick because it is evaluated before the &&. With
		// field_70128_L true, a spent fuse falls through to the particle branch instead of
		// exploding.
		if (this.fuse-- <= 0 && !this.field_70128_L) {
			this.func_70106_y();
			this.explode();
		} else {
			// Nine redstone particles per tick, arranged as in EntityPickleHam2Primed but with the
			// arguments 0.2, 0.5, 0.2.
			super.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, super.field_70165_t, super.field_70163_u + 1.0D, super.field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, super.field_70165_t + 0.4D, super.field_70163_u + 1.0D, super.field_70161_v + 0.4D, 0.2D, 0.5D, 0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, super.field_70165_t - 0.4D, super.field_70163_u + 1.0D, super.field_70161_v + 0.4D, 0.2D, 0.5D, 0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, super.field_70165_t + 0.4D, super.field_70163_u + 1.0D, super.field_70161_v - 0.4D, 0.2D, 0.5D, 0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, super.field_70165_t - 0.4D, super.field_70163_u + 1.0D, super.field_70161_v - 0.4D, 0.2D, 0.5D, 0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, super.field_70165_t + 0.5D, super.field_70163_u + 0.9D, super.field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, super.field_70165_t - 0.5D, super.field_70163_u + 0.9D, super.field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, super.field_70165_t, super.field_70163_u + 0.9D, super.field_70161_v + 0.5D, 0.2D, 0.5D, 0.2D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, super.field_70165_t, super.field_70163_u + 0.9D, super.field_70161_v - 0.5D, 0.2D, 0.5D, 0.2D, new int[0]);
		}

	}

	/**
	 * The size is fixed at 6.0 for both explosions, neither of which has a source entity. The
	 * block-affecting ExplosionPickleHam3 is limited to the side where field_72995_K is false.
	 */
	private void explode() {
		float f = 6.0F;
		if (!super.field_70170_p.field_72995_K) {
			ExplosionPickleHam3 explosion = new ExplosionPickleHam3(super.field_70170_p, (Entity) null, super.field_70165_t, super.field_70163_u, super.field_70161_v, f);
			explosion.doExplosionA();
			explosion.doExplosionB(true);
		}

		ExplosionParticleHam explosion1 = new ExplosionParticleHam(super.field_70170_p, (Entity) null, super.field_70165_t, super.field_70163_u, super.field_70161_v, f);
		explosion1.doExplosionA();
		explosion1.doExplosionB(true);
	}

	/**
	 * The fuse is narrowed to one byte, so only values from -128 to 127 survive a save and load
	 * unchanged.
	 */
	protected void func_70014_b(NBTTagCompound nbttagcompound) {
		nbttagcompound.func_74774_a("Fuse", (byte) this.fuse);
	}

	protected void func_70037_a(NBTTagCompound nbttagcompound) {
		this.fuse = nbttagcompound.func_74771_c("Fuse");
	}

	@SideOnly(Side.CLIENT)
	public float getShadowSize() {
		return 0.0F;
	}

	/**
	 * Returns the placer from the five-argument constructor; it is null for world-only
	 * construction and is not saved to NBT.
	 */
	public EntityLivingBase func_94083_c() {
		return this.tntPlacedBy;
	}
}
