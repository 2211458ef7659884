/*
 * Runs a large custom explosion in two phases that share the instance's fields. doExplosionA casts
 * rays from the centre to collect block positions into affectedBlockPositions, then damages and
 * pushes entities inside a box ten times the explosion size. doExplosionB spawns many primed
 * entities, plays sounds and particles, destroys the collected blocks and may place fire,
 * meteorite blocks, lava and obsidian on them. doExplosionA must run first, because doExplosionB
 * only walks the list it fills. The vanilla Explosion held in TNT is passed as context to every
 * resistance, damage and onBlockExploded call, and player push vectors end up in a map read
 * through func_77277_b.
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
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Primed.EntityAstroid2Primed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityAstroidPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityChicxulub2Primed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityChicxulubPrimed;
import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;
import ru.CalvaZa.TooMuchTNT.TooMuchTNT;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ExplosionChicxulub
{
	// When true, doExplosionB puts Blocks.field_150480_ab on about one in three qualifying
	// positions.
	public boolean isFlaming = false;
	// Config flags copied at construction; they are public, so callers may change them between the
	// two phases.
	public boolean Fire = ExplosionConstants.Fire;
	public boolean hasLava = ExplosionConstants.MeteorTNThasLava;
	public boolean hasObsidian = ExplosionConstants.MeteorTNThasObsidian;
	public boolean DropsBlocks = ExplosionConstants.DropsBlocks;
	// Gates both the particle choice and all block removal in doExplosionB; with it false, the
	// collected blocks stay in place.
	public boolean isSmoking = true;

	// Number of rays per edge of the ray grid
	private int field_77289_h = ExplosionConstants.Chicxulubsmoothness;

	// Used only for the placement rolls in doExplosionB; ray power and sound pitch draw from
	// worldObj.field_73012_v.
	private Random explosionRNG = new Random();
	private World worldObj;
	public double explosionX;
	public double explosionY;
	public double explosionZ;
	public Entity exploder;
	public float explosionSize;
	// Filled by doExplosionA from a set, so one call adds each position once; a second call
	// appends again without clearing.
	public List affectedBlockPositions = new ArrayList();
	// Keyed by EntityPlayer; a player hit twice in one call keeps only the last vector.
	private Map field_77288_k = new HashMap();
	// Passed as an argument to resistance, veto, damage-source and block callbacks; it is not
	// detonated here.
	private Explosion TNT;

	public ExplosionChicxulub(World world, Entity entity, double x, double y, double z, float size) {
		worldObj = world;
		exploder = entity;
		explosionSize = size;
		explosionX = x;
		explosionY = y;
		explosionZ = z;
		TNT = new Explosion(worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize, false, true);
	}

	// Each ray starts with a random power and loses a fixed amount per 0.3-block step; positions
	// are recorded while power stays positive. The entity pass then uses the size times ten and
	// restores it at the end, because doExplosionB reads explosionSize for particles and drop
	// chance.
	public void doExplosionA() {
		float originalSize = explosionSize;
		// Many rays cross the same block, so a set keeps each position once before it is copied to
		// the list.
		HashSet hitBlocks = new HashSet();

		for (int i = 0; i < field_77289_h; ++i)
		{
			for (int j = 0; j < field_77289_h; ++j) {
				for (int k = 0; k < field_77289_h; ++k) {
					// Only cells on the surface of the N×N×N grid cast rays: N³ − (N−2)³ of them,
					// e.g. 1352 rays for N = 16.
					if (i == 0 || i == field_77289_h - 1 || j == 0 || j == field_77289_h - 1 || k == 0
							|| k == field_77289_h - 1) {
						// Maps index 0..N−1 onto −1..1, e.g. i = 0 gives −1 and i = N−1 gives 1;
						// the vector is normalised below so every ray moves at the same speed.
						double dirX = i / (field_77289_h - 1.0F) * 2.0F - 1.0F;
						double dirY = j / (field_77289_h - 1.0F) * 2.0F - 1.0F;
						double dirZ = k / (field_77289_h - 1.0F) * 2.0F - 1.0F;
						double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
						dirX /= length;
						dirY /= length;
						dirZ /= length;
						// Power is the size scaled by a factor in [0.7, 1.3), so ray lengths vary
						// and the crater edge is ragged.
						float power = explosionSize * (0.7F + worldObj.field_73012_v.nextFloat() * 0.6F);
						double rayX = explosionX;
						double rayY = explosionY;
						double rayZ = explosionZ;
						float step = 0.3F;

						// Each step costs 0.225 power: a ray with power 10 runs 45 steps and
						// reaches about 13.2 blocks out, unless a block's resistance cuts it
						// short.
						for (; power > 0.0F; power -= step * 0.75F)
						{
							BlockPos blockpos = new BlockPos(rayX, rayY, rayZ);
							MathHelper.func_76128_c(rayX);
							MathHelper.func_76128_c(rayY);
							MathHelper.func_76128_c(rayZ);
							IBlockState iblockstate = worldObj.func_180495_p(blockpos);

							// Resistance is subtracted only for Blocks.field_150357_h; every other
							// block lets the ray pass at full strength.
							if (iblockstate.func_177230_c() == Blocks.field_150357_h) {
								float resistance = exploder != null
										? exploder.func_180428_a(TNT, worldObj, blockpos, iblockstate)
										: iblockstate.func_177230_c().getExplosionResistance(worldObj, blockpos,
												(Entity) null, TNT);
								power -= (resistance + 0.3F) * step;
							}

							if (iblockstate.func_185904_a() != Material.field_151579_a) {
								if (exploder != null) {
									exploder.func_180428_a(TNT, worldObj, blockpos, iblockstate);
								} else {
									iblockstate.func_177230_c().getExplosionResistance(worldObj, blockpos, (Entity) null,
											TNT);
								}
								power -= 0.0F * step;
							}

							// A non-null exploder can veto each position through func_174816_a;
							// with no exploder, every position the ray reaches with power left is
							// kept.
							if (power > 0.0F && (exploder == null
									|| exploder.func_174816_a(TNT, worldObj, blockpos, iblockstate, power))) {
								hitBlocks.add(blockpos);
							}

							rayX += dirX * step;
							rayY += dirY * step;
							rayZ += dirZ * step;
						}
					}
				}
			}
		}

		// Size is scaled after the block pass, so only the entity box and damage see the tenfold
		// value.
		affectedBlockPositions.addAll(hitBlocks);
		explosionSize *= 10f;
		int minX = MathHelper.func_76128_c(explosionX - explosionSize - 1.0D);
		int maxX = MathHelper.func_76128_c(explosionX + explosionSize + 1.0D);
		int minY = MathHelper.func_76128_c(explosionY - explosionSize - 1.0D);
		int maxY = MathHelper.func_76128_c(explosionY + explosionSize + 1.0D);
		int minZ = MathHelper.func_76128_c(explosionZ - explosionSize - 1.0D);
		int maxZ = MathHelper.func_76128_c(explosionZ + explosionSize + 1.0D);
		// The exploder itself is excluded from the query.
		List entities = worldObj.func_72839_b(exploder,
				new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ));
		Vec3d explosionPos = new Vec3d(explosionX, explosionY, explosionZ);

		for (int index = 0; index < entities.size(); ++index) {
			Entity pointent = (Entity) entities.get(index);
			// Distance is divided by the enlarged size, so 1.0 marks the edge of the damage sphere
			// and entities in the box's corners beyond it are skipped.
			double pointdist = pointent.func_70011_f(explosionX, explosionY, explosionZ) / explosionSize;

			if (pointdist <= 1.0) {
				double dx = pointent.field_70165_t - explosionX;
				// Aims at a point raised by pointent.func_70047_e() rather than the entity's base
				// position.
				double dy = pointent.field_70163_u + pointent.func_70047_e() - explosionY;
				double dz = pointent.field_70161_v - explosionZ;
				double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);

				// An entity exactly at the centre would give a zero-length vector, so it is
				// skipped and takes no damage.
				if (distance != 0.0D) {
					dx /= distance;
					dy /= distance;
					dz /= distance;
					double exposure = worldObj.func_72842_a(explosionPos, pointent.func_174813_aQ());
					// Since pointdist is at most 1, impact lies between 3 and 4 times the
					// exposure, far above the vanilla 1 − distance.
					double impact = (4.0D - pointdist) * exposure;
					// Example with Chicxulubdamage 1, size 10 (100 after scaling), pointdist 1 and
					// full exposure: impact 3, (9 + 3) / 2 × 8 × 100 + 1 = 4801 damage.
					pointent.func_70097_a(DamageSource.func_94539_a(TNT),
							(int) ((impact * impact + impact) / (2.0 / ExplosionConstants.Chicxulubdamage) * 8.0D * explosionSize + 1.0D));

					if (pointent instanceof EntityLivingBase) {
						// The push scale comes from EnchantmentProtection.func_92092_a given the
						// entity and impact, then adds to motion along the unit vector.
						double knockback = EnchantmentProtection.func_92092_a((EntityLivingBase) pointent, impact);
						pointent.field_70159_w += dx * knockback;
						pointent.field_70181_x += dy * knockback;
						pointent.field_70179_y += dz * knockback;

						if (pointent instanceof EntityPlayer) {
							// Players also get an unscaled vector of direction times impact,
							// stored for callers of func_77277_b.
							field_77288_k.put((EntityPlayer) pointent, new Vec3d(dx * impact, dy * impact, dz * impact));
						}
					}
				}
			}
		}

		// Restores the size so later uses are not ten times too large.
		explosionSize = originalSize;
	}

	// setEmpty only decides whether per-block particles spawn; block removal depends on isSmoking.
	public void doExplosionB(boolean setEmpty) {
		// Thirty-two calls of 16 spawns each put 512 EntityAstroidPrimed 5 blocks above the
		// centre.
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();
		astroid16();

		// Thirty-two calls here add another 512 EntityAstroid2Primed, half 50 blocks up and half 5
		// blocks up.
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();
		astroidReal16();

		// Entities are spawned only when worldObj.field_72995_K is false, as in every spawn in
		// this class.
		if (!worldObj.field_72995_K) {
			EntityChicxulub2Primed entitytntprimed = new EntityChicxulub2Primed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 0.5F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
			// Quarters the fuse of this one entity after it joins the world.
			entitytntprimed.fuse /= 4;
			// x and y are accessed through the class, so the scaling hits the shared value and
			// repeats on every call: after two calls x is four times its starting value and y a
			// quarter.
			EntityChicxulub2Primed.x *= 2d;
			EntityChicxulub2Primed.y *= 0.5d;

		}

		// Pitch is (1 ± 0.2) × 0.7, so it falls between 0.56 and 0.84.
		float tone = (1.0F + (worldObj.field_73012_v.nextFloat() - worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F;
		worldObj.func_184148_a(null, explosionX, explosionY, explosionZ, TooMuchTNT.IMPACT,
				SoundCategory.BLOCKS, 1.0F, tone);

		worldObj.func_184148_a(null, explosionX, explosionY, explosionZ, SoundEvents.field_187539_bB, SoundCategory.BLOCKS,
				1.0F, (1.0F + (worldObj.field_73012_v.nextFloat() - worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

		// Uses the restored original size, so any size of 2 or more with smoking on shows the huge
		// particle.
		if (this.explosionSize >= 2.0F && this.isSmoking) {
			worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, explosionX, explosionY, explosionZ, 1.0D, 0.0D, 0.0D,
					new int[0]);
		} else {
			worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, explosionX, explosionY, explosionZ, 1.0D, 0.0D, 0.0D,
					new int[0]);
		}

		if (this.isSmoking) {
			Iterator iterator = this.affectedBlockPositions.iterator();

			while (iterator.hasNext()) {
				BlockPos blockpos = (BlockPos) iterator.next();
				IBlockState iblockstate = worldObj.func_180495_p(blockpos);
				Block block = iblockstate.func_177230_c();

				// Particle speed d7 = 0.5 / (distance / size + 0.1): a block at distance equal to
				// the size gets about 0.45, one at the centre 5, then a random factor in [0.3,
				// 1.3) is applied.
				if (setEmpty) {
					double particleX = (double) ((float) blockpos.func_177958_n()
							+ this.worldObj.field_73012_v.nextFloat());
					double particleY = (double) ((float) blockpos.func_177956_o()
							+ this.worldObj.field_73012_v.nextFloat());
					double particleZ = (double) ((float) blockpos.func_177952_p()
							+ this.worldObj.field_73012_v.nextFloat());
					double d3 = particleX - this.explosionX;
					double d4 = particleY - this.explosionY;
					double d5 = particleZ - this.explosionZ;
					double d6 = (double) MathHelper.func_76133_a(d3 * d3 + d4 * d4 + d5 * d5);
					d3 /= d6;
					d4 /= d6;
					d5 /= d6;
					double d7 = 0.5D / (d6 / (double) this.explosionSize + 0.1D);
					d7 *= (double) (this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat()
							+ 0.3F);
					d3 *= d7;
					d4 *= d7;
					d5 *= d7;
					this.worldObj.func_175688_a(EnumParticleTypes.LAVA, (particleX + this.explosionX * 10.0D) / 2.0D,
							(particleY + this.explosionY * 1.0D) / 2.0D, (particleZ + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5,
							new int[0]);
					this.worldObj.func_175688_a(EnumParticleTypes.LAVA, particleX, particleY, particleZ, d3, d4, d5, new int[0]);
					this.worldObj.func_175688_a(EnumParticleTypes.FLAME, (particleX + this.explosionX * 10.0D) / 2.0D,
							(particleY + this.explosionY * 1.0D) / 2.0D, (particleZ + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5,
							new int[0]);
					this.worldObj.func_175688_a(EnumParticleTypes.FLAME, particleX, particleY, particleZ, d3, d4, d5, new int[0]);
					this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
							(particleX + this.explosionX * 10.0D) / 2.0D, (particleY + this.explosionY * 1.0D) / 2.0D,
							(particleZ + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5, new int[0]);
					this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, particleX, particleY, particleZ, d3, d4, d5,
							new int[0]);
				}

				// Positions whose material is Material.field_151579_a are skipped, so blocks
				// already removed are not processed twice.
				if (iblockstate.func_185904_a() != Material.field_151579_a) {
					if (DropsBlocks) {
						// Drops run before onBlockExploded, while the block is still present, with
						// the fourth argument 1/size, e.g. 0.1 for size 10.
						if (block.func_149659_a(TNT)) {
							block.func_180653_a(worldObj, blockpos, worldObj.func_180495_p(blockpos),
									1.0F / this.explosionSize, 0);
						}
					}

					block.onBlockExploded(worldObj, blockpos, TNT);
				}
			}
		}

		// The four passes below run in order, and each needs the position to be
		// Material.field_151579_a with func_185913_b true for the block beneath; a position filled
		// by an earlier pass is skipped by the later ones.
		if (this.isFlaming) {
			Iterator iterator = this.affectedBlockPositions.iterator();

			while (iterator.hasNext()) {
				BlockPos blockpos = (BlockPos) iterator.next();
				int x = blockpos.func_177958_n();
				int y = blockpos.func_177956_o();
				int z = blockpos.func_177952_p();
				BlockPos blockpos2 = new BlockPos(x, y, z);
				BlockPos blockpos3 = new BlockPos(x, y - 1, z);

				// Roughly one qualifying position in three receives Blocks.field_150480_ab.
				if (worldObj.func_180495_p(blockpos2).func_185904_a() == Material.field_151579_a
						&& worldObj.func_180495_p(blockpos3).func_185913_b() && explosionRNG.nextInt(3) == 0) {
					worldObj.func_175656_a(new BlockPos(x, y, z), Blocks.field_150480_ab.func_176223_P());
				}
			}
		}
		if (this.Fire) {
			Iterator iterator = this.affectedBlockPositions.iterator();

			while (iterator.hasNext()) {
				BlockPos blockpos = (BlockPos) iterator.next();
				int x = blockpos.func_177958_n();
				int y = blockpos.func_177956_o();
				int z = blockpos.func_177952_p();
				BlockPos blockpos2 = new BlockPos(x, y, z);
				BlockPos blockpos3 = new BlockPos(x, y - 1, z);

				// At one in 25, the block beneath is replaced by RegisterBlocks.MeteoriteBlock and
				// Blocks.field_150480_ab is set on top.
				if (worldObj.func_180495_p(blockpos2).func_185904_a() == Material.field_151579_a
						&& worldObj.func_180495_p(blockpos3).func_185913_b() && explosionRNG.nextInt(25) == 0) {
					worldObj.func_175656_a(new BlockPos(x, y - 1, z),
							(RegisterBlocks.MeteoriteBlock).func_176223_P());
					worldObj.func_175656_a(new BlockPos(x, y, z), Blocks.field_150480_ab.func_176223_P());
				}
			}

		}

		if (this.hasLava) {
			Iterator iterator = this.affectedBlockPositions.iterator();

			while (iterator.hasNext()) {
				BlockPos blockpos = (BlockPos) iterator.next();
				int x = blockpos.func_177958_n();
				int y = blockpos.func_177956_o();
				int z = blockpos.func_177952_p();
				BlockPos blockpos2 = new BlockPos(x, y, z);
				BlockPos blockpos3 = new BlockPos(x, y - 1, z);

				if (worldObj.func_180495_p(blockpos2).func_185904_a() == Material.field_151579_a
						&& worldObj.func_180495_p(blockpos3).func_185913_b() && explosionRNG.nextInt(275) == 0) {
					worldObj.func_175656_a(new BlockPos(x, y, z), Blocks.field_150356_k.func_176223_P());
				}
			}
		}

		if (this.hasObsidian) {
			Iterator iterator = this.affectedBlockPositions.iterator();

			while (iterator.hasNext()) {
				BlockPos blockpos = (BlockPos) iterator.next();
				int x = blockpos.func_177958_n();
				int y = blockpos.func_177956_o();
				int z = blockpos.func_177952_p();
				BlockPos blockpos2 = new BlockPos(x, y, z);
				BlockPos blockpos3 = new BlockPos(x, y - 1, z);

				if (worldObj.func_180495_p(blockpos2).func_185904_a() == Material.field_151579_a
						&& worldObj.func_180495_p(blockpos3).func_185913_b() && explosionRNG.nextInt(100) == 0) {
					worldObj.func_175656_a(new BlockPos(x, y, z), Blocks.field_150343_Z.func_176223_P());
				}
			}
		}
	}

	// Spawns 16 EntityAstroidPrimed at the centre raised by 5 blocks, offset 0.5 on X and Z; each
	// spawn repeats the worldObj.field_72995_K check.
	public void astroid16() {

		if (!worldObj.field_72995_K) {
			EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);

		}

		if (!worldObj.field_72995_K) {
			EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroidPrimed entitytntprimed = new EntityAstroidPrimed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

	}

	// Spawns 16 EntityAstroid2Primed: the first 8 at 50 blocks above the centre, the last 8 at 5
	// blocks above.
	public void astroidReal16() {

		if (!worldObj.field_72995_K) {
			EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 50.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);

		}

		if (!worldObj.field_72995_K) {
			EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 50.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 50.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 50.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 50.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 50.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 50.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 50.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		// From here the spawn height drops from 50 to 5.
		if (!worldObj.field_72995_K) {
			EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

		if (!worldObj.field_72995_K) {
			EntityAstroid2Primed entitytntprimed = new EntityAstroid2Primed(worldObj, (float) explosionX + 0.5F,
					(float) explosionY + 5.0F, (float) explosionZ + 0.5F, null);
			worldObj.func_72838_d(entitytntprimed);
		}

	}
	// Returns the map field itself, so callers see and can change the same entries doExplosionA
	// wrote.
	public Map func_77277_b() {
		return this.field_77288_k;
	}

	// Can be null
	public EntityLivingBase func_94613_c() {
		// For an EntityChicxulubPrimed exploder, returns its func_94083_c; any other living
		// exploder is returned as itself, and a null or non-living exploder yields null.
		return this.exploder == null ? null
				: (this.exploder instanceof EntityChicxulubPrimed ? ((EntityChicxulubPrimed) this.exploder).func_94083_c()
						: (this.exploder instanceof EntityLivingBase ? (EntityLivingBase) this.exploder : null));
	}

}
