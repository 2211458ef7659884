/*
 * Models a thrown projectile that leaves a flame particle after each update; on impact it hits any
 * struck entity with an amount of 0, shows eight flame particles, and when field_72995_K is false
 * sets off an ExplosionFireDynamite of size FireDynamitesize at its position and then calls
 * func_70106_y.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionFireDynamite;

public class EntityFireDynamite
extends EntityThrowable
{
  public EntityFireDynamite(World par1World)
  {
    super(par1World);
  }
  
  public EntityFireDynamite(World par1World, EntityLivingBase par2EntityLiving)
  {
    super(par1World, par2EntityLiving);
  }
  
  public EntityFireDynamite(World par1World, double par2, double par4, double par6)
  {
    super(par1World, par2, par4, par6);
  }
  
  /**
   * The damage source is built from this entity and func_85052_h(); the blast that follows happens
   * whether or not an entity was struck.
   */
  protected void func_70184_a(RayTraceResult p_70184_1_)
  {
    if (p_70184_1_.field_72308_g != null)
    {
      int i = 0;
      p_70184_1_.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), i);
    }
    // These eight particles spawn on both sides, all at the impact point with zero speed.
    for (int k = 0; k < 8; k++) {
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
    }
    float size = ExplosionConstants.FireDynamitesize;
    // The fire blast and the removal wait for field_72995_K to be false.
    if (!this.field_70170_p.field_72995_K) {
      ExplosionFireDynamite flam_explosion = new ExplosionFireDynamite(this.field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
      flam_explosion.doExplosionA();
      flam_explosion.doExplosionB(true);
      func_70106_y();
    }
  }
  
  @Override
public void func_70071_h_()
  {
    // The parent update runs first, so the flame sits 0.3 above the position that update leaves.
    super.func_70071_h_();
    this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
  }
}
