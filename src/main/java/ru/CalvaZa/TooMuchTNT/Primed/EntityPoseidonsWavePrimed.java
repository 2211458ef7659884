/*
 * Primed explosive entity that counts down `fuse` once per tick, then detonates. While counting,
 * each tick runs its own gravity, damping and ground-bounce motion and emits splash and redstone
 * particles. When the count runs out, it calls `func_70106_y`. If `field_72995_K` is false, it
 * also calls `explode`, which rewrites several `WorldInfo` values of world 0 and then runs
 * `createExplosion`. `createExplosion` forwards to `newExplosion`, which builds and runs an
 * `ExplosionPoseidonsWave` and sends an `SPacketExplosion` to each nearby player. The only state
 * saved to NBT is `fuse`, stored under the "Fuse" key.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketExplosion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionPoseidonsWave;

public class EntityPoseidonsWavePrimed
  extends Entity
{
  /**
   * Ticks left before detonation. `func_70071_h_` decrements it and compares the old value, so a
   * fuse of N gives N particle ticks and detonates on tick N+1.
   */
  public int fuse;
  /**
   * Entity passed to the positioned constructor and returned by `func_94083_c`. It stays null when
   * only the world constructor runs.
   */
  private EntityLivingBase tntPlacedBy;

/**
 * Passes `flag` as both of `newExplosion`'s boolean parameters, so the smoking flag and the
 * keep-block-list decision always match here.
 */
public ExplosionPoseidonsWave createExplosion(Entity entity, double d, double d1, double d2, float f, boolean flag)
{
  return newExplosion(entity, d, d1, d2, f, flag, flag);
}


/**
 * Runs the explosion on this entity's world and then broadcasts it. Clearing the block list
 * happens before the packets are built, so players receive the same list the server kept.
 */
public ExplosionPoseidonsWave newExplosion(Entity entity, double d, double d1, double d2, float f, boolean flag, boolean flag1)
{
  ExplosionPoseidonsWave explosion = new ExplosionPoseidonsWave(this.field_70170_p, entity, d, d1, d2, f);

  // `flag1` drives both `isSmoking` and whether `affectedBlockPositions` survives, so a false
  // value yields packets with an empty block list.
  explosion.isSmoking = flag1;

  // Runs `doExplosionA` and then `doExplosionB(true)` in that order, before the block list is read
  // below.
  explosion.doExplosionA();
  explosion.doExplosionB(true);

  if (!flag1)
  {
    explosion.affectedBlockPositions.clear();
  }

  // Walks `field_70173_i`'s neighbour list `field_73010_i` of the world, casting each entry to
  // `EntityPlayer` and then to `EntityPlayerMP` for sending.
  Iterator iterator = this.field_70170_p.field_73010_i.iterator();

  while (iterator.hasNext())
  {
    EntityPlayer player = (EntityPlayer)iterator.next();

    // Only players whose `func_70092_e` value against the blast point is below 4096 get a packet.
    // Each packet carries the position, size `f`, the block list and the `Vec3d` that
    // `func_77277_b()` holds for that player.
    if (player.func_70092_e(d, d1, d2) < 4096.0D)
    {
      ((EntityPlayerMP) player).field_71135_a.func_147359_a(new SPacketExplosion(d, d1, d2, f, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(player)));
    }
  }

  // Returns the explosion after it has run, so callers can inspect its `affectedBlockPositions`.
  return explosion;
}
/**
 * Base setup shared by both constructors: it loads the configured fuse, sets `field_70156_m`,
 * sizes the entity at 0.98 by 0.98, and derives `field_70143_R` as half of `field_70131_O`.
 */
