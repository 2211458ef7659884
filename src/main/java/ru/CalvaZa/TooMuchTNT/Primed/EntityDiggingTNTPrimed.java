/*
 * Defines a placed, primed digging TNT that falls and bounces under its own simple physics, counts
 * down a fuse, then triggers one ExplosionDiggingTNT at its position. Each func_70071_h_ call
 * moves the entity and applies drag and ground bounce. It then either emits smoke or, once the
 * fuse is used up, calls func_70106_y and, when field_72995_K is false, explode. explode goes
 * through createExplosion and newExplosion, which run both explosion phases and send an
 * SPacketExplosion to nearby players. The fuse is saved and loaded as a single byte under the key
 * "Fuse".
 */
package ru.CalvaZa.TooMuchTNT.Primed;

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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionDiggingTNT;

public class EntityDiggingTNTPrimed extends Entity {

	/**
	 * Starts at DiggingTNTfuse here, is set again in the positioned constructor, and is counted
	 * down once per func_70071_h_ call.
	 */
	public int fuse = ExplosionConstants.DiggingTNTfuse;
	/**
	 * The entity passed to the positioned constructor; it is only read back through func_94083_c
	 * and is not written to NBT.
	 */
	private EntityLivingBase tntPlacedBy;

	public ExplosionDiggingTNT createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
	{
		// par9 is used for both flags, so the explosion's isSmoking always equals par9.
		return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
	}
        
	public ExplosionDiggingTNT newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
	{
		ExplosionDiggingTNT explosion = new ExplosionDiggingTNT(super.field_70170_p, par1Entity, par2, par4, par6, par8);
		explosion.isSmoking = par10;
		explosion.doExplosionA();
		explosion.doExplosionB(true);

		// Clearing happens after doExplosionB has already run, so it only empties the block list
		// sent to players and returned to the caller.
		if (!par10)
		{
			explosion.affectedBlockPositions.clear();
		}

        // Players whose func_70092_e value to the blast centre is under 4096 each get an
        // SPacketExplosion with their own func_77277_b() entry.
        for (EntityPlayer entityplayer : super.field_70170_p.field_73010_i) {
            if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D) {
                ((EntityPlayerMP) (entityplayer)).field_71135_a.func_147359_a(new SPacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3d) explosion.func_77277_b().get(entityplayer)));

            }
        }
        return explosion;
	}  

	public EntityDiggingTNTPrimed(World world)
	{
		super(world);
		super.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		super.field_70143_R = super.field_70131_O / 2.0F;
	}

	public EntityDiggingTNTPrimed(World world, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
	{
		// The one-argument constructor first sets field_70156_m and the 0.98 by 0.98 size; this
		// constructor then places the entity and gives it a small random sideways push plus an
		// upward one.
		this(world);
		this.func_70107_b(par2, par4, par6);
		// angle is uniform in [0, 2π), and the sideways speed is always 0.02; for example, angle
		// π/2 gives x = -0.02 and z ≈ 0.
		float angle = (float)(Math.random() * Math.PI * 2.0D);
		super.field_70159_w = (-((float)Math.sin(angle)) * 0.02F);
		super.field_70181_x = 0.200000002980232238D;
		super.field_70179_y = (-((float)Math.cos(angle)) * 0.02F);
		this.fuse = ExplosionConstants.DiggingTNTfuse;
		// These three fields start at the spawn point, matching what func_70071_h_ copies into
		// them from the current position on each call.
		super.field_70169_q = par2;
		super.field_70167_r = par4;
		super.field_70166_s = par6;
		this.tntPlacedBy = par8EntityLivingBase;
	}

	protected void func_70088_a()
	{
	}

	protected boolean func_70041_e_()
	{
		return false;
	}

	public boolean func_70067_L()
	{
		return !super.field_70128_L;
	}

	public void func_70071_h_()
	{
		// The current coordinates are copied before moving, so these fields keep the position from
		// before this call's move.
		super.field_70169_q = super.field_70165_t;
		super.field_70167_r = super.field_70163_u;
		super.field_70166_s = super.field_70161_v;
		// Gravity of 0.04 is applied first, then the move, then 0.98 drag on every axis. For
		// example, an upward speed of 0.2 moves the entity by 0.16 and leaves 0.1568.
		super.field_70181_x -= 0.04F;
		this.func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
		super.field_70159_w *= 0.98F;
		super.field_70181_x *= 0.98F;
		super.field_70179_y *= 0.98F;

		// When field_70122_E is true, horizontal speed drops to 70% and vertical speed flips at
		// half strength, so -0.3 becomes 0.15.
		if (super.field_70122_E)
		{
			super.field_70159_w *= 0.7F;
			super.field_70179_y *= 0.7F;
			super.field_70181_x *= -0.5D;
		}

		// The value before decrement is tested, so a fuse of N emits smoke N times and detonates
		// on call N+1.
		if (fuse-- <= 0)
		{
			this.func_70106_y();

			if (!super.field_70170_p.field_72995_K)
			{
				this.explode();
			}
		}
		else
		{
			super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 1.5D, super.field_70161_v, 0.0D, -0.1D, 0.0D, new int[0]);
		}
	}

	private void explode() {

		// A single explosion at the entity's position, sized by DiggingTNTsize.
		float Size = ExplosionConstants.DiggingTNTsize;
		this.createExplosion(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, Size, true);
	}

	@Override
	protected void func_70014_b(NBTTagCompound par1)
	{
		// The fuse is stored as a byte, so values outside -128..127 wrap. For example, 200 saves
		// as -56 and, once loaded, detonates on the next call because -56 <= 0.
		par1.func_74774_a("Fuse", (byte)this.fuse);
	}

	@Override
	protected void func_70037_a(NBTTagCompound par1)
	{
		this.fuse = par1.func_74771_c("Fuse");
	}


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
