/*
 * A primed explosive entity that gets a small random hop when placed and moves under gravity, drag
 * and ground bounce. It smokes while its fuse counts down from ExplosionConstants.ArrowTNTfuse.
 * When the fuse runs out it removes itself and, on the server, runs an ExplosionArrowTNT sized
 * from ExplosionConstants.ArrowTNTsize. The fuse is kept across reloads through NBT. Unlike the
 * explosions that send packets, newExplosion here sends none.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionArrowTNT;

public class EntityArrowTNTPrimed extends Entity
{
	/** How long the fuse is */
	public int fuse;
	
	/**
	 * Holds the placer passed to the five-argument constructor and returned by func_94083_c; it is
	 * null when the world-only constructor is used.
	 */
	private EntityLivingBase tntPlacedBy;

	public ExplosionArrowTNT createExplosion(Entity entity, double x, double y, double z, float size, boolean fire)
	{   
		return this.newExplosion(entity, x, y, z, size, fire, fire);
	}

	public ExplosionArrowTNT newExplosion(Entity entity, double x, double y, double z, float size, boolean fire, boolean smoking)
	{
		ExplosionArrowTNT explosion = new ExplosionArrowTNT(this.field_70170_p, entity, x, y, z, size);
		explosion.isSmoking = smoking;
		explosion.doExplosionA();
		explosion.doExplosionB(true);

		if (!smoking)
		{
			// When smoking is false, only the block list given back to the caller is emptied; the
			// blocks were already handled.
			explosion.affectedBlockPositions.clear();
		}

		return explosion;
	}

	
	public EntityArrowTNTPrimed(World worldIn)
	{
		super(worldIn);
		fuse = ExplosionConstants.ArrowTNTfuse;
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
                // Assigns field_70143_R half of the height just set, which is 0.49.
                this.field_70143_R = this.field_70131_O / 2.0F;
	}
	public EntityArrowTNTPrimed(World worldIn, double x, double y, double z, EntityLivingBase placer)
	{
		this(worldIn);
		this.func_70107_b(x, y, z);
		// Picks a random angle f in [0, 2π) for a 0.02-long horizontal push plus 0.2 upward; for
		// example, f = 0 gives z motion -0.02 and x motion 0.
		float f = (float)(Math.random() * Math.PI * 2.0D);
                                        this.field_70159_w = (double)(-((float)Math.sin((double)f)) * 0.02F);
		this.field_70181_x = 0.20000000298023224D;
                                        this.field_70179_y = (double)(-((float)Math.cos((double)f)) * 0.02F);
                                        fuse = ExplosionConstants.ArrowTNTfuse;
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
		// Each tick applies gravity of 0.04, moves, then keeps 98% of each motion component.
		this.field_70181_x -= 0.03999999910593033D;
		this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;

		// On landing, horizontal speed keeps 70% and vertical speed reverses at half size, so -0.3
		// becomes 0.15.
		if (this.field_70122_E)
		{
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			this.field_70181_x *= -0.5D;
		}

		// The comparison uses the value before the decrement. A fuse of 1 smokes on the first
		// update and explodes on the second.
		if (this.fuse-- <= 0)
		{
			// The entity is marked dead on both sides; only the server creates the explosion.
			this.func_70106_y();

			if (!this.field_70170_p.field_72995_K)
			{
				this.explode();
			}
		}
		else
		{
			 this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
                                                        this.field_70165_t,
                                                        this.field_70163_u + 0.5D,
                                                        this.field_70161_v,
                                                        0.0D, 0.0D, 0.0D);
		}
	}

	private void explode()
	{
                                    float f = (float) ExplosionConstants.ArrowTNTsize;
		this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	protected void func_70014_b(NBTTagCompound tagCompound)
	{
		// Written as a byte, so fuse values outside -128..127 are not restored as they were.
		tagCompound.func_74774_a("Fuse", (byte)this.fuse);
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	protected void func_70037_a(NBTTagCompound tagCompund)
	{
		// A missing Fuse entry reads as 0, which makes the charge explode on its next update.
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