public EntityPoseidonsWavePrimed(World world)
  {
    super(world);
    fuse = ExplosionConstants.PoseidonsWavefuse;
    this.field_70156_m = true;
    func_70105_a(0.98F, 0.98F);
    // Must follow `func_70105_a`, since it reads `field_70131_O` after the size call; with 0.98 it
    // would give 0.49 if that call sets `field_70131_O` to the height.
    this.field_70143_R = (this.field_70131_O / 2.0F);
  }

  /**
   * Positions the entity, then gives it an upward 0.2 and a horizontal push of fixed size 0.02 in
   * a random direction.
   */
  public EntityPoseidonsWavePrimed(World world, double d, double d1, double d2, EntityLivingBase entitylivingbase)
  {
    this(world);
    func_70107_b(d, d1, d2);
    // A random angle in [0, 2π). Because sin² + cos² = 1, the pair (-sin f · 0.02, -cos f · 0.02)
    // always has length 0.02. For example, f = 0 gives x 0 and z -0.02.
    float f = (float)(Math.random() * 3.141592653589793D * 2.0D);
    this.field_70159_w = (-(float)Math.sin(f) * 0.02F);
    this.field_70181_x = 0.20000000298023224D;
    this.field_70179_y = (-(float)Math.cos(f) * 0.02F);
    fuse = ExplosionConstants.PoseidonsWavefuse;
    // Seeds `field_70169_q`, `field_70167_r` and `field_70166_s` with the spawn point, matching
    // what `func_70071_h_` copies into them each tick.
    this.field_70169_q = d;
    this.field_70167_r = d1;
    this.field_70166_s = d2;
    this.tntPlacedBy = entitylivingbase;
  }

  /**
   * Left empty; this entity registers nothing here.
   */
  protected void func_70088_a()
  {
  }

  /**
   * Always false for this entity.
   */
  protected boolean func_70041_e_()
  {
    return false;
  }

  /**
   * True until `field_70128_L` becomes true.
   */
  public boolean func_70067_L()
  {
    return !this.field_70128_L;
  }

  /**
   * One tick: snapshot the position, apply motion, then either detonate or emit particles.
   */
  public void func_70071_h_()
  {
    // Copies the three position fields before the move call, so the snapshot holds the position
    // from before this tick's movement.
    this.field_70169_q = this.field_70165_t;
    this.field_70167_r = this.field_70163_u;
    this.field_70166_s = this.field_70161_v;
    // Subtracts 0.04 from the vertical speed before moving. Starting from 0.2, the first tick
    // moves by 0.16, and then the damping below leaves 0.1568.
    this.field_70181_x -= 0.03999999910593033D;
    func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
    // A 0.98 drag on all three axes after the move.
    this.field_70159_w *= 0.9800000190734863D;
    this.field_70181_x *= 0.9800000190734863D;
    this.field_70179_y *= 0.9800000190734863D;

    // When `field_70122_E` is set, horizontal speed drops to 0.7 of its value, for a combined
    // 0.686 that tick. Vertical speed flips and halves, so -0.3 becomes 0.15.
    if (this.field_70122_E)
    {
      this.field_70159_w *= 0.699999988079071D;
      this.field_70179_y *= 0.699999988079071D;
      this.field_70181_x *= -0.5D;
    }

    // The post-decrement tests the old value. With fuse 2, the ticks see 2 and 1 (particles), then
    // 0, which detonates and leaves fuse at -1. Any negative value, such as one read back from
    // NBT, triggers on the next tick.
    if (this.fuse-- <= 0)
    {
      func_70106_y();

      if (!this.field_70170_p.field_72995_K)
      {
        explode();
      }
    }
    else
    {
    	// Each offset is 4 * -trig(random angle) * random, so each stays within -4..4; the +0.5
    	// shifts the height upward.
    	double d16 = 4 * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)) * Math.random() * 1;
    	double d42 = 4 * -(float)Math.sin((float)(Math.random() * 3.141592653589793D * 2.0D)) * Math.random() * 1 + 0.5;
    	double d52 = 4 * -(float)Math.cos((float)(Math.random() * 3.141592653589793D * 2.0D)) * Math.random() * 1;

        // The three offsets come from three independent random angles, so the point falls in a box
        // around the entity rather than on a circle. All 64 `WATER_SPLASH` calls below reuse this
        // single point with zero velocity, so one spot per tick gets 64 splashes.
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t + d16, this.field_70163_u + d42, this.field_70161_v + d52, 0, 0, 0, new int[0]);
        // One `REDSTONE` particle each tick, 1 above the entity's `field_70163_u` and not offset,
        // with arguments 0.5, 2 and 2.
        this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, 0.5, 2, 2, new int[0]);
    }
  }

  /**
   * Runs only on the path where `field_72995_K` is false. It changes world settings first, then
   * detonates at the entity's current position with the configured size.
   */
  private void explode()
  {
	  	// The single value written through both `WorldInfo` duration setters below.
	  	int duration = 1000;
	    if (!this.field_70170_p.field_72995_K)
	    {
	       MinecraftServer server = this.field_70170_p.func_73046_m();
	       // With no server from `func_73046_m`, the world changes are skipped but the explosion
	       // still happens.
	       if (server != null)
	       {
	          // Always targets world id 0, whichever world this entity is in.
	          WorldServer WorldServer = server.func_71218_a(0 /* World id */);
	          WorldInfo worldInfo = WorldServer.func_72912_H();
	          // Both setters receive 1000, and the two boolean setters that follow both receive
	          // true.
	          worldInfo.func_76080_g(duration);
	          worldInfo.func_76090_f(duration);
	          worldInfo.func_76084_b(true);
	          worldInfo.func_76069_a(true);
	       }
	    }
    // Passing true makes `newExplosion` keep `affectedBlockPositions` and mark the explosion as
    // smoking.
    float f = ExplosionConstants.PoseidonsWavesize;
    createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
  }

  protected void func_70014_b(NBTTagCompound nbttagcompound)
  {
    // Stores only the fuse, and as a byte. Values above 127 wrap, so 200 is stored as -56, and
    // after loading that fuse detonates on the next tick.
    nbttagcompound.func_74774_a("Fuse", (byte)this.fuse);
  }

  protected void func_70037_a(NBTTagCompound nbttagcompound)
  {
    // Reads back the byte written under "Fuse". The entity from `func_94083_c` is not part of this
    // data.
    this.fuse = nbttagcompound.func_74771_c("Fuse");
  }

  @SideOnly(Side.CLIENT)
  public float getShadowSize()
  {
    return 0.0F;
  }

  /**
   * Returns the entity given to the positioned constructor, or null if the entity was built with
   * only a world.
   */
  public EntityLivingBase func_94083_c()
  {
    return this.tntPlacedBy;
  }
}
