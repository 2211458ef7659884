/*
 * Models a primed charge that moves under a constant downward pull with damping and bouncing,
 * counts a fuse down once per call of func_70071_h_, and ends in an ExplosionEruptingTNT blast
 * plus an ExplosionParticleFire effect at its position. Each of the 24 fuseN flags opens a short
 * window of fuse values in which eruptJump() throws the entity upward in a random direction. From
 * that window's low end on, explode() is tried on every call. The flags start false and are
 * written to and read from NBT together with the fuse, so a reloaded entity resumes the same
 * schedule. The block blast and its client packets run only when field_72995_K is false.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import java.util.Iterator;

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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionEruptingTNT;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionParticleFire;

public class EntityEruptingTNTPrimed
extends Entity
{
  /**
   * Drops by one per call of func_70071_h_ and is tested before the decrement, so a start value of
   * N detonates on call N + 1 unless a flag's explode() fires first.
   */
  public int fuse;
  /**
   * Set only by the five-argument constructor and returned by func_94083_c; it stays null for an
   * entity built from the world alone.
   */
  private EntityLivingBase tntPlacedBy;
  
  /**
   * Flag k (1 to 24) pairs with fuse values 482 - 2k down to 480 - 2k, in which eruptJump() runs,
   * and from 480 - 2k downward explode() is tried on every call; for fuse3 that means jumps at
   * 476, 475 and 474, then explode() attempts from 474 to the end.
   */
  public boolean fuse1 = false;
  public boolean fuse2 = false;
  public boolean fuse3 = false;
  public boolean fuse4 = false;
  public boolean fuse5 = false;
  public boolean fuse6 = false;
  public boolean fuse7 = false;
  public boolean fuse8 = false;
  public boolean fuse9 = false;
  public boolean fuse10 = false;
  public boolean fuse11 = false;
  public boolean fuse12 = false;
  public boolean fuse13 = false;
  public boolean fuse14 = false;
  public boolean fuse15 = false;
  public boolean fuse16 = false;
  public boolean fuse17 = false;
  public boolean fuse18 = false;
  public boolean fuse19 = false;
  public boolean fuse20 = false;
  public boolean fuse21 = false;
  public boolean fuse22 = false;
  public boolean fuse23 = false;
  public boolean fuse24 = false;
  
  public boolean pickle = ExplosionConstants.EruptionTNTcollides;
  
  /**
   * Passes par9 for both flags, so one boolean sets isSmoking and decides whether the affected
   * block list is kept for the packets; both calls in this file pass true.
   */
  public ExplosionEruptingTNT createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
  {
    return newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
  }
  
  /**
   * doExplosionA and doExplosionB(true) run before the optional clear, so par10 = false only
   * empties the block list sent to players and does not undo the blast.
   */
  public ExplosionEruptingTNT newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
  {
    ExplosionEruptingTNT explosion = new ExplosionEruptingTNT(this.field_70170_p, par1Entity, par2, par4, par6, par8);
    explosion.isSmoking = par10;
    explosion.doExplosionA();
    explosion.doExplosionB(true);
    if (!par10) {
      explosion.affectedBlockPositions.clear();
    }
    // Every entry of field_73010_i is cast to EntityPlayerMP, so this must only run where all
    // entries are of that type; both callers here first check that field_72995_K is false.
    Iterator itr = this.field_70170_p.field_73010_i.iterator();
    while (itr.hasNext())
    {
      EntityPlayer entityplayer = (EntityPlayer)itr.next();
      // Only players whose func_70092_e to the blast centre is below 4096.0 (64 squared) get the
      // packet, which carries the size, the block list and that player's entry from
      // func_77277_b().
      if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D) {
        ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
      }
    }
    return explosion;
  }
  
  /**
   * Also runs first inside the positional constructor, and it sets the starting fuse from
   * ExplosionConstants.EruptingTNTfuse and the 0.98 by 0.98 size.
   */
  public EntityEruptingTNTPrimed(World par1World)
  {
    super(par1World);
    this.fuse = ExplosionConstants.EruptingTNTfuse;
    this.field_70156_m = true;
    func_70105_a(0.98F, 0.98F);
    this.field_70143_R = (this.field_70131_O / 2.0F);
  }
  
  /**
   * Starts the entity at rest at the given point and copies that point into field_70169_q,
   * field_70167_r and field_70166_s, so the old and current positions agree before the first
   * update.
   */
  public EntityEruptingTNTPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
  {
    this(par1World);
    func_70107_b(par2, par4, par6);
    float f = (float)(Math.random() * 3.141592653589793D * 2.0D);
    this.field_70159_w = 0.0D;
    this.field_70181_x = 0.0D;
    this.field_70179_y = 0.0D;
    this.fuse = ExplosionConstants.EruptingTNTfuse;
    this.field_70169_q = par2;
    this.field_70167_r = par4;
    this.field_70166_s = par6;
    this.tntPlacedBy = par8EntityLivingBase;
  }
  
  protected void func_70088_a() {}
  
  protected boolean func_70041_e_()
  {
    return false;
  }
  
  public boolean func_70067_L()
  {
    return !this.field_70128_L;
  }
  
  /**
   * The steps run in a fixed order: record the old position, move and damp, play scheduled sounds,
   * apply jump windows, try flag explosions, then either detonate at fuse end or emit smoke.
   * Because the jump checks come first, at a shared value such as fuse 474 with fuse3 set, the
   * jump motion is set and explode() is tried in the same call.
   */
  public void func_70071_h_()
  {
    // Copied before the move, so these three hold where the entity was before this call's
    // movement.
    this.field_70169_q = this.field_70165_t;
    this.field_70167_r = this.field_70163_u;
    this.field_70166_s = this.field_70161_v;
    
    // The 0.06 pull is applied before the move and the 0.98 damping after it; from rest the first
    // move is 0.06 down, and field_70181_x ends at -0.0588.
    this.field_70181_x -= 0.05999999910593033D;
    func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
    this.field_70159_w *= 0.9800000190734863D;
    this.field_70181_x *= 0.9800000190734863D;
    this.field_70179_y *= 0.9800000190734863D;
    // While field_70122_E is set, horizontal motion drops to 70% and vertical motion reverses at
    // half strength, e.g. -0.4 becomes 0.2.
    if (this.field_70122_E)
    {
      this.field_70159_w *= 0.699999988079071D;
      this.field_70179_y *= 0.699999988079071D;
      this.field_70181_x *= -0.5D;
    }
    // Together these four calls play sound() at every even fuse value from 480 down to 434, 24
    // times in all, whatever the flags hold, provided the fuse passes through those values.
    soundGroup(480);
    soundGroup(468);
    soundGroup(456);
    soundGroup(444);
    // Each window is three values wide and shares one value with the next, so with two adjacent
    // flags set eruptJump() runs twice there, and the second random angle wins because each call
    // replaces the motion.
    if ((this.fuse1) && (this.fuse <= 480) && (this.fuse >= 478)) {
       eruptJump();
    }
    if ((this.fuse2) && (this.fuse <= 478) && (this.fuse >= 476)) {
      eruptJump();
    }
    if ((this.fuse3) && (this.fuse <= 476) && (this.fuse >= 474)) {
      eruptJump();
    }
    if ((this.fuse4) && (this.fuse <= 474) && (this.fuse >= 472)) {
      eruptJump();
    }
    if ((this.fuse5) && (this.fuse <= 472) && (this.fuse >= 470)) {
      eruptJump();
    }
    if ((this.fuse6) && (this.fuse <= 470) && (this.fuse >= 468)) {
      eruptJump();
    }
    if ((this.fuse7) && (this.fuse <= 468) && (this.fuse >= 466)) {
      eruptJump();
    }
    if ((this.fuse8) && (this.fuse <= 466) && (this.fuse >= 464)) {
      eruptJump();
    }
    if ((this.fuse9) && (this.fuse <= 464) && (this.fuse >= 462)) {
      eruptJump();
    }
    if ((this.fuse10) && (this.fuse <= 462) && (this.fuse >= 460)) {
      eruptJump();
    }
    if ((this.fuse11) && (this.fuse <= 460) && (this.fuse >= 458)) {
      eruptJump();
    }
    if ((this.fuse12) && (this.fuse <= 458) && (this.fuse >= 456)) {
      eruptJump();
    }
    if ((this.fuse13) && (this.fuse <= 456) && (this.fuse >= 454)) {
      eruptJump();
    }
    if ((this.fuse14) && (this.fuse <= 454) && (this.fuse >= 452)) {
      eruptJump();
    }
    if ((this.fuse15) && (this.fuse <= 452) && (this.fuse >= 450)) {
      eruptJump();
    }
    if ((this.fuse16) && (this.fuse <= 450) && (this.fuse >= 448)) {
      eruptJump();
    }
    if ((this.fuse17) && (this.fuse <= 448) && (this.fuse >= 446)) {
      eruptJump();
    }
    if ((this.fuse18) && (this.fuse <= 446) && (this.fuse >= 444)) {
      eruptJump();
    }
    if ((this.fuse19) && (this.fuse <= 444) && (this.fuse >= 442)) {
      eruptJump();
    }
    if ((this.fuse20) && (this.fuse <= 442) && (this.fuse >= 440)) {
      eruptJump();
    }
    if ((this.fuse21) && (this.fuse <= 440) && (this.fuse >= 438)) {
      eruptJump();
    }
    if ((this.fuse22) && (this.fuse <= 438) && (this.fuse >= 436)) {
      eruptJump();
    }
    if ((this.fuse23) && (this.fuse <= 436) && (this.fuse >= 434)) {
      eruptJump();
    }
    if ((this.fuse24) && (this.fuse <= 434) && (this.fuse >= 432)) {
      eruptJump();
    }
    // Once a set flag's threshold is passed, explode() is retried on every later call, so a
    // flagged entity detonates on the first call where field_70132_H is true and field_70128_L is
    // false.
    if ((this.fuse1) && (this.fuse <= 478)) {
      explode();
    }
    if ((this.fuse2) && (this.fuse <= 476)) {
      explode();
    }
    if ((this.fuse3) && (this.fuse <= 474)) {
      explode();
    }
    if ((this.fuse4) && (this.fuse <= 472)) {
      explode();
    }
    if ((this.fuse5) && (this.fuse <= 470)) {
      explode();
    }
    if ((this.fuse6) && (this.fuse <= 468)) {
      explode();
    }
    if ((this.fuse7) && (this.fuse <= 466)) {
      explode();
    }
    if ((this.fuse8) && (this.fuse <= 464)) {
      explode();
    }
    if ((this.fuse9) && (this.fuse <= 462)) {
      explode();
    }
    if ((this.fuse10) && (this.fuse <= 460)) {
      explode();
    }
    if ((this.fuse11) && (this.fuse <= 458)) {
      explode();
    }
    if ((this.fuse12) && (this.fuse <= 456)) {
      explode();
    }
    if ((this.fuse13) && (this.fuse <= 454)) {
      explode();
    }
    if ((this.fuse14) && (this.fuse <= 452)) {
      explode();
    }
    if ((this.fuse15) && (this.fuse <= 450)) {
      explode();
    }
    if ((this.fuse16) && (this.fuse <= 448)) {
      explode();
    }
    if ((this.fuse17) && (this.fuse <= 446)) {
      explode();
    }
    if ((this.fuse18) && (this.fuse <= 444)) {
      explode();
    }
    if ((this.fuse19) && (this.fuse <= 442)) {
      explode();
    }
    if ((this.fuse20) && (this.fuse <= 440)) {
      explode();
    }
    if ((this.fuse21) && (this.fuse <= 438)) {
      explode();
    }
    if ((this.fuse22) && (this.fuse <= 436)) {
      explode();
    }
    if ((this.fuse23) && (this.fuse <= 434)) {
      explode();
    }
    if ((this.fuse24) && (this.fuse <= 432)) {
      explode();
    }
    // Once field_70128_L is set, the fuse stops counting and no smoke is made.
    if (this.field_70128_L) {
      return;
    }
    // The test reads the old value: fuse 1 smokes and drops to 0, and fuse 0 detonates and leaves
    // -1.
    if ((this.fuse-- <= 0))
    {
      func_70106_y();
      float size = ExplosionConstants.EruptingTNTsize;
      // Only the block blast and its packets depend on field_72995_K; the ExplosionParticleFire
      // below runs on both sides with a null exploder.
      if (!this.field_70170_p.field_72995_K)createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
      ExplosionParticleFire flam_explosion = new ExplosionParticleFire(this.field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
      flam_explosion.doExplosionA();
      flam_explosion.doExplosionB(true);
    }
    else
    {
      // Each call makes five smoke particles one block above the position: one rising at 0.5, and
      // four at 0.1 upward spreading 0.05 toward each horizontal side.
      this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 0.0D, 0.5D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 0.05D, 0.1D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, -0.05D, 0.1D, 0.0D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 0.0D, 0.1D, 0.05D, new int[0]);
      this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 0.0D, 0.1D, -0.05D, new int[0]);
      func_70015_d(15);
    }
  }
  
  /**
   * Performs the same detonation as at fuse end, but only when field_70132_H is true; the
   * field_70128_L check stops later flag checks in the same call from detonating again once it is
   * set.
   */
  private void explode()
  {
    if (this.field_70132_H && !this.field_70128_L)
    {
      func_70106_y();
      float size = ExplosionConstants.EruptingTNTsize;
      if (!this.field_70170_p.field_72995_K)createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
      ExplosionParticleFire flam_explosion = new ExplosionParticleFire(this.field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
      flam_explosion.doExplosionA();
      flam_explosion.doExplosionB(true);
    }
  }
  
  /**
   * Picks a random angle f in [0, 2π) and replaces the motion rather than adding to it: 0.12
   * horizontally along (-sin f, -cos f) and EruptingTNTjumpHeight on field_70181_x. For f = π/2
   * this gives -0.12 on field_70159_w and about 0 on field_70179_y.
   */
  private void eruptJump()
  {
    float f = (float)(Math.random() * 3.141592653589793D * 2.0D);
    this.field_70159_w = (-(float)Math.sin(f) * 0.12F);
    this.field_70181_x = ExplosionConstants.EruptingTNTjumpHeight;
    this.field_70179_y = (-(float)Math.cos(f) * 0.12F);
  }
  
  /**
   * Matches fuse against f, f - 2, f - 4, f - 6, f - 8 and f - 10, so at most one test passes per
   * call.
   */
  private void soundGroup(int f)
  {
    if (this.fuse == f) {
      sound();
    }
    if (this.fuse == f - 2) {
      sound();
    }
    if (this.fuse == f - 4) {
      sound();
    }
    if (this.fuse == f - 6) {
      sound();
    }
    if (this.fuse == f - 8) {
      sound();
    }
    if (this.fuse == f - 10) {
      sound();
    }
  }
  
  private void sound()
  {
    this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.HOSTILE, 0.2F, 1.0F);
  }
  
  /**
   * Writes the fuse and all 24 flags under Fuse and Fuse1 to Fuse24; func_70037_a reads the same
   * keys, so the two lists must stay in step.
   */
  protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
  {
    // stored as a short: the fuse runs well past the byte range
    par1NBTTagCompound.func_74777_a("Fuse", (short)this.fuse);
    par1NBTTagCompound.func_74757_a("Fuse1", this.fuse1);
    par1NBTTagCompound.func_74757_a("Fuse2", this.fuse2);
    par1NBTTagCompound.func_74757_a("Fuse3", this.fuse3);
    par1NBTTagCompound.func_74757_a("Fuse4", this.fuse4);
    par1NBTTagCompound.func_74757_a("Fuse5", this.fuse5);
    par1NBTTagCompound.func_74757_a("Fuse6", this.fuse6);
    par1NBTTagCompound.func_74757_a("Fuse7", this.fuse7);
    par1NBTTagCompound.func_74757_a("Fuse8", this.fuse8);
    par1NBTTagCompound.func_74757_a("Fuse9", this.fuse9);
    par1NBTTagCompound.func_74757_a("Fuse10", this.fuse10);
    par1NBTTagCompound.func_74757_a("Fuse11", this.fuse11);
    par1NBTTagCompound.func_74757_a("Fuse12", this.fuse12);
    par1NBTTagCompound.func_74757_a("Fuse13", this.fuse13);
    par1NBTTagCompound.func_74757_a("Fuse14", this.fuse14);
    par1NBTTagCompound.func_74757_a("Fuse15", this.fuse15);
    par1NBTTagCompound.func_74757_a("Fuse16", this.fuse16);
    par1NBTTagCompound.func_74757_a("Fuse17", this.fuse17);
    par1NBTTagCompound.func_74757_a("Fuse18", this.fuse18);
    par1NBTTagCompound.func_74757_a("Fuse19", this.fuse19);
    par1NBTTagCompound.func_74757_a("Fuse20", this.fuse20);
    par1NBTTagCompound.func_74757_a("Fuse21", this.fuse21);
    par1NBTTagCompound.func_74757_a("Fuse22", this.fuse22);
    par1NBTTagCompound.func_74757_a("Fuse23", this.fuse23);
    par1NBTTagCompound.func_74757_a("Fuse24", this.fuse24);
  }
  
  /**
   * Restores the fuse and flags so a reloaded entity re-enters its jump and explode windows;
   * pickle and tntPlacedBy are not read here.
   */
  protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
  {
    this.fuse = par1NBTTagCompound.func_74765_d("Fuse");
    this.fuse1 = par1NBTTagCompound.func_74767_n("Fuse1");
    this.fuse2 = par1NBTTagCompound.func_74767_n("Fuse2");
    this.fuse3 = par1NBTTagCompound.func_74767_n("Fuse3");
    this.fuse4 = par1NBTTagCompound.func_74767_n("Fuse4");
    this.fuse5 = par1NBTTagCompound.func_74767_n("Fuse5");
    this.fuse6 = par1NBTTagCompound.func_74767_n("Fuse6");
    this.fuse7 = par1NBTTagCompound.func_74767_n("Fuse7");
    this.fuse8 = par1NBTTagCompound.func_74767_n("Fuse8");
    this.fuse9 = par1NBTTagCompound.func_74767_n("Fuse9");
    this.fuse10 = par1NBTTagCompound.func_74767_n("Fuse10");
    this.fuse11 = par1NBTTagCompound.func_74767_n("Fuse11");
    this.fuse12 = par1NBTTagCompound.func_74767_n("Fuse12");
    this.fuse13 = par1NBTTagCompound.func_74767_n("Fuse13");
    this.fuse14 = par1NBTTagCompound.func_74767_n("Fuse14");
    this.fuse15 = par1NBTTagCompound.func_74767_n("Fuse15");
    this.fuse16 = par1NBTTagCompound.func_74767_n("Fuse16");
    this.fuse17 = par1NBTTagCompound.func_74767_n("Fuse17");
    this.fuse18 = par1NBTTagCompound.func_74767_n("Fuse18");
    this.fuse19 = par1NBTTagCompound.func_74767_n("Fuse19");
    this.fuse20 = par1NBTTagCompound.func_74767_n("Fuse20");
    this.fuse21 = par1NBTTagCompound.func_74767_n("Fuse21");
    this.fuse22 = par1NBTTagCompound.func_74767_n("Fuse22");
    this.fuse23 = par1NBTTagCompound.func_74767_n("Fuse23");
    this.fuse24 = par1NBTTagCompound.func_74767_n("Fuse24");
  }
  
  @SideOnly(Side.CLIENT)
  public float getShadowSize()
  {
    return 0.0F;
  }
  
  /**
   * Returns null unless the five-argument constructor was given an entity.
   */
  public EntityLivingBase func_94083_c()
  {
    return this.tntPlacedBy;
  }
}
