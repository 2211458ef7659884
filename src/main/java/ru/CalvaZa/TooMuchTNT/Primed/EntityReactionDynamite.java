/*
 * A thrown charge that stops in place and sets off a chain of blasts once it hits something or its
 * fuse counts down to 40. The tick method counts down the shared fuse and spawns redstone
 * particles each tick. Every third tick from 39 to 3, explode places a blast at a random nearby
 * offset. At zero the entity is removed and a final blast hits its own position. Each blast pairs
 * a server-only explosion from newExplosion with a particle explosion that runs on both sides.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionParticleChemical;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionReactionTNT;

public class EntityReactionDynamite extends EntityThrowable
{
  /**
   * Ticks left before the final blast; impact resets it to 40, so the burst sequence starts on the
   * next tick.
   */
  public int fuse;

  public ExplosionReactionTNT createExplosion(Entity source, double x, double y, double z, float size, boolean flag)
  {
    return newExplosion(source, x, y, z, size, flag, flag);
  }

  public ExplosionReactionTNT newExplosion(Entity source, double x, double y, double z, float size, boolean flag, boolean smoking)
  {
    ExplosionReactionTNT explosion = new ExplosionReactionTNT(this.field_70170_p, source, x, y, z, size);
    explosion.isSmoking = smoking;

    explosion.doExplosionA();
    explosion.doExplosionB(true);

    // Affected block positions are cleared from the returned explosion only when smoking is false.
    if (!smoking) {
      explosion.affectedBlockPositions.clear();
    }
    return explosion;
  }

  public EntityReactionDynamite(World world)
  {
    super(world);
    this.fuse = ExplosionConstants.ReactionDynamitefuse;
  }

  public EntityReactionDynamite(World world, EntityLivingBase thrower) {
    super(world, thrower);
    this.fuse = ExplosionConstants.ReactionDynamitefuse;
  }

  public EntityReactionDynamite(World world, double x, double y, double z) {
    super(world, x, y, z);
    this.fuse = ExplosionConstants.ReactionDynamitefuse;
  }

  protected void func_70184_a(RayTraceResult rayTraceResult)
  {
    // A hit entity receives a zero-amount damage call attributed to this projectile and its
    // thrower.
    if (rayTraceResult.field_72308_g != null)
    {
      int damage = 0;
      rayTraceResult.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), damage);
    }
    for (int i = 0; i < 8; i++) {
      this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 1.0D, 5.0D, 0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.5D, 2.0D, 2D, new int[0]);
    }
    func_70016_h(0.0D, 0.0D, 0.0D);
    // From 40, the tick method fires 13 offset blasts at fuse 39 down to 3, then the final one
    // when the fuse reads 0, which is 41 ticks after impact.
    this.fuse = 40;
  }

  @Override
public void func_70071_h_()
  {
    super.func_70071_h_();
    // The value is compared before the decrement, so a fuse of 0 detonates and leaves -1.
    if (this.fuse-- <= 0) {
      func_70106_y();
      float f = ExplosionConstants.ReactionDynamitesize;
      // The block-affecting explosion runs only on the server; the particle explosion below runs
      // on the client too.
      if (!this.field_70170_p.field_72995_K) {
        createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
      }
      ExplosionParticleChemical explosion = new ExplosionParticleChemical(this.field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, f);
      explosion.doExplosionA();
      explosion.doExplosionB(true);
    }
    else {
      this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 1.0D, 5.0D, 0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.5D, 2.0D, 2D, new int[0]);
    }
    // Keeps the charge still for the whole burst phase, whether it got there by impact or by the
    // fuse counting down.
    if (this.fuse <= 40) {
      func_70016_h(0.0D, 0.0D, 0.0D);
    }
    if (this.fuse == 39) explode();
    if (this.fuse == 36) explode();
    if (this.fuse == 33) explode();
    if (this.fuse == 30) explode();
    if (this.fuse == 27) explode();
    if (this.fuse == 24) explode();
    if (this.fuse == 21) explode();
    if (this.fuse == 18) explode();
    if (this.fuse == 15) explode();
    if (this.fuse == 12) explode();
    if (this.fuse == 9) explode();
    if (this.fuse == 6) explode();
    if (this.fuse == 3) explode();
  }

  private void explode() {
    // x and z each use their own random angle and scale, so each falls between -15 and 15
    // independently, not on a circle.
    double x = 15.0F * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)) * Math.random();
    // The offset is biased downward: a random 0.2 gives 15 * -0.55 = -8.25, and the full range is
    // -11.25 to 3.75.
    double y = 15.0F * (Math.random() - 0.75D);
    double z = 15.0F * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)) * Math.random();
    double x2 = this.field_70165_t + x;
    double y2 = this.field_70163_u + y;
    double z2 = this.field_70161_v + z;
    float f = ExplosionConstants.ReactionDynamitesize;
    if (!this.field_70170_p.field_72995_K) {
      createExplosion(this, x2, y2, z2, f, true);
    }
    ExplosionParticleChemical explosion = new ExplosionParticleChemical(this.field_70170_p, null, x2, y2, z2, f);
    explosion.doExplosionA();
    explosion.doExplosionB(true);
  }
}
