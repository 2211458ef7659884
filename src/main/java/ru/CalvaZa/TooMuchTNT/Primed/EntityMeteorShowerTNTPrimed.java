/*
 * Defines a primed explosive entity that starts with field_70181_x at 0.2 and a random 0.02 push.
 * Each tick it lowers field_70181_x by 0.04, moves through func_70091_d and scales all three
 * fields by 0.98. When field_70122_E is set it damps them further. While the fuse is at its
 * starting 0, the first tick removes the entity and, where field_72995_K is false, calls explode
 * to run an ExplosionMeteorShowerTNT. The fuse is saved as a byte under "Fuse".
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionMeteorShowerTNT;

public class EntityMeteorShowerTNTPrimed extends Entity
{
	/** How long the fuse is */
	public int fuse = 0;
	/** The entity that placed this tnt entity. */
	private EntityLivingBase tntPlacedBy;

	public EntityMeteorShowerTNTPrimed(World worldIn) {
		super(worldIn);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70143_R = this.field_70131_O / 2.0F;
	}

	public EntityMeteorShowerTNTPrimed(World world, double x, double y, double z, EntityLivingBase par2EntityLivingBase) {
		this(world);
		this.func_70107_b(x, y, z);
		float angle = (float)(Math.random() * Math.PI * 2.0D);

		this.field_70159_w = -(float)Math.sin(angle) * 0.02F;
		// Lowered to 0.16 before the first move by the 0.04 drop.
		this.field_70181_x = 0.2F;
		this.field_70179_y = -(float)Math.cos(angle) * 0.02F;

		// With 0, the entity lasts a single tick unless fuse is raised from outside or by
		// func_70037_a.
		this.fuse = 0;
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.tntPlacedBy = par2EntityLivingBase;
	}

	protected void func_70088_a() {}
	
	protected boolean func_70041_e_() { return false; }

	
	public boolean func_70067_L() { return !this.field_70128_L; }

	
	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;


		this.field_70181_x -= 0.04F;
		this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.98F;
		this.field_70181_x *= 0.98F;
		this.field_70179_y *= 0.98F;

		if (this.field_70122_E) {
			// Together with the 0.98 above, these two fields end at 0.686 of their value before
			// the move, and field_70181_x is reversed and halved.
			this.field_70159_w *= 0.7F;
			this.field_70179_y *= 0.7F;
			this.field_70181_x *= -0.5D;
		}


		// With fuse 0, the old value passes the test on the first tick. Removal runs on both
		// sides; the explosion runs only where field_72995_K is false.
		if ((this.fuse-- <= 0)) {
			this.func_70106_y();

			if (!this.field_70170_p.field_72995_K) {
				this.explode();
			}
		}
	}

	/**
	 * Uses a null source entity and a size taken from ExplosionConstants; it is reached only from
	 * func_70071_h_ where field_72995_K is false.
	 */
	private void explode() {
		float size = ExplosionConstants.MeteorShowerTNTsize;

		ExplosionMeteorShowerTNT explosion = new ExplosionMeteorShowerTNT(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}

	protected void func_70014_b(NBTTagCompound tagCompound) {
		// Values outside -128 to 127 are stored as their low 8 bits.
		tagCompound.func_74774_a("Fuse", (byte)this.fuse);
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	protected void func_70037_a(NBTTagCompound tagCompund) {
		this.fuse = tagCompund.func_74771_c("Fuse");
	}

	@SideOnly(Side.CLIENT)
	public float getShadowSize() { return 0.0F; }

	public EntityLivingBase func_94083_c() { return this.tntPlacedBy; }
}
