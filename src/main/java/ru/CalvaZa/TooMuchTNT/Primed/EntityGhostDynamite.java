/*
 * Throwable dynamite that moves under EntityThrowable's own update and then counts down a fuse
 * each tick. When the fuse runs out it removes itself and, where field_72995_K is false, runs an
 * ExplosionGhostTNT through createExplosion and newExplosion. An impact only deals zero damage and
 * shows particles; nothing in func_70184_a sets off the blast.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.network.play.server.SPacketExplosion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionGhostTNT;

public class EntityGhostDynamite  extends EntityThrowable {
  //Fuse
  public int fuse;
  
  //Custom Explosion caller
  
  public ExplosionGhostTNT createExplosion(Entity entityIn, double x, double y, double z, float strength, boolean isSmoking)
  {
      return this.newExplosion(entityIn, x, y, z, strength, isSmoking, isSmoking);
  }

  /**
   * The flow is: build the explosion, run doExplosionA and then doExplosionB(true), optionally
   * empty the position list, then send each player in range an SPacketExplosion.
   */
  public ExplosionGhostTNT newExplosion(Entity entityIn, double x, double y, double z, float strength, boolean isFlaming, boolean isSmoking)
  {
      
      ExplosionGhostTNT explosion = new ExplosionGhostTNT(this.field_70170_p, entityIn, x, y, z, strength);
      explosion.isSmoking = isSmoking;

      explosion.doExplosionA();
      explosion.doExplosionB(true);

      // The list is cleared after doExplosionB, so only the packets and the returned object see it
      // empty. The fuse path passes true and keeps the positions.
      if (!isSmoking)
      {
          explosion.affectedBlockPositions.clear();
      }

      for (EntityPlayer entityplayer : this.field_70170_p.field_73010_i)
      {
          // Only players whose func_70092_e value is below 4096 receive a packet, each built with
          // their own func_77277_b() entry.
          if (entityplayer.func_70092_e(x, y, z) < 4096.0D)
          {
              ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(x, y, z, strength, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
          }
      }

      return explosion;
  }

	public EntityGhostDynamite(World worldIn) 
	{
		super(worldIn);
		// Every constructor sets the fuse from config.
		this.fuse = ExplosionConstants.GhostDynamitefuse;
	}

	public EntityGhostDynamite(World worldIn, EntityLivingBase thrower) 
	{
		super(worldIn, thrower);
		this.fuse = ExplosionConstants.GhostDynamitefuse;
	}

	public EntityGhostDynamite(World worldIn, double x, double y,
			double z)
	{
		super(worldIn, x, y, z);
		this.fuse = ExplosionConstants.GhostDynamitefuse;
	}

	@Override
	protected void func_70184_a(RayTraceResult result)
	{
		if (result.field_72308_g != null)
		{
			// b0 is 0, so the hit is sent with an amount of 0.0F, attributed to this entity and
			// func_85052_h().
			byte b0 = 0;

			result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)b0);
		}

		// All eight particles spawn at the same point, whether or not an entity was struck.
		for (int i = 0; i < 8; ++i)
		{
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.0D, 2.0D, 2.0D, new int[0]);
		}

		if (!this.field_70170_p.field_72995_K)
		{
		}
	}

	/**
	* Called to update the entity's position/logic.
	*/
	@Override
	public void func_70071_h_()
	{
		// The base update runs first, so the fuse check and particles use the position after this
		// tick's movement.
		super.func_70071_h_();
	
		// The post-decrement means a fuse of N shows particles for N ticks and explodes on tick
		// N+1.
		if (this.fuse-- <= 0)
		{
			this.func_70106_y();
	
			if (!this.field_70170_p.field_72995_K)
			{
				float f = ExplosionConstants.GhostDynamitesize;
				this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
			}
		}
		else
		{
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t,       this.field_70163_u+0.4D , this.field_70161_v,       2.0D, 2.0D, 2.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t,       this.field_70163_u+0.3D , this.field_70161_v,       2.0D, 2.0D, 2.0D, new int[0]);
			this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t,       this.field_70163_u+0.2D , this.field_70161_v,       2.0D, 2.0D, 2.0D, new int[0]);
		}
	}
}
