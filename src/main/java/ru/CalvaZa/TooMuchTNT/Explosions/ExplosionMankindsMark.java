/*
 * Runs a custom two-phase blast that, instead of leaving a crater, raises a furnished two-storey
 * building around every position it clears. doExplosionA casts rays from a cube-shell grid to
 * collect block positions into affectedBlockPositions, then pushes nearby living entities and
 * records each player's knockback vector in field_77288_k. doExplosionB plays the sound and
 * particles, breaks the collected blocks when isSmoking is set, and, when isFlaming is set, builds
 * the structure around each collected position through placeBlock and placeWithFlags. doExplosionB
 * only works on what doExplosionA put into the list, so A must run first. The vanilla Explosion
 * kept in TNT is handed to every block and entity hook that needs one.
 */
package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Primed.EntityMankindsMarkPrimed;

/**
 * One instance describes one blast. DropsBlocks, isFlaming and isSmoking are public and are read
 * only inside doExplosionB, so a caller can change them at any time between construction and that
 * call and the change will still take effect.
 */
public class ExplosionMankindsMark{

private Random explosionRNG = new Random();
/**
 * The world that every read and write in this class goes through. Its field_73012_v supplies every
 * random draw below: ray strength, sound pitch, particle jitter, and the material choices for each
 * house. Reruns with the same world random state therefore give the same shapes.
 */
private World worldObj;
/**
 * explosionX, explosionY and explosionZ are the blast centre. Rays start here, entity push
 * directions are measured from here, the sound plays here, and particle speeds are scaled by
 * distance from here.
 */
public double explosionX;
public double explosionY;
public double explosionZ;
/**
 * May be null. When it is null, doExplosionA reads block resistance straight from each block with
 * a null entity, and every position a ray reaches with power left is accepted without asking
 * anyone. func_94613_c also returns null in this case.
 */
public Entity exploder;
/**
 * The base ray strength in doExplosionA. That method doubles it for the entity pass and restores
 * it before returning, so doExplosionB sees the value given to the constructor. doExplosionB
 * divides by it for the drop chance and for particle speed, so a size of zero gives an infinite
 * drop argument.
 */
public float explosionSize;

/**
 * Raw list filled by addAll from a HashSet, so a single doExplosionA call adds no duplicate
 * positions, and their order follows the set's iteration. A second doExplosionA call on the same
 * instance appends a second copy of each position, and doExplosionB would then break blocks and
 * build houses twice for those positions.
 */
public List affectedBlockPositions = new ArrayList();

@SuppressWarnings("rawtypes")
private Map field_77288_k = new HashMap();
/**
 * Copied from the config value when the instance is created. Later config changes don't reach an
 * existing blast unless this field is set again.
 */
public boolean DropsBlocks = ExplosionConstants.DropsBlocks;

/**
 * A direction property named "facing", limited to the horizontal plane. The furnace placements
 * near the end use it to set their state to WEST; nothing else here reads it.
 */
public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

/**
 * isFlaming gates the whole house-building loop in doExplosionB.
 */
public boolean isFlaming = true;
/**
 * isSmoking gates the choice of the huge particle and the whole block-breaking loop, including
 * drops. With it false, the affected blocks are left in place.
 */
public boolean isSmoking = true;
/**
 * Rays per cube edge in doExplosionA. Only the surface points of an N×N×N grid cast rays, which
 * gives N³ − (N−2)³ rays; N = 16 gives 4096 − 2744 = 1352. A value of 1 makes the
 * index-to-direction mapping divide zero by zero, and 0 or less casts no rays, so no blocks are
 * affected.
 */
private int field_77289_h = ExplosionConstants.HouseTNTsmoothness;
/**
 * A vanilla Explosion built with the same world, exploder, centre and size. It is passed to the
 * resistance and veto calls, the drop check and onBlockExploded, so those hooks get an Explosion
 * object. The shown code never runs this explosion itself.
 */
private Explosion TNT;

/**
 * Stores the arguments without checking them; nothing is computed until doExplosionA.
 */
public ExplosionMankindsMark(World world, Entity entity, double x, double y, double z, float size)
{
    this.worldObj = world;
    this.exploder = entity;
    this.explosionSize = size;
    this.explosionX = x;
    this.explosionY = y;
    this.explosionZ = z;
    // Built after the fields are set so it copies the final centre, size and exploder. Later
    // changes to explosionSize don't reach this object, so hooks receiving TNT keep seeing the
    // constructor's size.
    this.TNT = new Explosion(this.worldObj, this.exploder, this.explosionX, this.explosionY, this.explosionZ, this.explosionSize, false, true);
}

/**
* Does the first part of the explosion (collect affected blocks, push entities)
*/
public void doExplosionA()
{
  float f = this.explosionSize;
  // Collects positions in a set because neighbouring rays often sample the same block; the set
  // keeps one entry per BlockPos before they are copied into affectedBlockPositions.
  HashSet hashset = new HashSet();
  int i;

  for (i = 0; i < this.field_77289_h; ++i)
  {
      for (int j = 0; j < this.field_77289_h; ++j)
      {
          for (int k = 0; k < this.field_77289_h; ++k)
          {
              // Keeps only grid points on the cube's surface, where at least one index sits at 0
              // or N−1. Interior points would point in directions the surface already covers. With
              // N = 16 the inner 14×14×14 points are skipped.
              if (i == 0 || i == this.field_77289_h - 1 || j == 0 || j == this.field_77289_h - 1 || k == 0 || k == this.field_77289_h - 1)
              {
                  // Maps index 0…N−1 onto −1…1. With N = 16: i = 0 gives −1, i = 15 gives 1, and i
                  // = 5 gives 5/15·2 − 1 ≈ −0.333. d1 and d2 do the same for j and k.
                  double d0 = (double)((float)i / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                  double d1 = (double)((float)j / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                  double d2 = (double)((float)k / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                  // Every surface point has at least one coordinate equal to ±1, so the length d3
                  // is at least 1. The division by d3 below therefore never divides by zero and
                  // yields a unit step direction.
                  double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                  d0 /= d3;
                  d1 /= d3;
                  d2 /= d3;
                  // Each ray gets its own strength between 0.7 and 1.3 times explosionSize, which
                  // is what makes the crater edge ragged. For a size of 4, the strength falls
                  // between 2.8 and 5.2.
                  float f1 = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
                  double d4 = this.explosionX;
                  double d6 = this.explosionY;
                  double d8 = this.explosionZ;
                  IBlockState state;
                  
                  // Each step moves 0.3 along the ray and, at the end of the step, takes 0.3·0.75
                  // = 0.225 off the strength, on top of any block cost. Through blocks with no
                  // cost, a 5.2 ray passes the check 24 times, because 23·0.225 = 5.175 still
                  // leaves 0.025. It therefore samples points out to 23·0.3 = 6.9 from the centre.
                  for (float f2 = 0.3F; f1 > 0.0F; f1 -= f2 * 0.75F)
                  {
                      // The sample point is floored to a block position. The state read here is
                      // used both for the cost check and for the exploder veto below.
                      BlockPos blockpos1 = new BlockPos(d4, d6, d8);
                      int l = MathHelper.func_76128_c(d4);
                      int i1 = MathHelper.func_76128_c(d6);
                      int j1 = MathHelper.func_76128_c(d8);
                      state = this.worldObj.func_180495_p(blockpos1);
                      // Only blocks whose material differs from field_151579_a cost resistance.
                      // Any other sample loses just the fixed 0.225 per step.
                      if (state.func_185904_a() != Material.field_151579_a)
                      {
                          // The cost comes from the exploder's func_180428_a when there is an
                          // exploder, otherwise from the block's own getExplosionResistance with a
                          // null entity. A resistance of 3 removes (3 + 0.3)·0.3 = 0.99 strength
                          // at this sample.
                          float f3 = this.exploder != null ? this.exploder.func_180428_a(TNT, this.worldObj, blockpos1, state) : state.func_177230_c().getExplosionResistance(this.worldObj, blockpos1, (Entity)null, TNT);
                          // The cost is taken before the f1 > 0 test, so a block strong enough to
                          // drain the rest of the ray is not added, and the ray ends there.
                          f1 -= (f3 + 0.3F) * f2;
                      }
                      
                      // A position is kept only if strength remains after paying for its own
                      // block, which is what stops rays at resistant blocks.
                      if (f1 > 0.0F)
                      {
                          // With an exploder present, its func_174816_a can refuse a position even
                          // though strength remains. The ray carries on past a refused position
                          // either way.
                          if (this.exploder == null || this.exploder.func_174816_a(TNT, this.worldObj, blockpos1, state, f1))
                          {
                              hashset.add(blockpos1);
                          }
                      }
                      // The step is taken after the check, so the first sample of every ray is the
                      // block containing the centre.
                      d4 += d0 * (double)f2;
                      d6 += d1 * (double)f2;
                      d8 += d2 * (double)f2;
                  }
              }
          }
      }
  }
  
  // Copies the unique positions into the public list that doExplosionB walks. The list is not
  // cleared first, so repeated calls pile up entries.
  this.affectedBlockPositions.addAll(hashset);
  // Entities are reached at twice the block-breaking size. For a size of 4 the box reaches 8 + 1
  // blocks out, floored at each side, so x runs from floor(explosionX − 9) to floor(explosionX +
  // 9).
  this.explosionSize *= 2.0F;
  i = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
  int l2 = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
  int k2 = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
  int i3 = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
  int j1 = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
  int k1 = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
  // Fetches the entities in that box from the world, passing the exploder along with it. Every
  // entity returned still has to pass the distance test below.
  List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)i, (double)k2, (double)j1, (double)l2, (double)i3, (double)k1));
  // The centre as a vector, passed with each entity's box to the world call that produces d12.
  Vec3d vec3 = new Vec3d(this.explosionX, this.explosionY, this.explosionZ);

  for (int l1 = 0; l1 < list.size(); ++l1)
  {
      Entity entity = (Entity)list.get(l1);
      // Distance divided by the doubled size, so 0 at the centre and 1 at the edge of reach. With
      // a size of 4 and an entity 2 away, d7 = 2/8 = 0.25. Anything past 1 gets nothing, even
      // though the box corners reach further than that.
      double d7 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;

      if (d7 <= 1.0D)
      {
          double d5 = entity.field_70165_t - this.explosionX;
          // The vertical offset adds func_70047_e() to the entity's vertical position, so the push
          // direction points from the centre toward a point above the entity's base rather than at
          // its feet.
          double d9 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
          double d10 = entity.field_70161_v - this.explosionZ;
          double d11 = (double)MathHelper.func_76133_a(d5 * d5 + d9 * d9 + d10 * d10);

          // An entity whose reference point sits exactly on the centre has no direction, so it is
          // skipped rather than divided by zero.
          if (d11 != 0.0D)
          {
              d5 /= d11;
              d9 /= d11;
              d10 /= d11;
              // d12 is whatever the world returns for the centre and the entity's box. Multiplying
              // by it below scales the push.
              double d12 = (double)this.worldObj.func_72842_a(vec3, entity.func_174813_aQ());
              // Strength falls off linearly with distance. With d7 = 0.25 and d12 = 1, d13 = 0.75;
              // at the edge of reach, d7 = 1, it is 0.
              double d13 = (1.0D - d7) * d12;
              // Entities that are not EntityLivingBase become null here and receive no push and no
              // map entry.
              EntityLivingBase entitylivingbase = ((entity instanceof EntityLivingBase) ? (EntityLivingBase)entity : null);
              if (entitylivingbase != null)
              {
            	  if (entitylivingbase instanceof EntityLivingBase)
            	  {
            			double d14 = 0;
            			d14 = EnchantmentProtection.func_92092_a(entitylivingbase, d13);
            			// Adds the push to the entity's three motion fields, field_70159_w,
            			// field_70181_x and field_70179_y, along the unit direction. The loop
            			// changes nothing else on the entity.
            			entity.field_70159_w += d5 * d14;
              			entity.field_70181_x += d9 * d14;
                  		entity.field_70179_y += d10 * d14;
                  		if(entitylivingbase instanceof EntityPlayer)
                    	{
                        	// Records the player's vector scaled by d13, not d14, so a caller
                        	// reading func_77277_b sees the push before the protection adjustment.
                        	this.field_77288_k.put((EntityPlayer)entity, new Vec3d(d5 * d13, d9 * d13, d10 * d13));
                    	}
            	  }
              }
          }
      }
  }
  this.explosionSize = f;
}

/**
* Does the second part of the explosion (sound, particles, drop spawn, house building)
*/
public void doExplosionB(boolean spawnParticles)
{
  // Plays the sound at the centre with volume 4. Pitch is (1 + (a − b)·0.2)·0.7 for two random
  // floats a and b, so it ranges from 0.56 to 0.84 and clusters near 0.7.
  this.worldObj.func_184148_a((EntityPlayer)null, this.explosionX, this.explosionY, this.explosionZ, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
 
  // The huge particle needs both a size of at least 2 and isSmoking. A small blast, or any blast
  // with isSmoking off, gets the large particle instead.
  if (this.explosionSize >= 2.0F && isSmoking)
  {
      this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
  }
  else
  {
      this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
  }

  // Everything that breaks blocks sits inside this test. With isSmoking false, the positions keep
  // their blocks, and the house loop below then only builds where the centre position already has
  // material field_151579_a.
  if(isSmoking){
  Iterator iterator = this.affectedBlockPositions.iterator();
  BlockPos blockpos;
  IBlockState iblockstate;
  Block block;
  while (iterator.hasNext())
  {
      // The state is read before anything at this position changes, so the material test below
      // reflects the world as doExplosionA left it.
      blockpos = (BlockPos)iterator.next();
      iblockstate = this.worldObj.func_180495_p(blockpos);
      block = iblockstate.func_177230_c();

      // spawnParticles only controls these two particles. Drops and onBlockExploded below run
      // regardless of it.
      if (spawnParticles)
      {
          // Picks a random point inside the block by adding a float in [0, 1) to each block
          // coordinate.
          double d0 = (double)((float)blockpos.func_177958_n() + this.worldObj.field_73012_v.nextFloat());
          double d1 = (double)((float)blockpos.func_177956_o() + this.worldObj.field_73012_v.nextFloat());
          double d2 = (double)((float)blockpos.func_177952_p() + this.worldObj.field_73012_v.nextFloat());
          double d3 = d0 - this.explosionX;
          double d4 = d1 - this.explosionY;
          double d5 = d2 - this.explosionZ;
          double d6 = (double)MathHelper.func_76133_a(d3 * d3 + d4 * d4 + d5 * d5);
          d3 /= d6;
          d4 /= d6;
          d5 /= d6;
          // Speed falls with distance relative to size. For a block 2 away in a size-4 blast,
          // 0.5/(0.5 + 0.1) ≈ 0.833; the next line multiplies that by a random value from 0.3 up
          // to 1.3.
          double d7 = 0.5D / (d6 / (double)this.explosionSize + 0.1D);
          d7 *= (double)(this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F);
          d3 *= d7;
          d4 *= d7;
          d5 *= d7;
          // The first particle starts halfway between the random point and the centre, and the
          // second starts at the point itself; both move along the same outward vector.
          this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (d0 + this.explosionX * 1.0D) / 2.0D, (d1 + this.explosionY * 1.0D) / 2.0D, (d2 + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5, new int[0]);
          this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, d3, d4, d5, new int[0]);
      }

      // Positions whose material is field_151579_a get neither drops nor onBlockExploded, so rays
      // that passed through such spots cause no block work.
      if (iblockstate.func_185904_a() != Material.field_151579_a)
      {
          // Drops need DropsBlocks and the block's func_149659_a check against TNT. The chance
          // argument is 1/explosionSize, so a size-4 blast passes 0.25 and larger blasts drop
          // less.
          if (this.DropsBlocks && block.func_149659_a(TNT))
          {
              // Reads the state again at the same position rather than reusing iblockstate;
              // nothing between the two reads changes this position.
              block.func_180653_a(this.worldObj, blockpos, this.worldObj.func_180495_p(blockpos), 1.0F / this.explosionSize, 0);
          }
          // Runs for every block that passed the material test, whether or not it dropped
          // anything. This is the step that clears the block before any house is built.
          block.onBlockExploded(this.worldObj, blockpos, TNT);
      }
  }
  }
  
  // House building is a separate pass, so every affected block has already been handled by the
  // breaking loop before any structure goes up.
  if(isFlaming){
  Iterator iterator = this.affectedBlockPositions.iterator();
  while (iterator.hasNext())
  {
      BlockPos blockpos = (BlockPos)iterator.next();
      // Offsets −10…+10 in x and −5…+5 in z give a 21×11 footprint centred on the position. The
      // structure reaches from y − 1 (the floor) up to y + 12 (the ridge).
      int x0 = blockpos.func_177958_n() - 10;
      int x1 = blockpos.func_177958_n() - 9;
      int x2 = blockpos.func_177958_n() - 8;
      int x3 = blockpos.func_177958_n() - 7;
      int x4 = blockpos.func_177958_n() - 6;
      int x5 = blockpos.func_177958_n() - 5;
      int x6 = blockpos.func_177958_n() - 4;
      int x7 = blockpos.func_177958_n() - 3;
      int x8 = blockpos.func_177958_n() - 2;
      int x9 = blockpos.func_177958_n() - 1;
      int x10 = blockpos.func_177958_n();
      int x11 = blockpos.func_177958_n() + 1;
      int x12 = blockpos.func_177958_n() + 2;
      int x13 = blockpos.func_177958_n() + 3;
      int x14 = blockpos.func_177958_n() + 4;
      int x15 = blockpos.func_177958_n() + 5;
      int x16 = blockpos.func_177958_n() + 6;
      int x17 = blockpos.func_177958_n() + 7;
      int x18 = blockpos.func_177958_n() + 8;
      int x19 = blockpos.func_177958_n() + 9;
      int x20 = blockpos.func_177958_n() + 10;
      int y = blockpos.func_177956_o();
      int z0 = blockpos.func_177952_p() - 5;
      int z1 = blockpos.func_177952_p() - 4;
      int z2 = blockpos.func_177952_p() - 3;
      int z3 = blockpos.func_177952_p() - 2;
      int z4 = blockpos.func_177952_p() - 1;
      int z5 = blockpos.func_177952_p();
      int z6 = blockpos.func_177952_p() + 1;
      int z7 = blockpos.func_177952_p() + 2;
      int z8 = blockpos.func_177952_p() + 3;
      int z9 = blockpos.func_177952_p() + 4;
      int z10 = blockpos.func_177952_p() + 5;

      // the house is only built while this centre position is air
      BlockPos pos1 = new BlockPos(x10, y, z5);
      // Glass and glowstone are the same for every house; only the other materials below are drawn
      // at random.
      IBlockState glass = Blocks.field_150359_w.func_176223_P();
      IBlockState glowstone = Blocks.field_150426_aN.func_176223_P();
      int woodType = this.worldObj.field_73012_v.nextInt(6);
      System.out.println(woodType);
      // wallType 0 takes the stone branch and 1 the wooden branch.
      int wallType = this.worldObj.field_73012_v.nextInt(2);
      IBlockState wall;
      IBlockState stairs;
      IBlockState fence;
      IBlockState doorLowerA;
      IBlockState doorLowerB;
      IBlockState doorUpperA;
      IBlockState doorUpperB;
      // In the stone branch, wall and stairs come from fixed blocks, so woodType here only affects
      // the fence choice, the doors and the trim.
      if(wallType == 0) //stone house walls
      {
          wall = Blocks.field_150347_e.func_176203_a(0);
          stairs = Blocks.field_150333_U.func_176203_a(3);
          // This draw only happens in the stone branch, so the number of random values used per
          // house varies, and that changes every later draw in the pass.
          int fenceType = this.worldObj.field_73012_v.nextInt(2);
          if(fenceType == 0)
          {
              // fenceType 0 gives field_150463_bK whatever woodType is; otherwise the fence
              // follows woodType through the chain below.
              fence = Blocks.field_150463_bK.func_176223_P();
          }
          else if(woodType == 0)
          {
              fence = Blocks.field_180407_aO.func_176223_P();
          }
          else if(woodType == 1)
          {
              fence = Blocks.field_180408_aP.func_176223_P();
          }
          else if(woodType == 2)
          {
              fence = Blocks.field_180404_aQ.func_176223_P();
          }
          else if(woodType == 3)
          {
              fence = Blocks.field_180403_aR.func_176223_P();
          }
          else if(woodType == 4)
          {
              fence = Blocks.field_180405_aT.func_176223_P();
          }
          else if(woodType == 5)
          {
              fence = Blocks.field_180406_aS.func_176223_P();
          }
          else
          {
              fence = Blocks.field_180407_aO.func_176223_P();
          }
          // The door block follows woodType. Each variant uses the same four metadata values 2, 3,
          // 9 and 10 for the two lower and two upper states that the door placements further down
          // pick from.
          if(woodType == 0)
          {
              doorLowerA = Blocks.field_180413_ao.func_176203_a(2);
              doorLowerB = Blocks.field_180413_ao.func_176203_a(3);
              doorUpperA = Blocks.field_180413_ao.func_176203_a(9);
              doorUpperB = Blocks.field_180413_ao.func_176203_a(10);
          }
          else if(woodType == 1)
          {
              doorLowerA = Blocks.field_180414_ap.func_176203_a(2);
              doorLowerB = Blocks.field_180414_ap.func_176203_a(3);
              doorUpperA = Blocks.field_180414_ap.func_176203_a(9);
              doorUpperB = Blocks.field_180414_ap.func_176203_a(10);
          }
          else if(woodType == 2)
          {
              doorLowerA = Blocks.field_180412_aq.func_176203_a(2);
              doorLowerB = Blocks.field_180412_aq.func_176203_a(3);
              doorUpperA = Blocks.field_180412_aq.func_176203_a(9);
              doorUpperB = Blocks.field_180412_aq.func_176203_a(10);
          }
          else if(woodType == 3)
          {
              doorLowerA = Blocks.field_180411_ar.func_176203_a(2);
              doorLowerB = Blocks.field_180411_ar.func_176203_a(3);
              doorUpperA = Blocks.field_180411_ar.func_176203_a(9);
              doorUpperB = Blocks.field_180411_ar.func_176203_a(10);
          }
          else if(woodType == 4)
          {
              doorLowerA = Blocks.field_180410_as.func_176203_a(2);
              doorLowerB = Blocks.field_180410_as.func_176203_a(3);
              doorUpperA = Blocks.field_180410_as.func_176203_a(9);
              doorUpperB = Blocks.field_180410_as.func_176203_a(10);
          }
          else if(woodType == 5)
          {
              doorLowerA = Blocks.field_180409_at.func_176203_a(2);
              doorLowerB = Blocks.field_180409_at.func_176203_a(3);
              doorUpperA = Blocks.field_180409_at.func_176203_a(9);
              doorUpperB = Blocks.field_180409_at.func_176203_a(10);
          }
          else
          {
              doorLowerA = Blocks.field_180413_ao.func_176203_a(2);
              doorLowerB = Blocks.field_180413_ao.func_176203_a(3);
              doorUpperA = Blocks.field_180413_ao.func_176203_a(9);
              doorUpperB = Blocks.field_180413_ao.func_176203_a(10);
          }
      }
      else //wooden house walls
      {
          // In the wooden branch, woodType doubles as the metadata of the wall and stairs blocks;
          // woodType 3, for example, gives field_150344_f meta 3 and field_150376_bx meta 3.
          wall = Blocks.field_150344_f.func_176203_a(woodType);
          stairs = Blocks.field_150376_bx.func_176203_a(woodType);
          // The fence and door for each woodType here are the same blocks the stone branch picks,
          // so only wall and stairs differ between the branches.
          if(woodType == 0)
          {
              fence = Blocks.field_180407_aO.func_176223_P();
              doorLowerA = Blocks.field_180413_ao.func_176203_a(2);
              doorLowerB = Blocks.field_180413_ao.func_176203_a(3);
              doorUpperA = Blocks.field_180413_ao.func_176203_a(9);
              doorUpperB = Blocks.field_180413_ao.func_176203_a(10);
          }
          else if(woodType == 1)
          {
              fence = Blocks.field_180408_aP.func_176223_P();
              doorLowerA = Blocks.field_180414_ap.func_176203_a(2);
              doorLowerB = Blocks.field_180414_ap.func_176203_a(3);
              doorUpperA = Blocks.field_180414_ap.func_176203_a(9);
              doorUpperB = Blocks.field_180414_ap.func_176203_a(10);
          }
          else if(woodType == 2)
          {
              fence = Blocks.field_180404_aQ.func_176223_P();
              doorLowerA = Blocks.field_180412_aq.func_176203_a(2);
              doorLowerB = Blocks.field_180412_aq.func_176203_a(3);
              doorUpperA = Blocks.field_180412_aq.func_176203_a(9);
              doorUpperB = Blocks.field_180412_aq.func_176203_a(10);
          }
          else if(woodType == 3)
          {
              fence = Blocks.field_180403_aR.func_176223_P();
              doorLowerA = Blocks.field_180411_ar.func_176203_a(2);
              doorLowerB = Blocks.field_180411_ar.func_176203_a(3);
              doorUpperA = Blocks.field_180411_ar.func_176203_a(9);
              doorUpperB = Blocks.field_180411_ar.func_176203_a(10);
          }
          else if(woodType == 4)
          {
              fence = Blocks.field_180405_aT.func_176223_P();
              doorLowerA = Blocks.field_180410_as.func_176203_a(2);
              doorLowerB = Blocks.field_180410_as.func_176203_a(3);
              doorUpperA = Blocks.field_180410_as.func_176203_a(9);
              doorUpperB = Blocks.field_180410_as.func_176203_a(10);
          }
          else if(woodType == 5)
          {
              fence = Blocks.field_180406_aS.func_176223_P();
              doorLowerA = Blocks.field_180409_at.func_176203_a(2);
              doorLowerB = Blocks.field_180409_at.func_176203_a(3);
              doorUpperA = Blocks.field_180409_at.func_176203_a(9);
              doorUpperB = Blocks.field_180409_at.func_176203_a(10);
          }
          else
          {
              fence = Blocks.field_180407_aO.func_176223_P();
              doorLowerA = Blocks.field_180413_ao.func_176203_a(2);
              doorLowerB = Blocks.field_180413_ao.func_176203_a(3);
              doorUpperA = Blocks.field_180413_ao.func_176203_a(9);
              doorUpperB = Blocks.field_180413_ao.func_176203_a(10);
          }
      }

      // trimType 0 gives field_150417_aV regardless of wood. Otherwise woodType 0–3 maps to
      // field_150364_r with meta equal to woodType, and 4–5 map to field_150363_s with meta
      // woodType − 4; for example, woodType 5 gives field_150363_s meta 1.
      int trimType = this.worldObj.field_73012_v.nextInt(2);
      IBlockState trim;
      if(trimType == 0) //stone brick trim
      {
          trim = Blocks.field_150417_aV.func_176203_a(0);
      }
      else if(woodType == 0) //log trim
      {
          trim = Blocks.field_150364_r.func_176203_a(0);
      }
      else if(woodType == 1)
      {
          trim = Blocks.field_150364_r.func_176203_a(1);
      }
      else if(woodType == 2)
      {
          trim = Blocks.field_150364_r.func_176203_a(2);
      }
      else if(woodType == 3)
      {
          trim = Blocks.field_150364_r.func_176203_a(3);
      }
      else if(woodType == 4)
      {
          trim = Blocks.field_150363_s.func_176203_a(0);
      }
      else if(woodType == 5)
      {
          trim = Blocks.field_150363_s.func_176203_a(1);
      }
      else
      {
          trim = Blocks.field_150364_r.func_176203_a(0);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // The ground row is a trim ring: full rows at z − 5 and z + 5 plus the end columns at x
          // − 10 and x + 10.
          this.placeBlock(new BlockPos(x0, y, z10), trim);
          this.placeBlock(new BlockPos(x1, y, z10), trim);
          this.placeBlock(new BlockPos(x2, y, z10), trim);
          this.placeBlock(new BlockPos(x3, y, z10), trim);
          this.placeBlock(new BlockPos(x4, y, z10), trim);
          this.placeBlock(new BlockPos(x5, y, z10), trim);
          this.placeBlock(new BlockPos(x6, y, z10), trim);
          this.placeBlock(new BlockPos(x7, y, z10), trim);
          this.placeBlock(new BlockPos(x8, y, z10), trim);
          this.placeBlock(new BlockPos(x9, y, z10), trim);
          this.placeBlock(new BlockPos(x10, y, z10), trim);
          this.placeBlock(new BlockPos(x11, y, z10), trim);
          this.placeBlock(new BlockPos(x12, y, z10), trim);
          this.placeBlock(new BlockPos(x13, y, z10), trim);
          this.placeBlock(new BlockPos(x14, y, z10), trim);
          this.placeBlock(new BlockPos(x15, y, z10), trim);
          this.placeBlock(new BlockPos(x16, y, z10), trim);
          // x17 is left out of the z + 5 row; the front door placed near the end fills x16 and x17
          // at this height.
          this.placeBlock(new BlockPos(x18, y, z10), trim);
          this.placeBlock(new BlockPos(x19, y, z10), trim);
          this.placeBlock(new BlockPos(x20, y, z10), trim);

          this.placeBlock(new BlockPos(x0, y, z0), trim);
          this.placeBlock(new BlockPos(x1, y, z0), trim);
          this.placeBlock(new BlockPos(x2, y, z0), trim);
          this.placeBlock(new BlockPos(x3, y, z0), trim);
          this.placeBlock(new BlockPos(x4, y, z0), trim);
          this.placeBlock(new BlockPos(x5, y, z0), trim);
          this.placeBlock(new BlockPos(x6, y, z0), trim);
          this.placeBlock(new BlockPos(x7, y, z0), trim);
          this.placeBlock(new BlockPos(x8, y, z0), trim);
          this.placeBlock(new BlockPos(x9, y, z0), trim);
          this.placeBlock(new BlockPos(x10, y, z0), trim);
          this.placeBlock(new BlockPos(x11, y, z0), trim);
          this.placeBlock(new BlockPos(x12, y, z0), trim);
          this.placeBlock(new BlockPos(x13, y, z0), trim);
          this.placeBlock(new BlockPos(x14, y, z0), trim);
          this.placeBlock(new BlockPos(x15, y, z0), trim);
          this.placeBlock(new BlockPos(x16, y, z0), trim);
          this.placeBlock(new BlockPos(x17, y, z0), trim);
          this.placeBlock(new BlockPos(x18, y, z0), trim);
          this.placeBlock(new BlockPos(x19, y, z0), trim);
          this.placeBlock(new BlockPos(x20, y, z0), trim);

          this.placeBlock(new BlockPos(x20, y, z1), trim);
          this.placeBlock(new BlockPos(x20, y, z2), trim);
          this.placeBlock(new BlockPos(x20, y, z3), trim);
          this.placeBlock(new BlockPos(x20, y, z4), trim);
          this.placeBlock(new BlockPos(x20, y, z5), trim);
          this.placeBlock(new BlockPos(x20, y, z6), trim);
          this.placeBlock(new BlockPos(x20, y, z7), trim);
          this.placeBlock(new BlockPos(x20, y, z8), trim);
          this.placeBlock(new BlockPos(x20, y, z9), trim);

          this.placeBlock(new BlockPos(x0, y, z1), trim);
          this.placeBlock(new BlockPos(x0, y, z2), trim);
          this.placeBlock(new BlockPos(x0, y, z3), trim);
          this.placeBlock(new BlockPos(x0, y, z4), trim);
          this.placeBlock(new BlockPos(x0, y, z5), trim);
          this.placeBlock(new BlockPos(x0, y, z6), trim);
          this.placeBlock(new BlockPos(x0, y, z7), trim);
          this.placeBlock(new BlockPos(x0, y, z8), trim);
          this.placeBlock(new BlockPos(x0, y, z9), trim);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // The first wall course: trim corners, then a pattern of wall and glass along both long
          // sides, and solid wall on both short ends.
          this.placeBlock(new BlockPos(x0, y + 1, z10), trim);
          this.placeBlock(new BlockPos(x1, y + 1, z10), wall);
          this.placeBlock(new BlockPos(x2, y + 1, z10), glass);
          this.placeBlock(new BlockPos(x3, y + 1, z10), glass);
          this.placeBlock(new BlockPos(x4, y + 1, z10), glass);
          this.placeBlock(new BlockPos(x5, y + 1, z10), glass);
          this.placeBlock(new BlockPos(x6, y + 1, z10), glass);
          this.placeBlock(new BlockPos(x7, y + 1, z10), glass);
          this.placeBlock(new BlockPos(x8, y + 1, z10), glass);
          this.placeBlock(new BlockPos(x9, y + 1, z10), wall);
          this.placeBlock(new BlockPos(x10, y + 1, z10), wall);
          this.placeBlock(new BlockPos(x11, y + 1, z10), wall);
          this.placeBlock(new BlockPos(x12, y + 1, z10), glass);
          this.placeBlock(new BlockPos(x13, y + 1, z10), glass);
          this.placeBlock(new BlockPos(x14, y + 1, z10), glass);
          this.placeBlock(new BlockPos(x15, y + 1, z10), wall);
          this.placeBlock(new BlockPos(x16, y + 1, z10), wall);
          // x17 is skipped again so the door's upper half has room. x16's wall here is overwritten
          // by the door later.
          this.placeBlock(new BlockPos(x18, y + 1, z10), wall);
          this.placeBlock(new BlockPos(x19, y + 1, z10), wall);
          this.placeBlock(new BlockPos(x20, y + 1, z10), trim);

          this.placeBlock(new BlockPos(x0, y + 1, z0), trim);
          this.placeBlock(new BlockPos(x1, y + 1, z0), wall);
          this.placeBlock(new BlockPos(x2, y + 1, z0), glass);
          this.placeBlock(new BlockPos(x3, y + 1, z0), glass);
          this.placeBlock(new BlockPos(x4, y + 1, z0), glass);
          this.placeBlock(new BlockPos(x5, y + 1, z0), glass);
          this.placeBlock(new BlockPos(x6, y + 1, z0), glass);
          this.placeBlock(new BlockPos(x7, y + 1, z0), glass);
          this.placeBlock(new BlockPos(x8, y + 1, z0), glass);
          this.placeBlock(new BlockPos(x9, y + 1, z0), wall);
          this.placeBlock(new BlockPos(x10, y + 1, z0), wall);
          this.placeBlock(new BlockPos(x11, y + 1, z0), wall);
          this.placeBlock(new BlockPos(x12, y + 1, z0), glass);
          this.placeBlock(new BlockPos(x13, y + 1, z0), glass);
          this.placeBlock(new BlockPos(x14, y + 1, z0), glass);
          // On the z − 5 side the glass runs from x12 to x18 unbroken, while the z + 5 side breaks
          // it around the door with wall from x15 to x19.
          this.placeBlock(new BlockPos(x15, y + 1, z0), glass);
          this.placeBlock(new BlockPos(x16, y + 1, z0), glass);
          this.placeBlock(new BlockPos(x17, y + 1, z0), glass);
          this.placeBlock(new BlockPos(x18, y + 1, z0), glass);
          this.placeBlock(new BlockPos(x19, y + 1, z0), wall);
          this.placeBlock(new BlockPos(x20, y + 1, z0), trim);

          this.placeBlock(new BlockPos(x20, y + 1, z1), wall);
          this.placeBlock(new BlockPos(x20, y + 1, z2), wall);
          this.placeBlock(new BlockPos(x20, y + 1, z3), wall);
          this.placeBlock(new BlockPos(x20, y + 1, z4), wall);
          this.placeBlock(new BlockPos(x20, y + 1, z5), wall);
          this.placeBlock(new BlockPos(x20, y + 1, z6), wall);
          this.placeBlock(new BlockPos(x20, y + 1, z7), wall);
          this.placeBlock(new BlockPos(x20, y + 1, z8), wall);
          this.placeBlock(new BlockPos(x20, y + 1, z9), wall);

          this.placeBlock(new BlockPos(x0, y + 1, z1), wall);
          this.placeBlock(new BlockPos(x0, y + 1, z2), wall);
          this.placeBlock(new BlockPos(x0, y + 1, z3), wall);
          this.placeBlock(new BlockPos(x0, y + 1, z4), wall);
          this.placeBlock(new BlockPos(x0, y + 1, z5), wall);
          this.placeBlock(new BlockPos(x0, y + 1, z6), wall);
          this.placeBlock(new BlockPos(x0, y + 1, z7), wall);
          this.placeBlock(new BlockPos(x0, y + 1, z8), wall);
          this.placeBlock(new BlockPos(x0, y + 1, z9), wall);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // The second wall course repeats the first, except that x17 on the z + 5 side now gets
          // wall, closing the space above the two-high door.
          this.placeBlock(new BlockPos(x0, y + 2, z10), trim);
          this.placeBlock(new BlockPos(x1, y + 2, z10), wall);
          this.placeBlock(new BlockPos(x2, y + 2, z10), glass);
          this.placeBlock(new BlockPos(x3, y + 2, z10), glass);
          this.placeBlock(new BlockPos(x4, y + 2, z10), glass);
          this.placeBlock(new BlockPos(x5, y + 2, z10), glass);
          this.placeBlock(new BlockPos(x6, y + 2, z10), glass);
          this.placeBlock(new BlockPos(x7, y + 2, z10), glass);
          this.placeBlock(new BlockPos(x8, y + 2, z10), glass);
          this.placeBlock(new BlockPos(x9, y + 2, z10), wall);
          this.placeBlock(new BlockPos(x10, y + 2, z10), wall);
          this.placeBlock(new BlockPos(x11, y + 2, z10), wall);
          this.placeBlock(new BlockPos(x12, y + 2, z10), glass);
          this.placeBlock(new BlockPos(x13, y + 2, z10), glass);
          this.placeBlock(new BlockPos(x14, y + 2, z10), glass);
          this.placeBlock(new BlockPos(x15, y + 2, z10), wall);
          this.placeBlock(new BlockPos(x16, y + 2, z10), wall);
          this.placeBlock(new BlockPos(x17, y + 2, z10), wall);
          this.placeBlock(new BlockPos(x18, y + 2, z10), wall);
          this.placeBlock(new BlockPos(x19, y + 2, z10), wall);
          this.placeBlock(new BlockPos(x20, y + 2, z10), trim);

          this.placeBlock(new BlockPos(x0, y + 2, z0), trim);
          this.placeBlock(new BlockPos(x1, y + 2, z0), wall);
          this.placeBlock(new BlockPos(x2, y + 2, z0), glass);
          this.placeBlock(new BlockPos(x3, y + 2, z0), glass);
          this.placeBlock(new BlockPos(x4, y + 2, z0), glass);
          this.placeBlock(new BlockPos(x5, y + 2, z0), glass);
          this.placeBlock(new BlockPos(x6, y + 2, z0), glass);
          this.placeBlock(new BlockPos(x7, y + 2, z0), glass);
          this.placeBlock(new BlockPos(x8, y + 2, z0), glass);
          this.placeBlock(new BlockPos(x9, y + 2, z0), wall);
          this.placeBlock(new BlockPos(x10, y + 2, z0), wall);
          this.placeBlock(new BlockPos(x11, y + 2, z0), wall);
          this.placeBlock(new BlockPos(x12, y + 2, z0), glass);
          this.placeBlock(new BlockPos(x13, y + 2, z0), glass);
          this.placeBlock(new BlockPos(x14, y + 2, z0), glass);
          this.placeBlock(new BlockPos(x15, y + 2, z0), glass);
          this.placeBlock(new BlockPos(x16, y + 2, z0), glass);
          this.placeBlock(new BlockPos(x17, y + 2, z0), glass);
          this.placeBlock(new BlockPos(x18, y + 2, z0), glass);
          this.placeBlock(new BlockPos(x19, y + 2, z0), wall);
          this.placeBlock(new BlockPos(x20, y + 2, z0), trim);

          this.placeBlock(new BlockPos(x20, y + 2, z1), wall);
          this.placeBlock(new BlockPos(x20, y + 2, z2), wall);
          this.placeBlock(new BlockPos(x20, y + 2, z3), wall);
          this.placeBlock(new BlockPos(x20, y + 2, z4), wall);
          this.placeBlock(new BlockPos(x20, y + 2, z5), wall);
          this.placeBlock(new BlockPos(x20, y + 2, z6), wall);
          this.placeBlock(new BlockPos(x20, y + 2, z7), wall);
          this.placeBlock(new BlockPos(x20, y + 2, z8), wall);
          this.placeBlock(new BlockPos(x20, y + 2, z9), wall);

          this.placeBlock(new BlockPos(x0, y + 2, z1), wall);
          this.placeBlock(new BlockPos(x0, y + 2, z2), wall);
          this.placeBlock(new BlockPos(x0, y + 2, z3), wall);
          this.placeBlock(new BlockPos(x0, y + 2, z4), wall);
          this.placeBlock(new BlockPos(x0, y + 2, z5), wall);
          this.placeBlock(new BlockPos(x0, y + 2, z6), wall);
          this.placeBlock(new BlockPos(x0, y + 2, z7), wall);
          this.placeBlock(new BlockPos(x0, y + 2, z8), wall);
          this.placeBlock(new BlockPos(x0, y + 2, z9), wall);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // The third course is solid wall on all four sides, with trim at the four corners,
          // capping the windows below.
          this.placeBlock(new BlockPos(x0, y + 3, z10), trim);
          this.placeBlock(new BlockPos(x1, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x2, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x3, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x4, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x5, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x6, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x7, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x8, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x9, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x10, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x11, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x12, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x13, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x14, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x15, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x16, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x17, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x18, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x19, y + 3, z10), wall);
          this.placeBlock(new BlockPos(x20, y + 3, z10), trim);

          this.placeBlock(new BlockPos(x0, y + 3, z0), trim);
          this.placeBlock(new BlockPos(x1, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x2, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x3, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x4, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x5, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x6, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x7, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x8, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x9, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x10, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x11, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x12, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x13, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x14, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x15, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x16, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x17, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x18, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x19, y + 3, z0), wall);
          this.placeBlock(new BlockPos(x20, y + 3, z0), trim);

          this.placeBlock(new BlockPos(x20, y + 3, z1), wall);
          this.placeBlock(new BlockPos(x20, y + 3, z2), wall);
          this.placeBlock(new BlockPos(x20, y + 3, z3), wall);
          this.placeBlock(new BlockPos(x20, y + 3, z4), wall);
          this.placeBlock(new BlockPos(x20, y + 3, z5), wall);
          this.placeBlock(new BlockPos(x20, y + 3, z6), wall);
          this.placeBlock(new BlockPos(x20, y + 3, z7), wall);
          this.placeBlock(new BlockPos(x20, y + 3, z8), wall);
          this.placeBlock(new BlockPos(x20, y + 3, z9), wall);

          this.placeBlock(new BlockPos(x0, y + 3, z1), wall);
          this.placeBlock(new BlockPos(x0, y + 3, z2), wall);
          this.placeBlock(new BlockPos(x0, y + 3, z3), wall);
          this.placeBlock(new BlockPos(x0, y + 3, z4), wall);
          this.placeBlock(new BlockPos(x0, y + 3, z5), wall);
          this.placeBlock(new BlockPos(x0, y + 3, z6), wall);
          this.placeBlock(new BlockPos(x0, y + 3, z7), wall);
          this.placeBlock(new BlockPos(x0, y + 3, z8), wall);
          this.placeBlock(new BlockPos(x0, y + 3, z9), wall);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // The floor one level below the centre covers the full 21×11 footprint, 231 blocks of
          // the wall material.
          this.placeBlock(new BlockPos(x0, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x1, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x2, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x3, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x4, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x5, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x6, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x7, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x8, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x9, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x10, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x11, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x12, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x13, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x14, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x15, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x16, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x17, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x18, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x19, y - 1, z0), wall);
          this.placeBlock(new BlockPos(x20, y - 1, z0), wall);

          this.placeBlock(new BlockPos(x0, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x1, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x2, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x3, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x4, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x5, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x6, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x7, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x8, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x9, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x10, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x11, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x12, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x13, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x14, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x15, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x16, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x17, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x18, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x19, y - 1, z1), wall);
          this.placeBlock(new BlockPos(x20, y - 1, z1), wall);

          this.placeBlock(new BlockPos(x0, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x1, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x2, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x3, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x4, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x5, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x6, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x7, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x8, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x9, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x10, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x11, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x12, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x13, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x14, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x15, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x16, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x17, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x18, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x19, y - 1, z2), wall);
          this.placeBlock(new BlockPos(x20, y - 1, z2), wall);

          this.placeBlock(new BlockPos(x0, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x1, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x2, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x3, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x4, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x5, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x6, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x7, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x8, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x9, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x10, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x11, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x12, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x13, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x14, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x15, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x16, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x17, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x18, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x19, y - 1, z3), wall);
          this.placeBlock(new BlockPos(x20, y - 1, z3), wall);

          this.placeBlock(new BlockPos(x0, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x1, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x2, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x3, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x4, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x5, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x6, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x7, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x8, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x9, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x10, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x11, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x12, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x13, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x14, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x15, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x16, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x17, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x18, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x19, y - 1, z4), wall);
          this.placeBlock(new BlockPos(x20, y - 1, z4), wall);

          this.placeBlock(new BlockPos(x0, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x1, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x2, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x3, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x4, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x5, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x6, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x7, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x8, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x9, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x10, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x11, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x12, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x13, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x14, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x15, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x16, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x17, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x18, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x19, y - 1, z5), wall);
          this.placeBlock(new BlockPos(x20, y - 1, z5), wall);

          this.placeBlock(new BlockPos(x0, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x1, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x2, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x3, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x4, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x5, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x6, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x7, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x8, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x9, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x10, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x11, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x12, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x13, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x14, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x15, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x16, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x17, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x18, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x19, y - 1, z6), wall);
          this.placeBlock(new BlockPos(x20, y - 1, z6), wall);

          this.placeBlock(new BlockPos(x0, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x1, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x2, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x3, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x4, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x5, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x6, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x7, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x8, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x9, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x10, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x11, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x12, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x13, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x14, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x15, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x16, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x17, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x18, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x19, y - 1, z7), wall);
          this.placeBlock(new BlockPos(x20, y - 1, z7), wall);

          this.placeBlock(new BlockPos(x0, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x1, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x2, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x3, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x4, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x5, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x6, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x7, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x8, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x9, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x10, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x11, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x12, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x13, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x14, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x15, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x16, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x17, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x18, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x19, y - 1, z8), wall);
          this.placeBlock(new BlockPos(x20, y - 1, z8), wall);

          this.placeBlock(new BlockPos(x0, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x1, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x2, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x3, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x4, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x5, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x6, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x7, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x8, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x9, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x10, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x11, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x12, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x13, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x14, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x15, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x16, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x17, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x18, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x19, y - 1, z9), wall);
          this.placeBlock(new BlockPos(x20, y - 1, z9), wall);

          this.placeBlock(new BlockPos(x0, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x1, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x2, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x3, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x4, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x5, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x6, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x7, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x8, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x9, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x10, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x11, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x12, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x13, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x14, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x15, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x16, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x17, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x18, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x19, y - 1, z10), wall);
          this.placeBlock(new BlockPos(x20, y - 1, z10), wall);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // The y + 4 level is both the ceiling of the ground storey and the floor of the upper
          // one. Trim runs along its edges. x1 and x2 stay open for z − 4 to z + 1, leaving the
          // stairwell hole the staircase below comes up through.
          this.placeBlock(new BlockPos(x0, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x1, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x2, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x3, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x4, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x5, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x6, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x7, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x8, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x9, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x10, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x11, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x12, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x13, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x14, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x15, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x16, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x17, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x18, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x19, y + 4, z0), trim);
          this.placeBlock(new BlockPos(x20, y + 4, z0), trim);

          this.placeBlock(new BlockPos(x0, y + 4, z1), trim);
          // x3 at z − 4 and z − 3 gets stairs instead of wall, stepping the edge of the hole. Rows
          // z − 2 to z + 1 start at x3 with plain wall.
          this.placeWithFlags(new BlockPos(x3, y + 4, z1), stairs, 3);
          this.placeBlock(new BlockPos(x4, y + 4, z1), wall);
          this.placeBlock(new BlockPos(x5, y + 4, z1), wall);
          this.placeBlock(new BlockPos(x6, y + 4, z1), wall);
          this.placeBlock(new BlockPos(x7, y + 4, z1), wall);
          this.placeBlock(new BlockPos(x8, y + 4, z1), wall);
          this.placeBlock(new BlockPos(x9, y + 4, z1), wall);
          this.placeBlock(new BlockPos(x10, y + 4, z1), wall);
          this.placeBlock(new BlockPos(x11, y + 4, z1), wall);
          this.placeBlock(new BlockPos(x12, y + 4, z1), wall);
          this.placeBlock(new BlockPos(x13, y + 4, z1), wall);
          this.placeBlock(new BlockPos(x14, y + 4, z1), wall);
          this.placeBlock(new BlockPos(x15, y + 4, z1), wall);
          this.placeBlock(new BlockPos(x16, y + 4, z1), wall);
          this.placeBlock(new BlockPos(x17, y + 4, z1), wall);
          this.placeBlock(new BlockPos(x18, y + 4, z1), wall);
          this.placeBlock(new BlockPos(x19, y + 4, z1), wall);
          this.placeBlock(new BlockPos(x20, y + 4, z1), trim);

          this.placeBlock(new BlockPos(x0, y + 4, z2), trim);
          this.placeWithFlags(new BlockPos(x3, y + 4, z2), stairs, 3);
          this.placeBlock(new BlockPos(x4, y + 4, z2), wall);
          this.placeBlock(new BlockPos(x5, y + 4, z2), wall);
          this.placeBlock(new BlockPos(x6, y + 4, z2), wall);
          this.placeBlock(new BlockPos(x7, y + 4, z2), wall);
          this.placeBlock(new BlockPos(x8, y + 4, z2), wall);
          this.placeBlock(new BlockPos(x9, y + 4, z2), wall);
          this.placeBlock(new BlockPos(x10, y + 4, z2), wall);
          this.placeBlock(new BlockPos(x11, y + 4, z2), wall);
          this.placeBlock(new BlockPos(x12, y + 4, z2), wall);
          this.placeBlock(new BlockPos(x13, y + 4, z2), wall);
          this.placeBlock(new BlockPos(x14, y + 4, z2), wall);
          this.placeBlock(new BlockPos(x15, y + 4, z2), wall);
          this.placeBlock(new BlockPos(x16, y + 4, z2), wall);
          this.placeBlock(new BlockPos(x17, y + 4, z2), wall);
          this.placeBlock(new BlockPos(x18, y + 4, z2), wall);
          this.placeBlock(new BlockPos(x19, y + 4, z2), wall);
          this.placeBlock(new BlockPos(x20, y + 4, z2), trim);

          this.placeBlock(new BlockPos(x0, y + 4, z3), trim);
          this.placeBlock(new BlockPos(x3, y + 4, z3), wall);
          this.placeBlock(new BlockPos(x4, y + 4, z3), wall);
          this.placeBlock(new BlockPos(x5, y + 4, z3), wall);
          this.placeBlock(new BlockPos(x6, y + 4, z3), wall);
          this.placeBlock(new BlockPos(x7, y + 4, z3), wall);
          this.placeBlock(new BlockPos(x8, y + 4, z3), wall);
          this.placeBlock(new BlockPos(x9, y + 4, z3), wall);
          this.placeBlock(new BlockPos(x10, y + 4, z3), wall);
          this.placeBlock(new BlockPos(x11, y + 4, z3), wall);
          this.placeBlock(new BlockPos(x12, y + 4, z3), wall);
          this.placeBlock(new BlockPos(x13, y + 4, z3), wall);
          this.placeBlock(new BlockPos(x14, y + 4, z3), wall);
          this.placeBlock(new BlockPos(x15, y + 4, z3), wall);
          this.placeBlock(new BlockPos(x16, y + 4, z3), wall);
          this.placeBlock(new BlockPos(x17, y + 4, z3), wall);
          this.placeBlock(new BlockPos(x18, y + 4, z3), wall);
          this.placeBlock(new BlockPos(x19, y + 4, z3), wall);
          this.placeBlock(new BlockPos(x20, y + 4, z3), trim);

          this.placeBlock(new BlockPos(x0, y + 4, z4), trim);
          this.placeBlock(new BlockPos(x3, y + 4, z4), wall);
          this.placeBlock(new BlockPos(x4, y + 4, z4), wall);
          this.placeBlock(new BlockPos(x5, y + 4, z4), wall);
          this.placeBlock(new BlockPos(x6, y + 4, z4), wall);
          this.placeBlock(new BlockPos(x7, y + 4, z4), wall);
          this.placeBlock(new BlockPos(x8, y + 4, z4), wall);
          this.placeBlock(new BlockPos(x9, y + 4, z4), wall);
          this.placeBlock(new BlockPos(x10, y + 4, z4), wall);
          this.placeBlock(new BlockPos(x11, y + 4, z4), wall);
          this.placeBlock(new BlockPos(x12, y + 4, z4), wall);
          this.placeBlock(new BlockPos(x13, y + 4, z4), wall);
          this.placeBlock(new BlockPos(x14, y + 4, z4), wall);
          this.placeBlock(new BlockPos(x15, y + 4, z4), wall);
          this.placeBlock(new BlockPos(x16, y + 4, z4), wall);
          this.placeBlock(new BlockPos(x17, y + 4, z4), wall);
          this.placeBlock(new BlockPos(x18, y + 4, z4), wall);
          this.placeBlock(new BlockPos(x19, y + 4, z4), wall);
          this.placeBlock(new BlockPos(x20, y + 4, z4), trim);

          this.placeBlock(new BlockPos(x0, y + 4, z5), trim);
          this.placeBlock(new BlockPos(x3, y + 4, z5), wall);
          this.placeBlock(new BlockPos(x4, y + 4, z5), wall);
          this.placeBlock(new BlockPos(x5, y + 4, z5), wall);
          this.placeBlock(new BlockPos(x6, y + 4, z5), wall);
          this.placeBlock(new BlockPos(x7, y + 4, z5), wall);
          this.placeBlock(new BlockPos(x8, y + 4, z5), wall);
          this.placeBlock(new BlockPos(x9, y + 4, z5), wall);
          this.placeBlock(new BlockPos(x10, y + 4, z5), wall);
          this.placeBlock(new BlockPos(x11, y + 4, z5), wall);
          this.placeBlock(new BlockPos(x12, y + 4, z5), wall);
          this.placeBlock(new BlockPos(x13, y + 4, z5), wall);
          this.placeBlock(new BlockPos(x14, y + 4, z5), wall);
          this.placeBlock(new BlockPos(x15, y + 4, z5), wall);
          this.placeBlock(new BlockPos(x16, y + 4, z5), wall);
          this.placeBlock(new BlockPos(x17, y + 4, z5), wall);
          this.placeBlock(new BlockPos(x18, y + 4, z5), wall);
          this.placeBlock(new BlockPos(x19, y + 4, z5), wall);
          this.placeBlock(new BlockPos(x20, y + 4, z5), trim);

          this.placeBlock(new BlockPos(x0, y + 4, z6), trim);
          this.placeBlock(new BlockPos(x3, y + 4, z6), wall);
          this.placeBlock(new BlockPos(x4, y + 4, z6), wall);
          this.placeBlock(new BlockPos(x5, y + 4, z6), wall);
          this.placeBlock(new BlockPos(x6, y + 4, z6), wall);
          this.placeBlock(new BlockPos(x7, y + 4, z6), wall);
          this.placeBlock(new BlockPos(x8, y + 4, z6), wall);
          this.placeBlock(new BlockPos(x9, y + 4, z6), wall);
          this.placeBlock(new BlockPos(x10, y + 4, z6), wall);
          this.placeBlock(new BlockPos(x11, y + 4, z6), wall);
          this.placeBlock(new BlockPos(x12, y + 4, z6), wall);
          this.placeBlock(new BlockPos(x13, y + 4, z6), wall);
          this.placeBlock(new BlockPos(x14, y + 4, z6), wall);
          this.placeBlock(new BlockPos(x15, y + 4, z6), wall);
          this.placeBlock(new BlockPos(x16, y + 4, z6), wall);
          this.placeBlock(new BlockPos(x17, y + 4, z6), wall);
          this.placeBlock(new BlockPos(x18, y + 4, z6), wall);
          this.placeBlock(new BlockPos(x19, y + 4, z6), wall);
          this.placeBlock(new BlockPos(x20, y + 4, z6), trim);

          this.placeBlock(new BlockPos(x0, y + 4, z7), trim);
          // From z + 2 to z + 4, the floor covers x1 to x19 fully, closing the stairwell's far
          // end.
          this.placeBlock(new BlockPos(x1, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x2, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x3, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x4, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x5, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x6, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x7, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x8, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x9, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x10, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x11, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x12, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x13, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x14, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x15, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x16, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x17, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x18, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x19, y + 4, z7), wall);
          this.placeBlock(new BlockPos(x20, y + 4, z7), trim);

          this.placeBlock(new BlockPos(x0, y + 4, z8), trim);
          this.placeBlock(new BlockPos(x1, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x2, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x3, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x4, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x5, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x6, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x7, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x8, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x9, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x10, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x11, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x12, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x13, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x14, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x15, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x16, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x17, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x18, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x19, y + 4, z8), wall);
          this.placeBlock(new BlockPos(x20, y + 4, z8), trim);

          this.placeBlock(new BlockPos(x0, y + 4, z9), trim);
          this.placeBlock(new BlockPos(x1, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x2, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x3, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x4, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x5, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x6, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x7, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x8, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x9, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x10, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x11, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x12, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x13, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x14, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x15, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x16, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x17, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x18, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x19, y + 4, z9), wall);
          this.placeBlock(new BlockPos(x20, y + 4, z9), trim);

          this.placeBlock(new BlockPos(x0, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x1, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x2, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x3, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x4, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x5, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x6, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x7, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x8, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x9, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x10, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x11, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x12, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x13, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x14, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x15, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x16, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x17, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x18, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x19, y + 4, z10), trim);
          this.placeBlock(new BlockPos(x20, y + 4, z10), trim);
      }

      // staircase up to the second floor
      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // The staircase runs at x1 and x2, dropping one level every two z: wall under stairs at
          // z − 2 (y + 3), then z − 1/z (y + 2), z + 1/z + 2 (y + 1), and a landing at z + 3/z + 4
          // on the ground level. The top step sits just below the hole in the y + 4 floor.
          this.placeBlock(new BlockPos(x1, y + 3, z1), wall);
          this.placeBlock(new BlockPos(x2, y + 3, z1), wall);
          this.placeBlock(new BlockPos(x1, y + 3, z2), wall);
          this.placeBlock(new BlockPos(x2, y + 3, z2), wall);
          this.placeWithFlags(new BlockPos(x1, y + 3, z3), stairs, 3);
          this.placeWithFlags(new BlockPos(x2, y + 3, z3), stairs, 3);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          this.placeBlock(new BlockPos(x1, y + 2, z4), wall);
          this.placeBlock(new BlockPos(x2, y + 2, z4), wall);
          this.placeWithFlags(new BlockPos(x1, y + 2, z5), stairs, 3);
          this.placeWithFlags(new BlockPos(x2, y + 2, z5), stairs, 3);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          this.placeBlock(new BlockPos(x1, y + 1, z6), wall);
          this.placeBlock(new BlockPos(x2, y + 1, z6), wall);
          this.placeWithFlags(new BlockPos(x1, y + 1, z7), stairs, 3);
          this.placeWithFlags(new BlockPos(x2, y + 1, z7), stairs, 3);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          this.placeBlock(new BlockPos(x1, y, z8), wall);
          this.placeBlock(new BlockPos(x2, y, z8), wall);
          this.placeBlock(new BlockPos(x1, y, z9), wall);
          this.placeBlock(new BlockPos(x2, y, z9), wall);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // Stairs at x3 on the ground level beside the landing give the first step up from the
          // room.
          this.placeWithFlags(new BlockPos(x3, y, z8), stairs, 3);
          this.placeWithFlags(new BlockPos(x3, y, z9), stairs, 3);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // The fence rail stands on the y + 4 floor along x3 from z − 2 to z + 2 and back along z
          // + 2 to x1, edging the stairwell hole.
          this.placeBlock(new BlockPos(x3, y + 5, z3), fence);
          this.placeBlock(new BlockPos(x3, y + 5, z4), fence);
          this.placeBlock(new BlockPos(x3, y + 5, z5), fence);
          this.placeBlock(new BlockPos(x3, y + 5, z6), fence);
          this.placeBlock(new BlockPos(x3, y + 5, z7), fence);
          this.placeBlock(new BlockPos(x2, y + 5, z7), fence);
          this.placeBlock(new BlockPos(x1, y + 5, z7), fence);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // The upper storey only spans x0 to x14, with glass at x2, x5, x8 and x11. x14 is trim
          // at the corners, and x15 to x20 carry a fence along the edges of the lower roof, which
          // forms a walk-around deck.
          this.placeBlock(new BlockPos(x0, y + 5, z10), trim);
          this.placeBlock(new BlockPos(x1, y + 5, z10), wall);
          this.placeBlock(new BlockPos(x2, y + 5, z10), glass);
          this.placeBlock(new BlockPos(x3, y + 5, z10), wall);
          this.placeBlock(new BlockPos(x4, y + 5, z10), wall);
          this.placeBlock(new BlockPos(x5, y + 5, z10), glass);
          this.placeBlock(new BlockPos(x6, y + 5, z10), wall);
          this.placeBlock(new BlockPos(x7, y + 5, z10), wall);
          this.placeBlock(new BlockPos(x8, y + 5, z10), glass);
          this.placeBlock(new BlockPos(x9, y + 5, z10), wall);
          this.placeBlock(new BlockPos(x10, y + 5, z10), wall);
          this.placeBlock(new BlockPos(x11, y + 5, z10), glass);
          this.placeBlock(new BlockPos(x12, y + 5, z10), wall);
          this.placeBlock(new BlockPos(x13, y + 5, z10), wall);
          this.placeBlock(new BlockPos(x14, y + 5, z10), trim);
          this.placeBlock(new BlockPos(x15, y + 5, z10), fence);
          this.placeBlock(new BlockPos(x16, y + 5, z10), fence);
          this.placeBlock(new BlockPos(x17, y + 5, z10), fence);
          this.placeBlock(new BlockPos(x18, y + 5, z10), fence);
          this.placeBlock(new BlockPos(x19, y + 5, z10), fence);
          this.placeBlock(new BlockPos(x20, y + 5, z10), fence);

          this.placeBlock(new BlockPos(x0, y + 5, z0), trim);
          this.placeBlock(new BlockPos(x1, y + 5, z0), wall);
          this.placeBlock(new BlockPos(x2, y + 5, z0), glass);
          this.placeBlock(new BlockPos(x3, y + 5, z0), wall);
          this.placeBlock(new BlockPos(x4, y + 5, z0), wall);
          this.placeBlock(new BlockPos(x5, y + 5, z0), glass);
          this.placeBlock(new BlockPos(x6, y + 5, z0), wall);
          this.placeBlock(new BlockPos(x7, y + 5, z0), wall);
          this.placeBlock(new BlockPos(x8, y + 5, z0), glass);
          this.placeBlock(new BlockPos(x9, y + 5, z0), wall);
          this.placeBlock(new BlockPos(x10, y + 5, z0), wall);
          this.placeBlock(new BlockPos(x11, y + 5, z0), glass);
          this.placeBlock(new BlockPos(x12, y + 5, z0), wall);
          this.placeBlock(new BlockPos(x13, y + 5, z0), wall);
          this.placeBlock(new BlockPos(x14, y + 5, z0), trim);
          this.placeBlock(new BlockPos(x15, y + 5, z0), fence);
          this.placeBlock(new BlockPos(x16, y + 5, z0), fence);
          this.placeBlock(new BlockPos(x17, y + 5, z0), fence);
          this.placeBlock(new BlockPos(x18, y + 5, z0), fence);
          this.placeBlock(new BlockPos(x19, y + 5, z0), fence);
          this.placeBlock(new BlockPos(x20, y + 5, z0), fence);

          // The fence along x + 10 closes the deck's outer edge between the two long-side fence
          // rows.
          this.placeBlock(new BlockPos(x20, y + 5, z1), fence);
          this.placeBlock(new BlockPos(x20, y + 5, z2), fence);
          this.placeBlock(new BlockPos(x20, y + 5, z3), fence);
          this.placeBlock(new BlockPos(x20, y + 5, z4), fence);
          this.placeBlock(new BlockPos(x20, y + 5, z5), fence);
          this.placeBlock(new BlockPos(x20, y + 5, z6), fence);
          this.placeBlock(new BlockPos(x20, y + 5, z7), fence);
          this.placeBlock(new BlockPos(x20, y + 5, z8), fence);
          this.placeBlock(new BlockPos(x20, y + 5, z9), fence);

          this.placeBlock(new BlockPos(x0, y + 5, z1), wall);
          this.placeBlock(new BlockPos(x0, y + 5, z2), wall);
          this.placeBlock(new BlockPos(x0, y + 5, z3), wall);
          this.placeBlock(new BlockPos(x0, y + 5, z4), wall);
          this.placeBlock(new BlockPos(x0, y + 5, z5), wall);
          this.placeBlock(new BlockPos(x0, y + 5, z6), wall);
          this.placeBlock(new BlockPos(x0, y + 5, z7), wall);
          this.placeBlock(new BlockPos(x0, y + 5, z8), wall);
          this.placeBlock(new BlockPos(x0, y + 5, z9), wall);

          // The inner end wall at x14 skips z − 3 and z + 3, where the doors onto the deck go.
          this.placeBlock(new BlockPos(x14, y + 5, z1), wall);
          this.placeBlock(new BlockPos(x14, y + 5, z3), wall);
          this.placeBlock(new BlockPos(x14, y + 5, z4), wall);
          this.placeBlock(new BlockPos(x14, y + 5, z5), wall);
          this.placeBlock(new BlockPos(x14, y + 5, z6), wall);
          this.placeBlock(new BlockPos(x14, y + 5, z7), wall);
          this.placeBlock(new BlockPos(x14, y + 5, z9), wall);
          // Each doorway gets the lower state at y + 5 and an upper state at y + 6. Both lower
          // halves use doorLowerA, while the uppers differ: doorUpperA at z − 3 and doorUpperB at
          // z + 3.
          this.placeWithFlags(new BlockPos(x14, y + 5, z2), doorLowerA, 3);
          this.placeWithFlags(new BlockPos(x14, y + 5 + 1, z2), doorUpperA, 3);
          this.placeWithFlags(new BlockPos(x14, y + 5, z8), doorLowerA, 3);
          this.placeWithFlags(new BlockPos(x14, y + 5 + 1, z8), doorUpperB, 3);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          this.placeBlock(new BlockPos(x0, y + 6, z10), trim);
          this.placeBlock(new BlockPos(x1, y + 6, z10), wall);
          this.placeBlock(new BlockPos(x2, y + 6, z10), glass);
          this.placeBlock(new BlockPos(x3, y + 6, z10), wall);
          this.placeBlock(new BlockPos(x4, y + 6, z10), wall);
          this.placeBlock(new BlockPos(x5, y + 6, z10), glass);
          this.placeBlock(new BlockPos(x6, y + 6, z10), wall);
          this.placeBlock(new BlockPos(x7, y + 6, z10), wall);
          this.placeBlock(new BlockPos(x8, y + 6, z10), glass);
          this.placeBlock(new BlockPos(x9, y + 6, z10), wall);
          this.placeBlock(new BlockPos(x10, y + 6, z10), wall);
          this.placeBlock(new BlockPos(x11, y + 6, z10), glass);
          this.placeBlock(new BlockPos(x12, y + 6, z10), wall);
          this.placeBlock(new BlockPos(x13, y + 6, z10), wall);
          this.placeBlock(new BlockPos(x14, y + 6, z10), trim);

          this.placeBlock(new BlockPos(x0, y + 6, z0), trim);
          this.placeBlock(new BlockPos(x1, y + 6, z0), wall);
          this.placeBlock(new BlockPos(x2, y + 6, z0), glass);
          this.placeBlock(new BlockPos(x3, y + 6, z0), wall);
          this.placeBlock(new BlockPos(x4, y + 6, z0), wall);
          this.placeBlock(new BlockPos(x5, y + 6, z0), glass);
          this.placeBlock(new BlockPos(x6, y + 6, z0), wall);
          this.placeBlock(new BlockPos(x7, y + 6, z0), wall);
          this.placeBlock(new BlockPos(x8, y + 6, z0), glass);
          this.placeBlock(new BlockPos(x9, y + 6, z0), wall);
          this.placeBlock(new BlockPos(x10, y + 6, z0), wall);
          this.placeBlock(new BlockPos(x11, y + 6, z0), glass);
          this.placeBlock(new BlockPos(x12, y + 6, z0), wall);
          this.placeBlock(new BlockPos(x13, y + 6, z0), wall);
          this.placeBlock(new BlockPos(x14, y + 6, z0), trim);

          this.placeBlock(new BlockPos(x14, y + 6, z1), wall);
          this.placeBlock(new BlockPos(x14, y + 6, z3), wall);
          this.placeBlock(new BlockPos(x14, y + 6, z4), wall);
          this.placeBlock(new BlockPos(x14, y + 6, z5), wall);
          this.placeBlock(new BlockPos(x14, y + 6, z6), wall);
          this.placeBlock(new BlockPos(x14, y + 6, z7), wall);
          this.placeBlock(new BlockPos(x14, y + 6, z9), wall);

          this.placeBlock(new BlockPos(x0, y + 6, z1), wall);
          this.placeBlock(new BlockPos(x0, y + 6, z2), wall);
          this.placeBlock(new BlockPos(x0, y + 6, z3), wall);
          this.placeBlock(new BlockPos(x0, y + 6, z4), wall);
          this.placeBlock(new BlockPos(x0, y + 6, z5), wall);
          this.placeBlock(new BlockPos(x0, y + 6, z6), wall);
          this.placeBlock(new BlockPos(x0, y + 6, z7), wall);
          this.placeBlock(new BlockPos(x0, y + 6, z8), wall);
          this.placeBlock(new BlockPos(x0, y + 6, z9), wall);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // A solid band at y + 7 closes every side, including x14 above the two doors.
          this.placeBlock(new BlockPos(x0, y + 7, z10), trim);
          this.placeBlock(new BlockPos(x1, y + 7, z10), wall);
          this.placeBlock(new BlockPos(x2, y + 7, z10), wall);
          this.placeBlock(new BlockPos(x3, y + 7, z10), wall);
          this.placeBlock(new BlockPos(x4, y + 7, z10), wall);
          this.placeBlock(new BlockPos(x5, y + 7, z10), wall);
          this.placeBlock(new BlockPos(x6, y + 7, z10), wall);
          this.placeBlock(new BlockPos(x7, y + 7, z10), wall);
          this.placeBlock(new BlockPos(x8, y + 7, z10), wall);
          this.placeBlock(new BlockPos(x9, y + 7, z10), wall);
          this.placeBlock(new BlockPos(x10, y + 7, z10), wall);
          this.placeBlock(new BlockPos(x11, y + 7, z10), wall);
          this.placeBlock(new BlockPos(x12, y + 7, z10), wall);
          this.placeBlock(new BlockPos(x13, y + 7, z10), wall);
          this.placeBlock(new BlockPos(x14, y + 7, z10), trim);

          this.placeBlock(new BlockPos(x0, y + 7, z0), trim);
          this.placeBlock(new BlockPos(x1, y + 7, z0), wall);
          this.placeBlock(new BlockPos(x2, y + 7, z0), wall);
          this.placeBlock(new BlockPos(x3, y + 7, z0), wall);
          this.placeBlock(new BlockPos(x4, y + 7, z0), wall);
          this.placeBlock(new BlockPos(x5, y + 7, z0), wall);
          this.placeBlock(new BlockPos(x6, y + 7, z0), wall);
          this.placeBlock(new BlockPos(x7, y + 7, z0), wall);
          this.placeBlock(new BlockPos(x8, y + 7, z0), wall);
          this.placeBlock(new BlockPos(x9, y + 7, z0), wall);
          this.placeBlock(new BlockPos(x10, y + 7, z0), wall);
          this.placeBlock(new BlockPos(x11, y + 7, z0), wall);
          this.placeBlock(new BlockPos(x12, y + 7, z0), wall);
          this.placeBlock(new BlockPos(x13, y + 7, z0), wall);
          this.placeBlock(new BlockPos(x14, y + 7, z0), trim);

          this.placeBlock(new BlockPos(x14, y + 7, z1), wall);
          this.placeBlock(new BlockPos(x14, y + 7, z2), wall);
          this.placeBlock(new BlockPos(x14, y + 7, z3), wall);
          this.placeBlock(new BlockPos(x14, y + 7, z4), wall);
          this.placeBlock(new BlockPos(x14, y + 7, z5), wall);
          this.placeBlock(new BlockPos(x14, y + 7, z6), wall);
          this.placeBlock(new BlockPos(x14, y + 7, z7), wall);
          this.placeBlock(new BlockPos(x14, y + 7, z8), wall);
          this.placeBlock(new BlockPos(x14, y + 7, z9), wall);

          this.placeBlock(new BlockPos(x0, y + 7, z1), wall);
          this.placeBlock(new BlockPos(x0, y + 7, z2), wall);
          this.placeBlock(new BlockPos(x0, y + 7, z3), wall);
          this.placeBlock(new BlockPos(x0, y + 7, z4), wall);
          this.placeBlock(new BlockPos(x0, y + 7, z5), wall);
          this.placeBlock(new BlockPos(x0, y + 7, z6), wall);
          this.placeBlock(new BlockPos(x0, y + 7, z7), wall);
          this.placeBlock(new BlockPos(x0, y + 7, z8), wall);
          this.placeBlock(new BlockPos(x0, y + 7, z9), wall);
      }

      // pitched roof
      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // The roof steps inward one row per level: z ± 4 at y + 8, z ± 3 at y + 9, z ± 2 at y +
          // 10, z ± 1 at y + 11 and the ridge at z at y + 12. The gable ends at x0 and x14 are
          // filled with glass between the sloping rows.
          this.placeBlock(new BlockPos(x0, y + 8, z9), trim);
          this.placeBlock(new BlockPos(x1, y + 8, z9), wall);
          this.placeBlock(new BlockPos(x2, y + 8, z9), wall);
          this.placeBlock(new BlockPos(x3, y + 8, z9), wall);
          this.placeBlock(new BlockPos(x4, y + 8, z9), wall);
          this.placeBlock(new BlockPos(x5, y + 8, z9), wall);
          this.placeBlock(new BlockPos(x6, y + 8, z9), wall);
          this.placeBlock(new BlockPos(x7, y + 8, z9), wall);
          this.placeBlock(new BlockPos(x8, y + 8, z9), wall);
          this.placeBlock(new BlockPos(x9, y + 8, z9), wall);
          this.placeBlock(new BlockPos(x10, y + 8, z9), wall);
          this.placeBlock(new BlockPos(x11, y + 8, z9), wall);
          this.placeBlock(new BlockPos(x12, y + 8, z9), wall);
          this.placeBlock(new BlockPos(x13, y + 8, z9), wall);
          this.placeBlock(new BlockPos(x14, y + 8, z9), trim);

          this.placeBlock(new BlockPos(x0, y + 8, z1), trim);
          this.placeBlock(new BlockPos(x1, y + 8, z1), wall);
          this.placeBlock(new BlockPos(x2, y + 8, z1), wall);
          this.placeBlock(new BlockPos(x3, y + 8, z1), wall);
          this.placeBlock(new BlockPos(x4, y + 8, z1), wall);
          this.placeBlock(new BlockPos(x5, y + 8, z1), wall);
          this.placeBlock(new BlockPos(x6, y + 8, z1), wall);
          this.placeBlock(new BlockPos(x7, y + 8, z1), wall);
          this.placeBlock(new BlockPos(x8, y + 8, z1), wall);
          this.placeBlock(new BlockPos(x9, y + 8, z1), wall);
          this.placeBlock(new BlockPos(x10, y + 8, z1), wall);
          this.placeBlock(new BlockPos(x11, y + 8, z1), wall);
          this.placeBlock(new BlockPos(x12, y + 8, z1), wall);
          this.placeBlock(new BlockPos(x13, y + 8, z1), wall);
          this.placeBlock(new BlockPos(x14, y + 8, z1), trim);

          // Gable glass at x14 spans z − 3 to z + 3 here and narrows by one on each side per level
          // above, matching the slope.
          this.placeBlock(new BlockPos(x14, y + 8, z2), glass);
          this.placeBlock(new BlockPos(x14, y + 8, z3), glass);
          this.placeBlock(new BlockPos(x14, y + 8, z4), glass);
          this.placeBlock(new BlockPos(x14, y + 8, z5), glass);
          this.placeBlock(new BlockPos(x14, y + 8, z6), glass);
          this.placeBlock(new BlockPos(x14, y + 8, z7), glass);
          this.placeBlock(new BlockPos(x14, y + 8, z8), glass);
          this.placeBlock(new BlockPos(x14, y + 8, z9), trim);

          this.placeBlock(new BlockPos(x0, y + 8, z2), glass);
          this.placeBlock(new BlockPos(x0, y + 8, z3), glass);
          this.placeBlock(new BlockPos(x0, y + 8, z4), glass);
          this.placeBlock(new BlockPos(x0, y + 8, z5), glass);
          this.placeBlock(new BlockPos(x0, y + 8, z6), glass);
          this.placeBlock(new BlockPos(x0, y + 8, z7), glass);
          this.placeBlock(new BlockPos(x0, y + 8, z8), glass);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          this.placeBlock(new BlockPos(x0, y + 9, z8), trim);
          this.placeBlock(new BlockPos(x1, y + 9, z8), wall);
          this.placeBlock(new BlockPos(x2, y + 9, z8), wall);
          this.placeBlock(new BlockPos(x3, y + 9, z8), wall);
          this.placeBlock(new BlockPos(x4, y + 9, z8), wall);
          this.placeBlock(new BlockPos(x5, y + 9, z8), wall);
          this.placeBlock(new BlockPos(x6, y + 9, z8), wall);
          this.placeBlock(new BlockPos(x7, y + 9, z8), wall);
          this.placeBlock(new BlockPos(x8, y + 9, z8), wall);
          this.placeBlock(new BlockPos(x9, y + 9, z8), wall);
          this.placeBlock(new BlockPos(x10, y + 9, z8), wall);
          this.placeBlock(new BlockPos(x11, y + 9, z8), wall);
          this.placeBlock(new BlockPos(x12, y + 9, z8), wall);
          this.placeBlock(new BlockPos(x13, y + 9, z8), wall);
          this.placeBlock(new BlockPos(x14, y + 9, z8), trim);

          this.placeBlock(new BlockPos(x0, y + 9, z2), trim);
          this.placeBlock(new BlockPos(x1, y + 9, z2), wall);
          this.placeBlock(new BlockPos(x2, y + 9, z2), wall);
          this.placeBlock(new BlockPos(x3, y + 9, z2), wall);
          this.placeBlock(new BlockPos(x4, y + 9, z2), wall);
          this.placeBlock(new BlockPos(x5, y + 9, z2), wall);
          this.placeBlock(new BlockPos(x6, y + 9, z2), wall);
          this.placeBlock(new BlockPos(x7, y + 9, z2), wall);
          this.placeBlock(new BlockPos(x8, y + 9, z2), wall);
          this.placeBlock(new BlockPos(x9, y + 9, z2), wall);
          this.placeBlock(new BlockPos(x10, y + 9, z2), wall);
          this.placeBlock(new BlockPos(x11, y + 9, z2), wall);
          this.placeBlock(new BlockPos(x12, y + 9, z2), wall);
          this.placeBlock(new BlockPos(x13, y + 9, z2), wall);
          this.placeBlock(new BlockPos(x14, y + 9, z2), trim);

          this.placeBlock(new BlockPos(x14, y + 9, z3), glass);
          this.placeBlock(new BlockPos(x14, y + 9, z4), glass);
          this.placeBlock(new BlockPos(x14, y + 9, z5), glass);
          this.placeBlock(new BlockPos(x14, y + 9, z6), glass);
          this.placeBlock(new BlockPos(x14, y + 9, z7), glass);
          this.placeBlock(new BlockPos(x0, y + 9, z3), glass);
          this.placeBlock(new BlockPos(x0, y + 9, z4), glass);
          this.placeBlock(new BlockPos(x0, y + 9, z5), glass);
          this.placeBlock(new BlockPos(x0, y + 9, z6), glass);
          this.placeBlock(new BlockPos(x0, y + 9, z7), glass);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          this.placeBlock(new BlockPos(x0, y + 10, z7), trim);
          this.placeBlock(new BlockPos(x1, y + 10, z7), wall);
          this.placeBlock(new BlockPos(x2, y + 10, z7), wall);
          this.placeBlock(new BlockPos(x3, y + 10, z7), wall);
          this.placeBlock(new BlockPos(x4, y + 10, z7), wall);
          this.placeBlock(new BlockPos(x5, y + 10, z7), wall);
          this.placeBlock(new BlockPos(x6, y + 10, z7), wall);
          this.placeBlock(new BlockPos(x7, y + 10, z7), wall);
          this.placeBlock(new BlockPos(x8, y + 10, z7), wall);
          this.placeBlock(new BlockPos(x9, y + 10, z7), wall);
          this.placeBlock(new BlockPos(x10, y + 10, z7), wall);
          this.placeBlock(new BlockPos(x11, y + 10, z7), wall);
          this.placeBlock(new BlockPos(x12, y + 10, z7), wall);
          this.placeBlock(new BlockPos(x13, y + 10, z7), wall);
          this.placeBlock(new BlockPos(x14, y + 10, z7), trim);

          this.placeBlock(new BlockPos(x0, y + 10, z3), trim);
          this.placeBlock(new BlockPos(x1, y + 10, z3), wall);
          this.placeBlock(new BlockPos(x2, y + 10, z3), wall);
          this.placeBlock(new BlockPos(x3, y + 10, z3), wall);
          this.placeBlock(new BlockPos(x4, y + 10, z3), wall);
          this.placeBlock(new BlockPos(x5, y + 10, z3), wall);
          this.placeBlock(new BlockPos(x6, y + 10, z3), wall);
          this.placeBlock(new BlockPos(x7, y + 10, z3), wall);
          this.placeBlock(new BlockPos(x8, y + 10, z3), wall);
          this.placeBlock(new BlockPos(x9, y + 10, z3), wall);
          this.placeBlock(new BlockPos(x10, y + 10, z3), wall);
          this.placeBlock(new BlockPos(x11, y + 10, z3), wall);
          this.placeBlock(new BlockPos(x12, y + 10, z3), wall);
          this.placeBlock(new BlockPos(x13, y + 10, z3), wall);
          this.placeBlock(new BlockPos(x14, y + 10, z3), trim);

          this.placeBlock(new BlockPos(x14, y + 10, z4), glass);
          this.placeBlock(new BlockPos(x14, y + 10, z5), glass);
          this.placeBlock(new BlockPos(x14, y + 10, z6), glass);
          this.placeBlock(new BlockPos(x0, y + 10, z4), glass);
          this.placeBlock(new BlockPos(x0, y + 10, z5), glass);
          this.placeBlock(new BlockPos(x0, y + 10, z6), glass);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          this.placeBlock(new BlockPos(x0, y + 11, z6), trim);
          this.placeBlock(new BlockPos(x1, y + 11, z6), wall);
          this.placeBlock(new BlockPos(x2, y + 11, z6), wall);
          this.placeBlock(new BlockPos(x3, y + 11, z6), wall);
          this.placeBlock(new BlockPos(x4, y + 11, z6), wall);
          this.placeBlock(new BlockPos(x5, y + 11, z6), wall);
          this.placeBlock(new BlockPos(x6, y + 11, z6), wall);
          this.placeBlock(new BlockPos(x7, y + 11, z6), wall);
          this.placeBlock(new BlockPos(x8, y + 11, z6), wall);
          this.placeBlock(new BlockPos(x9, y + 11, z6), wall);
          this.placeBlock(new BlockPos(x10, y + 11, z6), wall);
          this.placeBlock(new BlockPos(x11, y + 11, z6), wall);
          this.placeBlock(new BlockPos(x12, y + 11, z6), wall);
          this.placeBlock(new BlockPos(x13, y + 11, z6), wall);
          this.placeBlock(new BlockPos(x14, y + 11, z6), trim);

          this.placeBlock(new BlockPos(x0, y + 11, z4), trim);
          this.placeBlock(new BlockPos(x1, y + 11, z4), wall);
          this.placeBlock(new BlockPos(x2, y + 11, z4), wall);
          this.placeBlock(new BlockPos(x3, y + 11, z4), wall);
          this.placeBlock(new BlockPos(x4, y + 11, z4), wall);
          this.placeBlock(new BlockPos(x5, y + 11, z4), wall);
          this.placeBlock(new BlockPos(x6, y + 11, z4), wall);
          this.placeBlock(new BlockPos(x7, y + 11, z4), wall);
          this.placeBlock(new BlockPos(x8, y + 11, z4), wall);
          this.placeBlock(new BlockPos(x9, y + 11, z4), wall);
          this.placeBlock(new BlockPos(x10, y + 11, z4), wall);
          this.placeBlock(new BlockPos(x11, y + 11, z4), wall);
          this.placeBlock(new BlockPos(x12, y + 11, z4), wall);
          this.placeBlock(new BlockPos(x13, y + 11, z4), wall);
          this.placeBlock(new BlockPos(x14, y + 11, z4), trim);

          this.placeBlock(new BlockPos(x14, y + 11, z5), glass);
          this.placeBlock(new BlockPos(x0, y + 11, z5), glass);
          // Under the ridge, the centre row at y + 11 between the gables is glowstone instead of
          // wall, lighting the attic from its peak.
          this.placeBlock(new BlockPos(x1, y + 11, z5), glowstone);
          this.placeBlock(new BlockPos(x2, y + 11, z5), glowstone);
          this.placeBlock(new BlockPos(x3, y + 11, z5), glowstone);
          this.placeBlock(new BlockPos(x4, y + 11, z5), glowstone);
          this.placeBlock(new BlockPos(x5, y + 11, z5), glowstone);
          this.placeBlock(new BlockPos(x6, y + 11, z5), glowstone);
          this.placeBlock(new BlockPos(x7, y + 11, z5), glowstone);
          this.placeBlock(new BlockPos(x8, y + 11, z5), glowstone);
          this.placeBlock(new BlockPos(x9, y + 11, z5), glowstone);
          this.placeBlock(new BlockPos(x10, y + 11, z5), glowstone);
          this.placeBlock(new BlockPos(x11, y + 11, z5), glowstone);
          this.placeBlock(new BlockPos(x12, y + 11, z5), glowstone);
          this.placeBlock(new BlockPos(x13, y + 11, z5), glowstone);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          this.placeBlock(new BlockPos(x0, y + 12, z5), trim);
          this.placeBlock(new BlockPos(x1, y + 12, z5), wall);
          this.placeBlock(new BlockPos(x2, y + 12, z5), wall);
          this.placeBlock(new BlockPos(x3, y + 12, z5), wall);
          this.placeBlock(new BlockPos(x4, y + 12, z5), wall);
          this.placeBlock(new BlockPos(x5, y + 12, z5), wall);
          this.placeBlock(new BlockPos(x6, y + 12, z5), wall);
          this.placeBlock(new BlockPos(x7, y + 12, z5), wall);
          this.placeBlock(new BlockPos(x8, y + 12, z5), wall);
          this.placeBlock(new BlockPos(x9, y + 12, z5), wall);
          this.placeBlock(new BlockPos(x10, y + 12, z5), wall);
          this.placeBlock(new BlockPos(x11, y + 12, z5), wall);
          this.placeBlock(new BlockPos(x12, y + 12, z5), wall);
          this.placeBlock(new BlockPos(x13, y + 12, z5), wall);
          this.placeBlock(new BlockPos(x14, y + 12, z5), trim);
      }

      // inner wall on the ground floor
      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // The inner wall at x10 splits the ground storey. At y + 1 it leaves z − 4/z − 3 and z +
          // 2/z + 3 open as two-wide gaps, while y + 2 and y + 3 fill every z from z − 4 to z + 4.
          this.placeBlock(new BlockPos(x10, y + 1, z1), wall);
          this.placeBlock(new BlockPos(x10, y + 1, z4), wall);
          this.placeBlock(new BlockPos(x10, y + 1, z5), wall);
          this.placeBlock(new BlockPos(x10, y + 1, z6), wall);
          this.placeBlock(new BlockPos(x10, y + 1, z9), wall);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          this.placeBlock(new BlockPos(x10, y + 2, z1), wall);
          this.placeBlock(new BlockPos(x10, y + 2, z2), wall);
          this.placeBlock(new BlockPos(x10, y + 2, z3), wall);
          this.placeBlock(new BlockPos(x10, y + 2, z4), wall);
          this.placeBlock(new BlockPos(x10, y + 2, z5), wall);
          this.placeBlock(new BlockPos(x10, y + 2, z6), wall);
          this.placeBlock(new BlockPos(x10, y + 2, z7), wall);
          this.placeBlock(new BlockPos(x10, y + 2, z8), wall);
          this.placeBlock(new BlockPos(x10, y + 2, z9), wall);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          this.placeBlock(new BlockPos(x10, y + 3, z1), wall);
          this.placeBlock(new BlockPos(x10, y + 3, z2), wall);
          this.placeBlock(new BlockPos(x10, y + 3, z3), wall);
          this.placeBlock(new BlockPos(x10, y + 3, z4), wall);
          this.placeBlock(new BlockPos(x10, y + 3, z5), wall);
          this.placeBlock(new BlockPos(x10, y + 3, z6), wall);
          this.placeBlock(new BlockPos(x10, y + 3, z7), wall);
          this.placeBlock(new BlockPos(x10, y + 3, z8), wall);
          this.placeBlock(new BlockPos(x10, y + 3, z9), wall);
      }

