/*
 * Models a thrown projectile that leaves smoke after each update; on impact it sets off an
 * ExplosionFlatTNT of size FlatDynamitesize and calls func_70106_y, both only when field_72995_K
 * is false. The blast goes through createExplosion and newExplosion, which run it in place and
 * then send an SPacketExplosion to each player whose func_70092_e result is under 4096.0.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import java.util.Iterator;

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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionFlatTNT;

public class EntityFlatDynamite
extends EntityThrowable
{
  /**
   * Both flags take par9; the impact handler passes true, so isSmoking is set and the block list
   * is kept for the packets.
   */
  public ExplosionFlatTNT createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
  {
    return newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
  }
  
  /**
   * doExplosionA and doExplosionB(true) run before the optional clear, so par10 = false only
   * empties the block list sent to players.
   */
  public ExplosionFlatTNT newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
  {
    ExplosionFlatTNT explosion = new ExplosionFlatTNT(this.field_70170_p, par1Entity, par2, par4, par6, par8);
    explosion.isSmoking = par10;
    explosion.doExplosionA();
    explosion.doExplosionB(true);
    if (!par10) {
      explosion.affectedBlockPositions.clear();
    }
    // Every entry of field_73010_i is cast to EntityPlayerMP; the only caller reaches this inside
    // the field_72995_K false branch.
    Iterator itr = this.field_70170_p.field_73010_i.iterator();
    while (itr.hasNext())
    {
      EntityPlayer entityplayer = (EntityPlayer)itr.next();
      if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D) {
        ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
      }
    }
    return explosion;
  }
  
  public EntityFlatDynamite(World par1World)
  {
    super(par1World);
  }
  
  public EntityFlatDynamite(World par1World, EntityLivingBase par2EntityLiving)
  {
    super(par1World, par2EntityLiving);
  }
  
  public EntityFlatDynamite(World par1World, double par2, double par4, double par6)
  {
    super(par1World, par2, par4, par6);
  }
  
  @Override
protected void func_70184_a(RayTraceResult p_70184_1_)
  {
    // A struck entity gets an amount of 0 from a source built from this entity and func_85052_h();
    // the blast follows either way.
    if (p_70184_1_.field_72308_g != null)
    {
      int i = 0;
      p_70184_1_.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), i);
    }
    // The eight smoke particles spawn on both sides at the impact point with zero speed.
    for (int k = 0; k < 8; k++) {
      this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
    }
    if (!this.field_70170_p.field_72995_K)
    {
      float size = ExplosionConstants.FlatDynamitesize;
      
      createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
      func_70106_y();
    }
  }
  
  @Override
public void func_70071_h_()
  {
    // The parent update runs first, so the smoke sits 0.3 above the position it leaves.
    super.func_70071_h_();
    this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
  }
}
