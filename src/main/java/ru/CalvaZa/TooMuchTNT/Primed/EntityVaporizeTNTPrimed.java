/*
 * A primed block-sized charge that hops up at spawn with a small random sideways push, falls and
 * bounces each tick, and smokes while its fuse counts down from
 * ExplosionConstants.VaporizeTNTfuse. When the count passes zero it calls func_70106_y. On the
 * server, explode then passes ExplosionConstants.VaporizeTNTsize through createExplosion into
 * newExplosion. That method runs an ExplosionVaporizeTNT and sends an SPacketExplosion to each
 * player under the 4096 func_70092_e threshold. The fuse is saved as a byte under "Fuse", and
 * func_94083_c returns the placer given to the positioned constructor.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionVaporizeTNT;

public class EntityVaporizeTNTPrimed
  extends Entity
{
  /**
   * The field default means an entity made with the world-only constructor also starts from the
   * configured fuse until func_70037_a overwrites it.
   */
  public int fuse = ExplosionConstants.VaporizeTNTfuse;
  private EntityLivingBase tntPlacedBy;
  
  public ExplosionVaporizeTNT createExplosion(Entity entity, double d, double d1, double d2, float f, boolean flag)
  {
    return newExplosion(entity, d, d1, d2, f, flag, flag);
  }
  
  /**
   * flag1 drives isSmoking and, when false, empties affectedBlockPositions after both explosion
   * steps, so the packets below carry no blocks.
   */
  public ExplosionVaporizeTNT newExplosion(Entity entity, double d, double d1, double d2, float f, boolean flag, boolean flag1)
  {
    ExplosionVaporizeTNT explosion = new ExplosionVaporizeTNT(super.field_70170_p, entity, d, d1, d2, f);
    explosion.isSmoking = flag1;
    explosion.doExplosionA();
    explosion.doExplosionB(true);
    if (!flag1) {
      explosion.affectedBlockPositions.clear();
    }
    for (EntityPlayer entityplayer : super.field_70170_p.field_73010_i) {
      if (entityplayer.func_70092_e(d, d1, d2) < 4096.0D) {
        ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(d, d1, d2, f, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
      }
    }
    return explosion;
  }
  
  public EntityVaporizeTNTPrimed(World world)
  {
    super(world);
    super.field_70156_m = true;
    func_70105_a(0.98F, 0.98F);
    super.field_70143_R = (super.field_70131_O / 2.0F);
  }
  
  public EntityVaporizeTNTPrimed(World world, double d, double d1, double d2, EntityLivingBase entityliving)
  {
    this(world);
    func_70107_b(d, d1, d2);
    // f is a random angle in [0, 2π), and the sideways motion is 0.02 along (-sin f, -cos f). For
    // example, f = π/2 gives field_70159_w = -0.02 and field_70179_y ≈ 0, while field_70181_x
    // starts upward at 0.2.
    float f = (float)(Math.random() * 3.141592653589793D * 2.0D);
    super.field_70159_w = (-(float)Math.sin(f) * 0.02F);
    super.field_70181_x = 0.20000000298023224D;
    super.field_70179_y = (-(float)Math.cos(f) * 0.02F);
    this.fuse = ExplosionConstants.VaporizeTNTfuse;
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
    // Same motion sequence as the other primed entities: a 0.04 pull, the move, 98% damping, and,
    // when field_70122_E is set, 70% horizontal speed with field_70181_x reversed at half
    // strength.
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
    // The old value is compared, so with a fuse of 80 the smoke branch runs for 80 ticks and the
    // blast comes on tick 81.
    if (this.fuse-- <= 0)
    {
      func_70106_y();
      if (!super.field_70170_p.field_72995_K) {
        explode();
      }
    }
    else
    {
      // Six smoke puffs each tick: one 1.5 above the base sinking, one 0.5 below rising, and four
      // at height +0.5, one block out on each horizontal side, each drifting 0.1 toward the
      // entity.
      super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 1.5D, super.field_70161_v, 0.0D, -0.1D, 0.0D, new int[0]);
      
      super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t + 1.0D, super.field_70163_u + 0.5D, super.field_70161_v, -0.1D, 0.0D, 0.0D, new int[0]);
      super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t - 1.0D, super.field_70163_u + 0.5D, super.field_70161_v, 0.1D, 0.0D, 0.0D, new int[0]);
      
      super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v + 1.0D, 0.0D, 0.0D, -0.1D, new int[0]);
      super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v - 1.0D, 0.0D, 0.0D, 0.1D, new int[0]);
      
      super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u - 0.5D, super.field_70161_v, 0.0D, 0.1D, 0.0D, new int[0]);
    }
  }
  
  private void explode()
  {
    float f = ExplosionConstants.VaporizeTNTsize;
    createExplosion(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, f, true);
  }
  
  protected void func_70014_b(NBTTagCompound nbttagcompound)
  {
    // The (byte) cast keeps the low eight bits, so a fuse of 200 is written as -56, and a loaded
    // -56 fires on the next tick.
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