      // front doors
      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // The front door fills x16 and x17 on the z + 5 side. It replaces the trim and wall
          // already placed at x16, and fills the gap left at x17. Both lower halves are
          // doorLowerB; the uppers differ (A at x17, B at x16).
          this.placeWithFlags(new BlockPos(x17, y, z10), doorLowerB, 3);
          this.placeWithFlags(new BlockPos(x17, y + 1, z10), doorUpperA, 3);
          this.placeWithFlags(new BlockPos(x16, y, z10), doorLowerB, 3);
          this.placeWithFlags(new BlockPos(x16, y + 1, z10), doorUpperB, 3);
      }

      // furnaces, crafting table, beds and benches
      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // The column at x19 holds field_150460_al at z − 2, z − 1, z + 1 and z + 2, each set to
          // FACING WEST so they face into the room, with field_150462_ai in the middle at z.
          this.placeBlock(new BlockPos(x19, y, z7), Blocks.field_150460_al.func_176223_P().func_177226_a(FACING, EnumFacing.WEST));
          this.placeBlock(new BlockPos(x19, y, z3), Blocks.field_150460_al.func_176223_P().func_177226_a(FACING, EnumFacing.WEST));
          this.placeBlock(new BlockPos(x19, y, z5), Blocks.field_150462_ai.func_176223_P());
          this.placeBlock(new BlockPos(x19, y, z6), Blocks.field_150460_al.func_176223_P().func_177226_a(FACING, EnumFacing.WEST));
          this.placeBlock(new BlockPos(x19, y, z4), Blocks.field_150460_al.func_176223_P().func_177226_a(FACING, EnumFacing.WEST));
          // At x1/x2, z − 3 and z − 2 get field_150324_C pairs with metas 9 and 1, and z − 4 and z
          // − 1 get field_150376_bx with meta woodType. They sit under the staircase at ground
          // level.
          this.placeWithFlags(new BlockPos(x1, y, z1), Blocks.field_150376_bx.func_176203_a(woodType), 3);
          this.placeWithFlags(new BlockPos(x2, y, z3), Blocks.field_150324_C.func_176203_a(1), 3);
          this.placeWithFlags(new BlockPos(x1, y, z3), Blocks.field_150324_C.func_176203_a(9), 3);
          this.placeWithFlags(new BlockPos(x2, y, z2), Blocks.field_150324_C.func_176203_a(1), 3);
          this.placeWithFlags(new BlockPos(x1, y, z2), Blocks.field_150324_C.func_176203_a(9), 3);
          this.placeWithFlags(new BlockPos(x1, y, z4), Blocks.field_150376_bx.func_176203_a(woodType), 3);
      }

      // torches on the ground floor
      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // field_150478_aa goes on both faces of the x10 inner wall (x9 and x11) and by the end
          // walls at x1 and x19, all at y + 2. Meta 1 is used on the x1 and x11 sides and meta 2
          // on the x9 and x19 sides.
          this.placeWithFlags(new BlockPos(x19, y + 2, z9), Blocks.field_150478_aa.func_176203_a(2), 3);
          this.placeWithFlags(new BlockPos(x19, y + 2, z1), Blocks.field_150478_aa.func_176203_a(2), 3);
          this.placeWithFlags(new BlockPos(x1, y + 2, z9), Blocks.field_150478_aa.func_176203_a(1), 3);
          this.placeWithFlags(new BlockPos(x1, y + 2, z1), Blocks.field_150478_aa.func_176203_a(1), 3);
          this.placeWithFlags(new BlockPos(x11, y + 2, z9), Blocks.field_150478_aa.func_176203_a(1), 3);
          this.placeWithFlags(new BlockPos(x11, y + 2, z6), Blocks.field_150478_aa.func_176203_a(1), 3);
          this.placeWithFlags(new BlockPos(x11, y + 2, z4), Blocks.field_150478_aa.func_176203_a(1), 3);
          this.placeWithFlags(new BlockPos(x11, y + 2, z1), Blocks.field_150478_aa.func_176203_a(1), 3);
          this.placeWithFlags(new BlockPos(x9, y + 2, z9), Blocks.field_150478_aa.func_176203_a(2), 3);
          this.placeWithFlags(new BlockPos(x9, y + 2, z6), Blocks.field_150478_aa.func_176203_a(2), 3);
          this.placeWithFlags(new BlockPos(x9, y + 2, z4), Blocks.field_150478_aa.func_176203_a(2), 3);
          this.placeWithFlags(new BlockPos(x9, y + 2, z1), Blocks.field_150478_aa.func_176203_a(2), 3);
      }

      // chests and crafting table on the second floor
      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // field_150486_ae blocks stand in pairs along the upper storey's long walls at z + 4 and
          // z − 4; field_150462_ai sits at x13, z on the same level.
          this.placeBlock(new BlockPos(x3, y + 5, z9), Blocks.field_150486_ae.func_176223_P());
          this.placeBlock(new BlockPos(x4, y + 5, z9), Blocks.field_150486_ae.func_176223_P());
          this.placeBlock(new BlockPos(x6, y + 5, z9), Blocks.field_150486_ae.func_176223_P());
          this.placeBlock(new BlockPos(x7, y + 5, z9), Blocks.field_150486_ae.func_176223_P());
          this.placeBlock(new BlockPos(x9, y + 5, z9), Blocks.field_150486_ae.func_176223_P());
          this.placeBlock(new BlockPos(x10, y + 5, z9), Blocks.field_150486_ae.func_176223_P());
          this.placeBlock(new BlockPos(x6, y + 5, z1), Blocks.field_150486_ae.func_176223_P());
          this.placeBlock(new BlockPos(x7, y + 5, z1), Blocks.field_150486_ae.func_176223_P());
          this.placeBlock(new BlockPos(x9, y + 5, z1), Blocks.field_150486_ae.func_176223_P());
          this.placeBlock(new BlockPos(x10, y + 5, z1), Blocks.field_150486_ae.func_176223_P());
          this.placeBlock(new BlockPos(x13, y + 5, z5), Blocks.field_150462_ai.func_176223_P());
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // Meta-0 field_150478_aa goes at y + 6 on top of fence points: the deck corners at x20
          // and on the stairwell rail at x3.
          this.placeWithFlags(new BlockPos(x20, y + 6, z10), Blocks.field_150478_aa.func_176203_a(0), 3);
          this.placeWithFlags(new BlockPos(x20, y + 6, z0), Blocks.field_150478_aa.func_176203_a(0), 3);
          this.placeWithFlags(new BlockPos(x3, y + 6, z7), Blocks.field_150478_aa.func_176203_a(0), 3);
          this.placeWithFlags(new BlockPos(x3, y + 6, z3), Blocks.field_150478_aa.func_176203_a(0), 3);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // These sit at y + 7 on either side of the x14 wall, at x13 inside and x15 on the deck,
          // using metas 2 and 1.
          this.placeWithFlags(new BlockPos(x13, y + 7, z9), Blocks.field_150478_aa.func_176203_a(2), 3);
          this.placeWithFlags(new BlockPos(x13, y + 7, z7), Blocks.field_150478_aa.func_176203_a(2), 3);
          this.placeWithFlags(new BlockPos(x13, y + 7, z3), Blocks.field_150478_aa.func_176203_a(2), 3);
          this.placeWithFlags(new BlockPos(x13, y + 7, z1), Blocks.field_150478_aa.func_176203_a(2), 3);
          this.placeWithFlags(new BlockPos(x15, y + 7, z9), Blocks.field_150478_aa.func_176203_a(1), 3);
          this.placeWithFlags(new BlockPos(x15, y + 7, z7), Blocks.field_150478_aa.func_176203_a(1), 3);
          this.placeWithFlags(new BlockPos(x15, y + 7, z3), Blocks.field_150478_aa.func_176203_a(1), 3);
          this.placeWithFlags(new BlockPos(x15, y + 7, z1), Blocks.field_150478_aa.func_176203_a(1), 3);
      }

      if(this.worldObj.func_180495_p(pos1).func_185904_a() == Material.field_151579_a)
      {
          // The last group is the only one that writes pos1 (x10, y, z5). Placing it last keeps
          // every earlier test in this pass reading pos1 before this pass changes it. Later passes
          // whose centre falls inside this footprint then see these blocks.
          this.placeBlock(new BlockPos(x10, y, z1), trim);
          this.placeBlock(new BlockPos(x10, y, z4), trim);
          this.placeBlock(new BlockPos(x10, y, z5), trim);
          this.placeBlock(new BlockPos(x10, y, z6), trim);
          this.placeBlock(new BlockPos(x10, y, z9), trim);
      }
  }
  }
  
}

