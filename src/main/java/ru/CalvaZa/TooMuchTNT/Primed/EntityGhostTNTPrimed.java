/*
 * Primed ghost TNT entity: each tick it moves by its stored motion values, lowering the middle
 * component by 0.04 before the move, then damps them and counts down its fuse. It plays a sound on
 * the tick the fuse reads zero. On expiry it removes itself and, where field_72995_K is false,
 * runs an ExplosionGhostTNT through explode, createExplosion and newExplosion. While the fuse
 * lasts it draws a 16-particle REDSTONE cluster about one block above itself, and only the fuse is
 * saved to NBT.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketExplosion;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionGhostTNT;

/*
 * EntityGhostTNTPrimed Class
 * Custom Ghost TNT Entity
 * 
 */

public class EntityGhostTNTPrimed extends Entity {
  //Primed Fuse
  public int fuse = ExplosionConstants.GhostTNTfuse;
  //Entity who placed it
  private EntityLivingBase tntPlacedBy;

  
  //Custom Explosion caller
  
  public ExplosionGhostTNT createExplosion(Entity entityIn, double x, double y, double z, float strength, boolean isSmoking)
  {
      // Both flags receive isSmoking, so one boolean controls whether block positions reach the
      // packets.
      return this.newExplosion(entityIn, x, y, z, strength, isSmoking, isSmoking);
  }

