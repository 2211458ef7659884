/*
 * Defines a primed drilling TNT that moves and counts down its fuse the same way
 * EntityDiggingTNTPrimed does, then fires a vertical series of blasts reaching far below its
 * position. func_70071_h_ handles falling, drag, bounce and the fuse, and emits a five-particle
 * smoke pattern while waiting. When the fuse runs out and field_72995_K is false, explode fires
 * three ExplosionDrillingTNT blasts through createExplosion and newExplosion, which also notify
 * nearby players. It then runs two ExplosionOceanTNT blasts directly. The fuse is persisted as one
 * byte under "Fuse".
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionDrillingTNT;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionOceanTNT;

public class EntityDrillingTNTPrimed extends Entity {

	/**
	 * Starts at DrillingTNTfuse, is set again in the positioned constructor, and is counted down
	 * once per func_70071_h_ call.
	 */
	public int fuse = ExplosionConstants.DrillingTNTfuse;
	/**
	 * Returned by func_94083_c; it is not written to NBT, so it is null after loading.
	 */
	private EntityLivingBase tntPlacedBy;

	public ExplosionDrillingTNT createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
	{
		// par9 fills both flags, so isSmoking always matches par9; every caller here passes true.
		return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
	}

	public ExplosionDrillingTNT newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
	{
		ExplosionDrillingTNT explosion = new ExplosionDrillingTNT(super.field_70170_p, par1Entity, par2, par4, par6, par8);
		explosion.isSmoking = par10;
		explosion.doExplosionA();
		explosion.doExplosionB(true);

		// The list is emptied after doExplosionB, so only the packet contents and the returned
		// object are affected.
		if (!par10)
		{
			explosion.affectedBlockPositions.clear();
		}

        // Sends the blast to each player whose func_70092_e value to the centre is below 4096.
        for (EntityPlayer entityplayer : super.field_70170_p.field_73010_i) {
            if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D) {
                ((EntityPlayerMP) (entityplayer)).field_71135_a.func_147359_a(new SPacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3d) explosion.func_77277_b().get(entityplayer)));

            }
        }
        return explosion;
	}  

	public EntityDrillingTNTPrimed(World world)
	{
		super(world);
		super.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		super.field_70143_R = super.field_70131_O / 2.0F;
	}

	public EntityDrillingTNTPrimed(World world, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
	{
		this(world);
		this.func_70107_b(par2, par4, par6);
		// The sideways push is always 0.02 in a random direction; for example, angle 0 gives x = 0
		// and z = -0.02.
		float angle = (float)(Math.random() * Math.PI * 2.0D);
		super.field_70159_w = (-((float)Math.sin(angle)) * 0.02F);
		super.field_70181_x = 0.200000002980232238D;
		super.field_70179_y = (-((float)Math.cos(angle)) * 0.02F);
		this.fuse = ExplosionConstants.DrillingTNTfuse;
		// These fields start at the spawn point and are refreshed from the current position at the
		// start of each func_70071_h_ call.
		super.field_70169_q = par2;
		super.field_70167_r = par4;
		super.field_70166_s = par6;
		this.tntPlacedBy = par8EntityLivingBase;
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	protected boolean func_70041_e_()
	{
		return false;
	}

	@Override
	public boolean func_70067_L()
	{
		return !super.field_70128_L;
	}

	@Override
	public void func_70071_h_()
	{
		// The coordinates are saved before the move, so these fields hold the pre-move position.
		super.field_70169_q = super.field_70165_t;
		super.field_70167_r = super.field_70163_u;
		super.field_70166_s = super.field_70161_v;
		// Gravity, move, then drag: an upward speed of 0.2 becomes 0.16 before the move and 0.1568
		// after.
		super.field_70181_x -= 0.04F;
		this.func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
		super.field_70159_w *= 0.98F;
		super.field_70181_x *= 0.98F;
		super.field_70179_y *= 0.98F;

		// On field_70122_E, horizontal speed keeps 70% and vertical speed reverses at half size,
		// so -0.4 becomes 0.2.
		if (super.field_70122_E)
		{
			super.field_70159_w *= 0.7F;
			super.field_70179_y *= 0.7F;
			super.field_70181_x *= -0.5D;
		}

		// Post-decrement: a fuse of 3 smokes on three calls and detonates on the fourth.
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
			// Smoke while the fuse runs: one particle 2.5 above drifting down at 0.2, and four
			// particles 1.7 above at the ±0.4 corners on x and z drifting down at 0.1.
			super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 2.5D, super.field_70161_v, 0.0D, -0.2D, 0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t + 0.4D, super.field_70163_u + 1.7D, super.field_70161_v + 0.4D, 0.0D, -0.1D, 0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t + 0.4D, super.field_70163_u + 1.7D, super.field_70161_v - 0.4D, 0.0D, -0.1D, 0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t - 0.4D, super.field_70163_u + 1.7D, super.field_70161_v + 0.4D, 0.0D, -0.1D, 0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t - 0.4D, super.field_70163_u + 1.7D, super.field_70161_v - 0.4D, 0.0D, -0.1D, 0.0D, new int[0]);
			
		}
	}

	private void explode() {

		// The first blast is at the entity's own position with the full DrillingTNTsize.
		float Size = ExplosionConstants.DrillingTNTsize;
		this.createExplosion(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, Size, true);

		// The deeper blasts are 3 smaller, so a size of 8 gives 5; a configured size of 3 or less
		// makes this zero or negative.
		float SizeS = ExplosionConstants.DrillingTNTsize - 3.0F;

		// These offsets are relative, placing the blasts 30 and 55 below the entity.
		this.createExplosion(this, super.field_70165_t, super.field_70163_u - 30.0D, super.field_70161_v, SizeS, true);
		this.createExplosion(this, super.field_70165_t, super.field_70163_u - 55.0D, super.field_70161_v, SizeS, true);
		
		float OSize1 = 4.5F;
		
		// The ExplosionOceanTNT blasts skip newExplosion, so no SPacketExplosion is sent for them,
		// and they pass null instead of this as the exploder. This one sits 90 below the entity.
		ExplosionOceanTNT Expl1 = new ExplosionOceanTNT(super.field_70170_p, null, super.field_70165_t, super.field_70163_u - 90.0D, super.field_70161_v, OSize1);
			Expl1.doExplosionA();
			Expl1.doExplosionB(true);
			
		float OSize2 = 2.7F;
	
		// The Y value here is the fixed height 7.0, not an offset, so this blast is placed at
		// height 7 at the entity's x and z no matter where the TNT fired.
		ExplosionOceanTNT Expl2 = new ExplosionOceanTNT(super.field_70170_p, null, super.field_70165_t, 7.0D, super.field_70161_v, OSize2);
			Expl2.doExplosionA();
			Expl2.doExplosionB(true);
		
		
		
	}

	@Override
	protected void func_70014_b(NBTTagCompound par1)
	{
		// The fuse is saved as a byte, so values outside -128..127 wrap; 200 reloads as -56 and
		// detonates on the next call.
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