/**
* Returns a mapping of entities hit by the explosion and their knockback vectors
*/
@SuppressWarnings("rawtypes")
public Map func_77277_b()
{
  // Returns the map object itself, so later doExplosionA calls on this instance keep adding to
  // what a caller already holds. Its keys are always players.
  return this.field_77288_k;
}

/**
* Gets the entity that placed any blocks that got destroyed. 
*/
public EntityLivingBase func_94613_c()
{
  // Resolution order: a null exploder gives null; an EntityMankindsMarkPrimed gives whatever its
  // func_94083_c returns; any other living exploder is returned itself; anything else gives null.
  return this.exploder == null ? null : (this.exploder instanceof EntityMankindsMarkPrimed ? ((EntityMankindsMarkPrimed)this.exploder).func_94083_c() : (this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null));
}

/**
 * Forwards to worldObj.func_175656_a and passes its boolean result back. None of the house code
 * checks that result, so a refused placement is silently skipped.
 */
public boolean placeBlock(BlockPos pos, IBlockState state)
{
    return this.worldObj.func_175656_a(pos, state);
}

/**
 * Forwards the flags unchanged to worldObj.func_180501_a. Every call in this class passes 3, and
 * it is used for stairs, doors, beds, torches and the field_150376_bx pieces, while plain blocks
 * go through placeBlock.
 */
public boolean placeWithFlags(BlockPos pos, IBlockState state, int flags)
{
    return this.worldObj.func_180501_a(pos, state, flags);
}

}
