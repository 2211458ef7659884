/*
 * A primed charge entity with zero-size bounds that falls under a fixed downward pull, slows each
 * tick and bounces on the ground. Once its fuse counter passes zero it calls func_70106_y and, on
 * the server, runs an ExplosionUranium3 of strength 4 with no source entity. The fuse is stored as
 * one byte under "Fuse", and func_94083_c returns the living entity given to the positioned
 * constructor.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionUranium3;

public class EntityUranium2Primed
  extends Entity
{
  /**
   * Starts at 0, and the positioned constructor keeps it at 0, so a fresh entity detonates on its
   * first tick.
   */
  public int fuse = 0;
  private EntityLivingBase tntPlacedBy;
  
  public EntityUranium2Primed(World world)
  {
    super(world);
    super.field_70156_m = true;
    func_70105_a(0.0F, 0.0F);
    super.field_70143_R = (super.field_70131_O / 2.0F);
  }
  
  public EntityUranium2Primed(World world, double d, double d1, double d2, EntityLivingBase entityliving)
  {
    this(world);
    func_70107_b(d, d1, d2);
    float f = (float)(Math.random() * 3.141592653589793D * 2.0D);
    super.field_70159_w = 0;
    super.field_70181_x = 0;
    super.field_70179_y = 0;
    this.fuse = 0;
    // The field_70169_q/r/s trio is set to the spawn point so it matches the position set just
    // above.
    super.field_70169_q = d;
    super.field_70167_r = d1;
    super.field_70166_s = d2;
    this.tntPlacedBy = entityliving;
  }
  
  protected void func_70088_a() {}
  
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
    super.field_70169_q = super.field_70165_t;
    super.field_70167_r = super.field_70163_u;
    super.field_70166_s = super.field_70161_v;
    // Each tick field_70181_x loses 0.04, the move runs, then all three motion fields shrink to
    // 98%. When field_70122_E is set, the horizontal ones drop further to 70% and field_70181_x
    // flips sign at half size, e.g. -0.2 becomes -0.196, then 0.098.
    super.field_70181_x -= 0.03999999910593033D;
    func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
    super.field_70159_w *= 0.9800000190734863D;
    super.field_70181_x *= 0.9800000190734863D;
    super.field_70179_y *= 0.9800000190734863D;
    if (super.field_70122_E)
    {
      super.field_70159_w *= 0.699999988079071D;
      super.field_70179_y *= 0.699999988079071D;
      super.field_70181_x *= -0.5D;
    }
    // The post-decrement compares the old value, so a fuse of 3 fires on the fourth tick and the
    // counter ends at -1.
    if (this.fuse-- <= 0)
    {
      func_70106_y();
      // Only the server builds the explosion; clients receive its effects.
      if (!super.field_70170_p.field_72995_K)
      {
        explode();
      }
    }
  }
  
  private void explode()
  {
    float f = 4.0F;
    ExplosionUranium3 ex = new ExplosionUranium3(super.field_70170_p, null, super.field_70165_t, super.field_70163_u, super.field_70161_v, f);
    ex.doExplosionA();
    ex.doExplosionB(true);
  }
  
  protected void func_70014_b(NBTTagCompound nbttagcompound)
  {
    nbttagcompound.func_74774_a("Fuse", (byte)this.fuse);
  }
  
  protected void func_70037_a(NBTTagCompound nbttagcompound)
  {
    this.fuse = nbttagcompound.func_74771_c("Fuse");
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
