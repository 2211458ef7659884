/*
 * A thrown projectile that acts when func_70184_a receives a ray-trace result. It deals zero
 * damage to any struck entity and emits eight REDSTONE particles. On the server it then runs an
 * ExplosionUranium2 sized by ExplosionConstants.UraniumThrowablesize, and finally it calls
 * func_70106_y.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionUranium2;

public class EntityUranium
  extends EntityThrowable
{
  public EntityUranium(World world)
  {
    super(world);
  }
  
  public EntityUranium(World world, EntityLivingBase entity)
  {
    super(world, entity);
  }
  
  public EntityUranium(World world, double d, double d1, double d2)
  {
    super(world, d, d1, d2);
  }
  
  protected void func_70184_a(RayTraceResult mop)
  {
    if (mop.field_72308_g != null)
    {
      // The damage call still runs with a zero amount, using a DamageSource built from this entity
      // and func_85052_h().
      byte byte0 = 0;
      mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), byte0);
    }
    for (int i = 0; i < 8; i++) {
      super.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, super.field_70165_t, super.field_70163_u, super.field_70161_v, 1.0D, 5.0D, 0.0D, new int[0]);
    }
    float size = ExplosionConstants.UraniumThrowablesize;
    // No exploding entity is passed in, and the explosion runs on the server side only.
    if (!super.field_70170_p.field_72995_K) {
      ExplosionUranium2 ex = new ExplosionUranium2(super.field_70170_p, null, super.field_70165_t, super.field_70163_u, super.field_70161_v, size);
      ex.doExplosionA();
      ex.doExplosionB(true);
    }
    // func_70106_y runs on both sides, while the explosion above runs only on the server.
    func_70106_y();
  }
  
  public void func_70071_h_()
  {
    super.func_70071_h_();
    // After the parent's tick, field_70181_x drops by twice func_70185_h(); a return of 0.03 would
    // take 0.06 off each tick on top of the parent's change.
    float f = func_70185_h();
    super.field_70181_x -= 2.0D * f;
  }
}
