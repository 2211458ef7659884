/*
 * Models a primed charge that pops up from its spawn point, moves under a downward pull with
 * damping and bouncing, and counts a fuse down on each call of func_70071_h_. While the fuse runs
 * it emits five flame particles per call. When the fuse ends, the entity calls func_70106_y, and
 * where field_72995_K is false explode() sets off two ExplosionFireTNT blasts. The fuse is saved
 * to NBT as one byte.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionFireTNT;

public class EntityFireTNTPrimed
extends Entity
{
  /**
   * Set here and again by the positional constructor; it is tested before the decrement, so a
   * value of N detonates on call N + 1.
   */
  public int fuse = ExplosionConstants.FireTNTfuse;
  private EntityLivingBase tntPlacedBy;
  
  public EntityFireTNTPrimed(World par1World)
  {
    super(par1World);
    this.field_70156_m = true;
    func_70105_a(0.98F, 0.98F);
    this.field_70143_R = (this.field_70131_O / 2.0F);
  }
  
  /**
   * Adds a small random push: 0.02 horizontally along (-sin f, -cos f) and 0.2 upward. For
   * example, f = 0 gives field_70179_y = -0.02 and field_70159_w of about 0.
   */
  public EntityFireTNTPrimed(World world, double x, double y, double z, EntityLivingBase par8EntityLivingBase)
  {
    this(world);
    func_70107_b(x, y, z);
    float f = (float)(Math.random() * 3.141592653589793D * 2.0D);
    this.field_70159_w = (-(float)Math.sin(f) * 0.02F);
    this.field_70181_x = 0.20000000298023224D;
    this.field_70179_y = (-(float)Math.cos(f) * 0.02F);
    this.fuse = ExplosionConstants.FireTNTfuse;
    this.field_70169_q = x;
    this.field_70167_r = y;
    this.field_70166_s = z;
    this.tntPlacedBy = par8EntityLivingBase;
  }
  
  protected void func_70088_a() {}
  
  @Override
protected boolean func_70041_e_()
  {
    return false;
  }
  
  public boolean func_70067_L()
  {
    return !this.field_70128_L;
  }
  
  @Override
public void func_70071_h_()
  {
    this.field_70169_q = this.field_70165_t;
    this.field_70167_r = this.field_70163_u;
    this.field_70166_s = this.field_70161_v;
    
    // The 0.04 pull comes before the move and the 0.98 damping after it; from the initial 0.2 the
    // first move is 0.16 upward, and speed ends at 0.1568.
    this.field_70181_x -= 0.03999999910593033D;
    func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
    this.field_70159_w *= 0.9800000190734863D;
    this.field_70181_x *= 0.9800000190734863D;
    this.field_70179_y *= 0.9800000190734863D;
    // While field_70122_E is set, horizontal motion drops to 70% and vertical motion reverses at
    // half strength.
    if (this.field_70122_E)
    {
      this.field_70159_w *= 0.699999988079071D;
      this.field_70179_y *= 0.699999988079071D;
      this.field_70181_x *= -0.5D;
    }
    // The test reads the old value, so fuse 0 detonates and leaves -1.
    if ((this.fuse-- <= 0))
    {
      func_70106_y();
      if (!this.field_70170_p.field_72995_K) {
        explode();
      }
    }
    else
    {
      // The five flames sit one block above the position: one rising at 0.2, and four spreading
      // diagonally at 0.05 on each axis.
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 0.0D, 0.2D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 0.05D, 0.05D, 0.05D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, -0.05D, 0.05D, 0.05D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 0.05D, 0.05D, -0.05D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, -0.05D, 0.05D, -0.05D, new int[0]);
    }
  }
  
  /**
   * Two blasts of equal size, one at the entity and one 6 blocks below it. Only the server calls
   * this.
   */
  private void explode()
  {
    float size = ExplosionConstants.FireTNTsize;
    ExplosionFireTNT flam_explosion = new ExplosionFireTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
    flam_explosion.doExplosionA();
    flam_explosion.doExplosionB(true);
    ExplosionFireTNT flam_explosion1 = new ExplosionFireTNT(this.field_70170_p, null, this.field_70165_t, this.field_70163_u - 6.0D, this.field_70161_v, size);
    flam_explosion1.doExplosionA();
    flam_explosion1.doExplosionB(true);
  }
  
  @Override
protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
  {
    // The byte cast keeps only the low 8 bits, so a fuse above 127 is saved as a negative number
    // (200 becomes -56), and after reload the fuse test detonates on the next call.
    par1NBTTagCompound.func_74774_a("Fuse", (byte)this.fuse);
  }
  
  @Override
protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
  {
    // Read with the byte getter to match the write above.
    this.fuse = par1NBTTagCompound.func_74771_c("Fuse");
  }
  
  @SideOnly(Side.CLIENT)
  public float getShadowSize()
  {
    return 0.0F;
  }
  
  public EntityLivingBase func_94083_c()
  {
    // Returns null unless the positional constructor was given an entity.
    return this.tntPlacedBy;
  }
}
