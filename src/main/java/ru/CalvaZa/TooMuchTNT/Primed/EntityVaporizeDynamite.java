/*
 * A thrown projectile that, in func_70184_a, deals zero damage to any struck entity and emits
 * eight smoke particles. On the server it then runs an ExplosionVaporizeTNT sized by
 * ExplosionConstants.VaporizeDynamitesize through createExplosion and newExplosion, and afterwards
 * calls func_70106_y. newExplosion sets smoking or clears the affected block list according to its
 * second flag, then sends an SPacketExplosion to each player under the 4096 func_70092_e
 * threshold. Every tick, after the parent's update, it emits six smoke particles.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionVaporizeTNT;

public class EntityVaporizeDynamite
  extends EntityThrowable
{
  /**
   * flag is passed as both of newExplosion's flags, so it alone controls smoking and block-list
   * clearing.
   */
  public ExplosionVaporizeTNT createExplosion(Entity entity, double d, double d1, double d2, float f, boolean flag)
  {
    return newExplosion(entity, d, d1, d2, f, flag, flag);
  }
  
  public ExplosionVaporizeTNT newExplosion(Entity entity, double d, double d1, double d2, float f, boolean flag, boolean flag1)
  {
    ExplosionVaporizeTNT explosion = new ExplosionVaporizeTNT(super.field_70170_p, entity, d, d1, d2, f);
    explosion.isSmoking = flag1;
    explosion.doExplosionA();
    explosion.doExplosionB(true);
    // Clearing happens after both explosion steps have run, so only the packets built below see
    // the empty list.
    if (!flag1) {
      explosion.affectedBlockPositions.clear();
    }
    // Each player is cast to EntityPlayerMP; func_70184_a only reaches this path when
    // field_72995_K is false.
    for (EntityPlayer entityplayer : super.field_70170_p.field_73010_i) {
      if (entityplayer.func_70092_e(d, d1, d2) < 4096.0D) {
        ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(d, d1, d2, f, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
      }
    }
    return explosion;
  }
  
  public EntityVaporizeDynamite(World world)
  {
    super(world);
  }
  
  public EntityVaporizeDynamite(World world, EntityLivingBase entity)
  {
    super(world, entity);
  }
  
  public EntityVaporizeDynamite(World world, double d, double d1, double d2)
  {
    super(world, d, d1, d2);
  }
  
  protected void func_70184_a(RayTraceResult mop)
  {
    if (mop.field_72308_g != null)
    {
      byte byte0 = 0;
      mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), byte0);
    }
    for (int i = 0; i < 8; i++) {
      super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
    }
    // Here func_70106_y sits inside the server check, unlike in EntityUranium, so on a client this
    // method leaves the entity in place.
    if (!super.field_70170_p.field_72995_K)
    {
      float size = ExplosionConstants.VaporizeDynamitesize;
      createExplosion(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, size, true);
      func_70106_y();
    }
  }
  
  public void func_70071_h_()
  {
    super.func_70071_h_();
    // Six puffs ring the projectile: one 0.6 up drifting down, one 0.2 up drifting up, and four at
    // height +0.3, 0.2 out along x and z, each drifting 0.1 back toward the centre line.
    super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.6D, super.field_70161_v, 0.0D, -0.1D, 0.0D, new int[0]);
    super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.2D, super.field_70161_v, 0.0D, 0.1D, 0.0D, new int[0]);
    super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t + 0.2D, super.field_70163_u + 0.3D, super.field_70161_v, -0.1D, 0.0D, 0.0D, new int[0]);
    super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t - 0.2D, super.field_70163_u + 0.3D, super.field_70161_v, 0.1D, 0.0D, 0.0D, new int[0]);
    super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.3D, super.field_70161_v + 0.2D, 0.0D, 0.0D, -0.1D, new int[0]);
    super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.3D, super.field_70161_v - 0.2D, 0.0D, 0.0D, 0.1D, new int[0]);
  }
}
