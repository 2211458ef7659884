/*
 * A launched burning body that flies off in a random horizontal direction with a strong random
 * upward speed. It falls under gravity and explodes as an ExplosionAstroid, sized from
 * ExplosionConstants.Astroidsize, as soon as it lands or runs into a wall. If it hits neither
 * before its fuse, taken from ExplosionConstants.SandFirework2fuse, runs out, it explodes then
 * instead. Impact blasts happen only on the server, and the blast is sent to players within 64
 * blocks. While it flies it is set on fire every tick.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketExplosion;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionAstroid;

public class EntityAstroid2Primed extends Entity
{
	/** How long the fuse is */
	public int fuse;
	
	/**
	 * Holds the placer given to the five-argument constructor and returned by func_94083_c; it is
	 * null otherwise.
	 */
	private EntityLivingBase tntPlacedBy;

	public ExplosionAstroid createExplosion(Entity entity, double x, double y, double z, float size, boolean fire)
	{   
		return this.newExplosion(entity, x, y, z, size, fire, fire);
	}

	public ExplosionAstroid newExplosion(Entity entity, double x, double y, double z, float size, boolean fire, boolean smoking)
	{
		ExplosionAstroid explosion = new ExplosionAstroid(this.field_70170_p, entity, x, y, z, size);
		explosion.isSmoking = smoking;
		explosion.doExplosionA();
		explosion.doExplosionB(true);

		if (!smoking)
		{
			explosion.affectedBlockPositions.clear();
		}

		// Send the explosion to every player within 64 blocks
		for (EntityPlayer entityplayer : this.field_70170_p.field_73010_i)
		{
			// The value 4096 is 64 squared, the 64-block radius compared against squared distance.
			if (entityplayer.func_70092_e(x, y, z) < 4096)
			{
				((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
			}
		}

		return explosion;
	}

	
	public EntityAstroid2Primed(World worldIn)
	{
		super(worldIn);
		fuse = ExplosionConstants.SandFirework2fuse;
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
        // Assigns field_70143_R half the 0.98 height, which is 0.49.
        this.field_70143_R = this.field_70131_O / 2.0F;
	}
	public EntityAstroid2Primed(World worldIn, double x, double y, double z, EntityLivingBase placer)
	{
		this(worldIn);
		this.func_70107_b(x, y, z);
		float f = (float)(Math.random() * Math.PI * 2.0D);
        // X and Z each use their own random factor between 1 and 2, so each axis gets up to 2.5 to
        // 5 times the sine or cosine of f. For example, with f = π/2 and factor 1.2, x motion is
        // -3.0 and z motion is near 0.
        this.field_70159_w = (double)(-((float)Math.sin((double)f)) * 2.5F * (Math.random() + 1));
		// Vertical launch speed falls in [1.5, 4.5).
		this.field_70181_x = (Math.abs(Math.random() * 3) + 1.5D);
        this.field_70179_y = (double)(-((float)Math.cos((double)f)) * 2.5F * (Math.random() + 1));
        fuse = ExplosionConstants.SandFirework2fuse;
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.tntPlacedBy = placer;
	}

	protected void func_70088_a() {}

	/**
	 * returns if this entity triggers Block.onEntityWalking on the blocks they walk on. used for spiders and wolves to
	 * prevent them from trampling crops
	 */
	protected boolean func_70041_e_()
	{
		return false;
	}

	/**
	 * Other entities can collide with this one while it is alive.
	 */
	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	public void func_70071_h_()
	{
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		// Gravity is 0.05 per tick here, slightly stronger than the primed charges.
		this.field_70181_x -= 0.05D;
		this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;

		if (this.field_70122_E)
		{
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			this.field_70181_x *= -0.5D;
		}
		// Explode on hitting the ground or a wall
		if(!field_70170_p.field_72995_K){
			if(this.field_70122_E){
					float f = (float) ExplosionConstants.Astroidsize;
                                    this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);	
				this.func_70106_y();
			}
			else if(this.field_70132_H == true){
					float f = (float) ExplosionConstants.Astroidsize;
                                    this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);	
				this.func_70106_y();
			}
		}

		// The decrement always runs first. The dead check stops an entity that already burst on
		// impact during this tick from exploding a second time when its fuse also reaches zero.
		if (this.fuse-- <= 0 && !this.field_70128_L)
		{
			this.func_70106_y();

			if (!this.field_70170_p.field_72995_K)
			{
				this.explode();
			}
		}
		else
		{
			// The burn is renewed for 15 seconds on every tick this branch runs, which also
			// includes the tick on which it died from an impact.
			this.func_70015_d(15);
		}
	}

	private void explode()
	{
			float f = (float) ExplosionConstants.Astroidsize;
                        this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	protected void func_70014_b(NBTTagCompound tagCompound)
	{
		// The fuse is saved as one byte, so only values in -128..127 round-trip unchanged.
		tagCompound.func_74774_a("Fuse", (byte)this.fuse);
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	protected void func_70037_a(NBTTagCompound tagCompund)
	{
		this.fuse = tagCompund.func_74771_c("Fuse");
	}

	/**
	 * No shadow is drawn for this entity.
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
