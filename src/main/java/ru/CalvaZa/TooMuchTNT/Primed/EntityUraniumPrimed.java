/*
 * A primed charge entity with the same fall, damping, bounce and fuse loop as
 * EntityUranium2Primed. Its explosion strength comes from the float f1 given to the positioned
 * constructor, and that value is saved along with the fuse. When the fuse runs out on the server,
 * explode goes through createExplosion to newExplosion. That method runs an ExplosionUranium with
 * this entity as its source, then sends an SPacketExplosion to each nearby player.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketExplosion;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionUranium;

public class EntityUraniumPrimed
  extends Entity
{
  public int fuse = 0;
  /**
   * Explosion strength; an entity built with the world-only constructor keeps 0 here until
   * func_70037_a loads "Size".
   */
  public float f1;
  private EntityLivingBase tntPlacedBy;
  
  /**
   * Passes flag as both of newExplosion's flags, so this one value decides smoking and whether the
   * affected blocks are kept.
   */
  public ExplosionUranium createExplosion(Entity entity, double d, double d1, double d2, float f, boolean flag)
  {
    return newExplosion(entity, d, d1, d2, f, flag, flag);
  }
  
  /**
   * flag1 sets isSmoking. When it is false, affectedBlockPositions is emptied after both explosion
   * steps have run, so the packets sent below list no blocks.
   */
  public ExplosionUranium newExplosion(Entity entity, double d, double d1, double d2, float f, boolean flag, boolean flag1)
  {
    ExplosionUranium explosion = new ExplosionUranium(super.field_70170_p, entity, d, d1, d2, f);
    explosion.isSmoking = flag1;
    explosion.doExplosionA();
    explosion.doExplosionB(true);
    if (!flag1) {
      explosion.affectedBlockPositions.clear();
    }
    // Every entry of field_73010_i is cast to EntityPlayerMP, so this loop needs server-side
    // player objects; explode only calls it when field_72995_K is false.
    for (EntityPlayer entityplayer : super.field_70170_p.field_73010_i) {
      // Only players whose func_70092_e value against the blast point is under 4096 get the
      // packet. Each packet carries the Vec3d that func_77277_b maps to that player.
      if (entityplayer.func_70092_e(d, d1, d2) < 4096.0D) {
        ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(d, d1, d2, f, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
      }
    }
    return explosion;
  }
  
  public EntityUraniumPrimed(World world)
  {
    super(world);
    super.field_70156_m = true;
    func_70105_a(0.0F, 0.0F);
    super.field_70143_R = (super.field_70131_O / 2.0F);
  }
  
  public EntityUraniumPrimed(World world, double d, double d1, double d2, EntityLivingBase entityliving, float size)
  {
    this(world);
    func_70107_b(d, d1, d2);
    float f = (float)(Math.random() * 3.141592653589793D * 2.0D);
    super.field_70159_w = 0;
    super.field_70181_x = 0;
    super.field_70179_y = 0;
    this.fuse = 0;
    super.field_70169_q = d;
    super.field_70167_r = d1;
    super.field_70166_s = d2;
    this.tntPlacedBy = entityliving;
    this.f1 = size;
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
    // With fuse starting at 0 the blast comes on the first tick; func_70106_y runs on both sides,
    // but the explosion runs only on the server.
    if (this.fuse-- <= 0)
    {
      func_70106_y();
      if (!super.field_70170_p.field_72995_K) {
        explode();
      }
    }
  }
  
  private void explode()
  {
    createExplosion(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, this.f1, true);
  }
  
  protected void func_70014_b(NBTTagCompound nbttagcompound)
  {
    // Byte storage limits a saved fuse to -128..127; f1 is saved too, so a reloaded entity keeps
    // its strength.
    nbttagcompound.func_74774_a("Fuse", (byte)this.fuse);
    nbttagcompound.func_74776_a("Size", this.f1);
  }
  
  protected void func_70037_a(NBTTagCompound nbttagcompound)
  {
    this.fuse = nbttagcompound.func_74771_c("Fuse");
    this.f1 = nbttagcompound.func_74760_g("Size");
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