  public ExplosionGhostTNT newExplosion(Entity entityIn, double x, double y, double z, float strength, boolean isFlaming, boolean isSmoking)
  {
      ExplosionGhostTNT explosion = new ExplosionGhostTNT(this.field_70170_p, entityIn, x, y, z, strength);
      explosion.isSmoking = isSmoking;

      explosion.doExplosionA();
      explosion.doExplosionB(true);

      // The list is cleared after doExplosionB, so only the packets and the returned object see it
      // empty. explode passes true and keeps the positions.
      if (!isSmoking)
      {
          explosion.affectedBlockPositions.clear();
      }

      for (EntityPlayer entityplayer : this.field_70170_p.field_73010_i)
      {
          // Only players whose func_70092_e value for the blast point is below 4096 get a packet,
          // each with their own func_77277_b() entry.
          if (entityplayer.func_70092_e(x, y, z) < 4096.0D)
          {
              ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(x, y, z, strength, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
          }
      }

      return explosion;
  }
  
  public EntityGhostTNTPrimed(World worldIn)
  {
      super(worldIn);
      this.field_70156_m = true;
      this.func_70105_a(0.98F, 0.98F);
      // This is computed after func_70105_a, so it reflects whatever that call stored in
      // field_70131_O.
      this.field_70143_R = this.field_70131_O / 2.0F;
  }

  public EntityGhostTNTPrimed(World worldIn, double x, double y, double z, EntityLivingBase igniter)
  {
      this(worldIn);
      this.func_70107_b(x, y, z);
      // The outer two components form a vector of length 0.02 at angle f. For f = 0, field_70159_w
      // is 0 and field_70179_y is -0.02, while the middle component starts at 0.2.
      float f = (float)(Math.random() * (Math.PI * 2D));
      this.field_70159_w = (double)(-((float)Math.sin((double)f)) * 0.02F);
      this.field_70181_x = (double)0.2F;
      this.field_70179_y = (double)(-((float)Math.cos((double)f)) * 0.02F);
      this.fuse = ExplosionConstants.GhostTNTfuse;
      this.field_70169_q = x;
      this.field_70167_r = y;
      this.field_70166_s = z;
      // This is never saved, so func_94083_c returns null for instances built with the
      // one-argument constructor.
      this.tntPlacedBy = igniter;
  }

  protected void func_70088_a()
  {
  }

  /**
   * returns if this entity triggers Block.onEntityWalking on the blocks they walk on. used for spiders and wolves to
   * prevent them from trampling crops
   */
  protected boolean func_70041_e_()
  {
      return false;
  }

  /**
   * Returns true if other entities should be prevented from moving through this entity.
   */
  public boolean func_70067_L()
  {
      return !this.field_70128_L;
  }

  /**
   * Called to update the entity's position/logic.
   */
  public void func_70071_h_()
  {
      this.field_70169_q = this.field_70165_t;
      this.field_70167_r = this.field_70163_u;
      this.field_70166_s = this.field_70161_v;
      // The value is reduced, not reset, so the change builds up over ticks. Starting at 0.2, the
      // move uses 0.16, damping then leaves 0.1568, and the next move uses 0.1168.
      this.field_70181_x -= 0.04F;
      this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
      this.field_70159_w *= 0.98D;
      this.field_70181_x *= 0.98D;
      this.field_70179_y *= 0.98D;

      // While field_70122_E is set, the outer components lose another 30% and the middle one
      // reverses at half size, so -0.3 becomes 0.15.
      if (this.field_70122_E)
      {
          this.field_70159_w *= 0.7D;
          this.field_70179_y *= 0.7D;
          this.field_70181_x *= -0.5D;
      }

      // This check runs before the decrement, so the sound plays on the same tick the blast fires.
      // A fuse that is already negative, such as one read back from NBT, skips the sound but still
      // explodes.
      if(fuse == 0)
      {
          this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1f);
      }

      // The post-decrement tests the old value. With a fuse of 1, the first tick reads 1 and shows
      // particles, and the second reads 0, plays the sound and explodes.
      if (this.fuse-- <= 0)
      {
          this.func_70106_y();

          // func_70106_y runs on both sides, but explode runs only where field_72995_K is false.
          if (!this.field_70170_p.field_72995_K)
          {
              this.explode();
          }
      }
      else
      {
          // The first six particles sit at 1.0 and 1.1 above the entity on the centre line, plus
          // four placed 0.2 out along the first and third coordinates at 1.0.
          this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t,       this.field_70163_u+1.0D , this.field_70161_v,       2.0D, 2.0D, 2.0D, new int[0]);
          this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t,       this.field_70163_u+1.1D , this.field_70161_v,       2.0D, 2.0D, 2.0D, new int[0]);
          this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t+0.2D,  this.field_70163_u+1.0D , this.field_70161_v,       2.0D, 2.0D, 2.0D, new int[0]);
          this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t-0.2D,  this.field_70163_u+1.0D , this.field_70161_v,       2.0D, 2.0D, 2.0D, new int[0]);
          this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t,       this.field_70163_u+1.0D , this.field_70161_v+0.2D,  2.0D, 2.0D, 2.0D, new int[0]);
          this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t,       this.field_70163_u+1.0D , this.field_70161_v-0.2D,  2.0D, 2.0D, 2.0D, new int[0]);
          
          // The next six add 0.9 and 1.2 on the centre line, plus four placed 0.1 out at the 1.1
          // level.
          this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t,       this.field_70163_u+0.9D , this.field_70161_v,       2.0D, 2.0D, 2.0D, new int[0]);
          this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t,       this.field_70163_u+1.2D , this.field_70161_v,       2.0D, 2.0D, 2.0D, new int[0]);
          this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t+0.1D,  this.field_70163_u+1.1D , this.field_70161_v,       2.0D, 2.0D, 2.0D, new int[0]);
          this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t-0.1D,  this.field_70163_u+1.1D , this.field_70161_v,       2.0D, 2.0D, 2.0D, new int[0]);
          this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t,       this.field_70163_u+1.1D , this.field_70161_v+0.1D,  2.0D, 2.0D, 2.0D, new int[0]);
          this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t,       this.field_70163_u+1.1D , this.field_70161_v-0.1D,  2.0D, 2.0D, 2.0D, new int[0]);
          
          // The last four sit on the diagonal corners 0.1 out at the 0.9 level.
          this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t-0.1D,       this.field_70163_u+0.9D , this.field_70161_v-0.1D,       2.0D, 2.0D, 2.0D, new int[0]);
          this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t+0.1D,       this.field_70163_u+0.9D , this.field_70161_v-0.1D,       2.0D, 2.0D, 2.0D, new int[0]);
          this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t+0.1D,       this.field_70163_u+0.9D , this.field_70161_v+0.1D,       2.0D, 2.0D, 2.0D, new int[0]);
          this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t-0.1D,       this.field_70163_u+0.9D , this.field_70161_v+0.1D,       2.0D, 2.0D, 2.0D, new int[0]);
      }
  }

  /**
   * Triggers the explosion at the entity's position.
   */
  private void explode()
  {
      float f = ExplosionConstants.GhostTNTsize;
      this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
  }

  /**
   * (abstract) Protected helper method to write subclass entity data to NBT.
   */
  protected void func_70014_b(NBTTagCompound compound)
  {
      // Only the low eight bits survive the cast. A fuse of 200 is written as -56, and after
      // reading it explodes on the next tick without the zero-tick sound.
      compound.func_74774_a("Fuse", (byte)this.fuse);
  }

  /**
   * (abstract) Protected helper method to read subclass entity data from NBT.
   */
  protected void func_70037_a(NBTTagCompound compound)
  {
      this.fuse = compound.func_74771_c("Fuse");
  }

  @SideOnly(Side.CLIENT)
  public float getShadowSize()
  {
      return 0.0F;
  }

  /**
   * Returns the entity that ignited this TNT.
   */
  public EntityLivingBase func_94083_c()
  {
      return this.tntPlacedBy;
  }

}
