/*
 * Runs a custom two-phase explosion that, besides breaking blocks and pushing entities, builds a
 * furnished enclosure around affected positions. doExplosionA casts rays from the centre to fill
 * affectedBlockPositions and adds motion to living entities within twice the size, recording
 * players in playerKnockback. doExplosionB must follow, since it reads that list. It plays sound
 * and particles, breaks the listed blocks when isSmoking is set, and when isFlaming is set clears
 * an eight-by-seven-by-six volume per position before placing floor, walls, a stepped top and
 * interior blocks through setBlock or setBlockWithFlags.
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
import ru.CalvaZa.TooMuchTNT.Primed.EntityBrickHouseTNTPrimed;

/**
 * An instance describes one detonation. The constructor fixes centre, size, world and exploder,
 * doExplosionA fills affectedBlockPositions and playerKnockback, and doExplosionB consumes the
 * list. doExplosionA appends to the list rather than replacing it, so calling it twice on one
 * instance lists every position twice and doExplosionB then handles each of them twice.
 */
public class ExplosionBrickHouseTNT {

	/**
	 * Gates the whole structure-building pass in doExplosionB. With it false, the listed positions
	 * are still broken when isSmoking is set, but nothing is placed. It is public, so a caller may
	 * change it between construction and doExplosionB.
	 */
	public boolean isFlaming = true;
	/**
	 * Gates more than particles. In doExplosionB it picks the EXPLOSION_HUGE centre particle,
	 * together with a size of at least 2. It also guards the loop that spawns per-block particles,
	 * runs the func_180653_a call and calls onBlockExploded, so with it false the listed blocks
	 * are left untouched before the structure pass.
	 */
	public boolean isSmoking = true;
	/**
	 * Edge length n of the ray grid in doExplosionA, read from
	 * ExplosionConstants.HouseTNTsmoothness when the instance is created. Only grid points on the
	 * cube's surface cast rays, n*n*n - (n-2)*(n-2)*(n-2) of them; for example, n = 16 gives 4096
	 * - 2744 = 1352 rays.
	 */
	private int smoothness = ExplosionConstants.HouseTNTsmoothness;

	private Random explosionRNG = new Random();
	/**
	 * World read and written by both phases; every block lookup, sound, particle, entity query and
	 * placement goes through it.
	 */
	private World worldObj;
	/**
	 * Centre used for the rays, the entity box, distances, sound and particles. These fields are
	 * public and read on every use, but the Explosion built in the constructor received copies of
	 * their values, so moving the centre afterwards leaves that object at the original
	 * coordinates.
	 */
	public double explosionX;
	public double explosionY;
	public double explosionZ;
	/**
	 * May be null, and each use checks for that. When present, it supplies its own resistance
	 * values and can veto blocks in doExplosionA, is passed to func_72839_b when gathering
	 * entities, and is what func_94613_c resolves.
	 */
	public Entity exploder;
	/**
	 * Scale of the blast. doExplosionA doubles it while handling entities and restores it before
	 * returning, so outside that method it holds the constructor value. doExplosionB divides by it
	 * for particle speed and for the value passed to func_180653_a.
	 */
	public float explosionSize;
	/**
	 * Raw list of BlockPos, filled by doExplosionA from a HashSet, so after one call it holds no
	 * duplicates and its order follows the set's iteration rather than distance. doExplosionB
	 * walks it twice, once to break blocks and once to build. The build order decides which of
	 * several overlapping structures keeps its blocks.
	 */
	public List affectedBlockPositions = new ArrayList();
	/**
	 * Maps each pushed player to the push vector computed in doExplosionA. Because it is a HashMap
	 * keyed by player, a player keeps only the last vector put for it. func_77277_b hands out this
	 * map directly.
	 */
	private Map playerKnockback = new HashMap();
	/**
	 * One standard Explosion built for this blast, so the callbacks that take one (resistance, the
	 * exploder's veto, func_149659_a and onBlockExploded) all receive the same instance throughout
	 * both phases.
	 */
	private Explosion explosion;
	/**
	 * Direction property named facing, limited to the horizontal plane. doExplosionB uses it to
	 * set EnumFacing.NORTH on the Blocks.field_150460_al state it places inside the structure.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	/**
	 * Copied from ExplosionConstants.DropsBlocks at construction and public, so a caller can
	 * switch it for a single blast. When false, broken blocks still get onBlockExploded but never
	 * the func_180653_a call.
	 */
	public boolean DropsBlocks = ExplosionConstants.DropsBlocks;

	/**
	 * Stores its arguments unchanged; nothing is computed until doExplosionA. size feeds the ray
	 * strength (0.7 to 1.3 times size), the entity radius (twice size) and the value one over size
	 * passed to func_180653_a.
	 */
	public ExplosionBrickHouseTNT(World world, Entity entity, double x, double y, double z, float size) {
		this.worldObj = world;
		this.exploder = entity;
		this.explosionSize = size;
		this.explosionX = x;
		this.explosionY = y;
		this.explosionZ = z;
		// The Explosion is built from the fields just assigned, so these assignments must stay
		// above it. Built earlier, it would receive zero coordinates, a zero size and a null
		// world.
		this.explosion = new Explosion(worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize, false, true);
	}
	
	/**
	 * Phase one, which changes no blocks. Rays from the centre decide which positions are
	 * affected, then living entities within twice the size get motion added. Positions go into
	 * affectedBlockPositions and player vectors into playerKnockback. Call it before doExplosionB,
	 * and only once per instance.
	 */
	public void doExplosionA() {
		// Keeps the constructor size so it can be restored after the entity step doubles
		// explosionSize; the ray step, which runs before that doubling, uses the undoubled value.
		float f = this.explosionSize;
		// Many rays cross the same block. The set keeps one BlockPos per coordinate, so each block
		// is listed once however many rays reached it.
		HashSet hashset = new HashSet();
		int i;
		int j;
		int k;

		// Walks an n by n by n grid of indices. The test inside keeps only points on the cube's
		// six faces, and each kept point defines one ray direction from the centre.
		for (i = 0; i < this.smoothness; ++i) {
			for (j = 0; j < this.smoothness; ++j) {
				for (k = 0; k < this.smoothness; ++k) {
					// A point counts when any of its indices is 0 or n-1. For n = 3 this keeps 26
					// of the 27 points, skipping only the middle point (1,1,1), whose direction
					// would be the zero vector.
					if (i == 0 || i == this.smoothness - 1 || j == 0 || j == this.smoothness - 1 || k == 0 || k == this.smoothness - 1) {
						// Maps an index in 0..n-1 onto -1..1. With n = 16, i = 0 gives -1, i = 15
						// gives 1, and i = 5 gives 5/15*2 - 1 = -0.333.
						double d0 = i / ((float)this.smoothness - 1.0F) * 2.0F - 1.0F;
						double d1 = j / ((float)this.smoothness - 1.0F) * 2.0F - 1.0F;
						double d2 = k / ((float)this.smoothness - 1.0F) * 2.0F - 1.0F;
						// Length of the grid vector. Dividing by it turns the cube point into a
						// unit direction, so every ray advances 0.3 blocks per step whether it
						// aims at a face centre or a corner. For the corner (1,1,1) the length is
						// sqrt 3, about 1.732.
						double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
						d0 /= d3;
						d1 /= d3;
						d2 /= d3;
						// Starting strength of this ray: size times a factor from 0.7 to 1.3 drawn
						// from the world's random source, so the rays of one blast reach different
						// distances. Size 4 with a draw of 0.5 gives 4 * (0.7 + 0.3) = 4.0.
						float f1 = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
						// Every ray starts at the exact centre; d4, d6 and d8 then hold the moving
						// sample point.
						double d4 = this.explosionX;
						double d6 = this.explosionY;
						double d8 = this.explosionZ;
						// Step length in blocks. It also scales the per-step decay (f2 * 0.75 =
						// 0.225) and the resistance cost.
						float f2 = 0.3F;

						// Each pass samples one point and moves 0.3 blocks outward, and strength
						// falls by 0.225 per pass even through Material.field_151579_a. Starting
						// at 4.0 with nothing in the way, passes run while 4.0 - 0.225k stays
						// positive: 18 samples, the last 5.1 blocks from the centre.
						for (; f1 > 0.0F; f1 -= f2 * 0.75F) {
							// BlockPos floors the double coordinates. A ray that samples the same
							// block on consecutive steps therefore yields equal positions, which
							// the set merges.
							BlockPos blockpos = new BlockPos(d4, d6, d8);
							int k1 = MathHelper.func_76128_c(d4);
							int l1 = MathHelper.func_76128_c(d6);
							int i2 = MathHelper.func_76128_c(d8);
							IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);

							// Cells whose material is Material.field_151579_a cost nothing beyond
							// the per-step decay; any other material reduces the strength by its
							// resistance.
							if (iblockstate.func_185904_a() != Material.field_151579_a) {
								// With an exploder present, its own method gives the resistance
								// for this position and state. Without one, the block's
								// getExplosionResistance is asked, with a null entity and this
								// instance's Explosion.
								float f3 = this.exploder != null ? this.exploder.func_180428_a(this.explosion, this.worldObj, blockpos, iblockstate)
										: iblockstate.func_177230_c().getExplosionResistance(this.worldObj, blockpos, (Entity) null, this.explosion);
								// The cost is (resistance + 0.3) * 0.3. A resistance of 3.0 costs
								// 3.3 * 0.3 = 0.99, so a ray at 4.0 drops to 3.01 here and to
								// 2.785 after the step decay.
								f1 -= (f3 + 0.3F) * f2;
							}

							// A position is kept only while strength remains after its cost, and,
							// when an exploder exists, only if its func_174816_a returns true for
							// it. Cells of Material.field_151579_a pass this test too, so the list
							// includes exactly the kind of cell that doExplosionB's build guards
							// look for.
							if (f1 > 0.0F && (this.exploder == null || this.exploder.func_174816_a(this.explosion, this.worldObj, blockpos, iblockstate, f1))) {
								hashset.add(blockpos);
							}

							// Moves 0.3 blocks along the unit direction. The loop condition then
							// checks the strength after both the block cost and the 0.225 decay.
							d4 += d0 * f2;
							d6 += d1 * f2;
							d8 += d2 * f2;
						}
					}
				}
			}
		}

		// Appends rather than replaces, so anything already in the list stays. The set's iteration
		// order becomes the list order that doExplosionB follows.
		this.affectedBlockPositions.addAll(hashset);
		// The entity step works on a radius twice the block radius. The field is changed in place
		// and restored at the end of this method, so anything reading explosionSize in between
		// sees the doubled value.
		this.explosionSize *= 2.0F;
		// The box reaches one block past the doubled radius on every side. For x = 100.5 and size
		// 4 (doubled to 8): floor(100.5 - 8 - 1) = 91 and floor(100.5 + 8 + 1) = 109.
		i = MathHelper.func_76128_c(this.explosionX - this.explosionSize - 1.0D);
		j = MathHelper.func_76128_c(this.explosionX + this.explosionSize + 1.0D);
		k = MathHelper.func_76128_c(this.explosionY - this.explosionSize - 1.0D);
		int j2 = MathHelper.func_76128_c(this.explosionY + this.explosionSize + 1.0D);
		int l = MathHelper.func_76128_c(this.explosionZ - this.explosionSize - 1.0D);
		int k2 = MathHelper.func_76128_c(this.explosionZ + this.explosionSize + 1.0D);
		// Entities returned by func_72839_b for this integer-cornered box, with the exploder
		// passed in. The box is a cube, so entities in its corners lie beyond the radius and are
		// dropped by the distance test below.
		List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB(i, k, l, j, j2, k2));
				
		// The centre as a vector for the func_72842_a call, built once rather than per entity.
		Vec3d vec3d = new Vec3d(this.explosionX, this.explosionY, this.explosionZ);

		// Entities are handled in list order, and each is pushed at most once per call.
		for (int l2 = 0; l2 < list.size(); ++l2) {
			Entity entity = (Entity) list.get(l2);
			// Distance from the centre as a fraction of the doubled radius: 0 at the centre, 1 at
			// the edge. An entity 4 blocks away in a size-4 blast gives 4 / 8 = 0.5.
			double d5 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / this.explosionSize;

			// Entities beyond the doubled radius are skipped even though they were inside the box.
			if (d5 <= 1.0D) {
				double d7 = entity.field_70165_t - this.explosionX;
				// The vertical offset is measured to field_70163_u plus func_70047_e(), not to
				// field_70163_u alone, so the push direction points from the centre toward that
				// raised point.
				double d9 = entity.field_70163_u + entity.func_70047_e() - this.explosionY;
				double d10 = entity.field_70161_v - this.explosionZ;
				double d11 = MathHelper.func_76133_a(d7 * d7 + d9 * d9 + d10 * d10);

				// A zero offset would make the normalisation divide by zero, so such an entity
				// gets no push at all.
				if (d11 != 0.0D) {
					d7 /= d11;
					d9 /= d11;
					d10 /= d11;
					// A factor from func_72842_a for the centre and the entity's bounding box. It
					// multiplies the distance falloff, so whatever it returns scales the push
					// linearly.
					double d12 = this.worldObj.func_72842_a(vec3d, entity.func_174813_aQ());
					// Push strength before protection scaling: (1 - fraction) times that factor.
					// With fraction 0.5 and factor 1.0 this is 0.5; at the edge, where the
					// fraction is 1.0, it is 0 whatever the factor.
					double d13 = (1.0D - d5) * d12;

					// Only living entities are pushed; any other entity in range is left unchanged
					// by this loop.
					if (entity instanceof EntityLivingBase) {
						// The strength goes through EnchantmentProtection.func_92092_a for this
						// entity, and the result is added to the three motion fields along the
						// unit direction. These additions stack on whatever motion the entity
						// already had.
						double d14 = EnchantmentProtection.func_92092_a((EntityLivingBase) entity, d13);
						entity.field_70159_w += d7 * d14;
						entity.field_70181_x += d9 * d14;
						entity.field_70179_y += d10 * d14;

						if (entity instanceof EntityPlayer) {
							// Players also get a vector in playerKnockback, built from d13, the
							// strength before the protection step. The stored vector can therefore
							// differ from the motion actually added just above.
							this.playerKnockback.put((EntityPlayer) entity, new Vec3d(d7 * d13, d9 * d13, d10 * d13));
						}
					}
				}
			}
		}

		// Restores the constructor size. doExplosionB's particle choice, particle speed and the
		// value passed to func_180653_a all read explosionSize, and each would change if the
		// doubled value were left behind.
		this.explosionSize = f;
	}

	/**
	 * Phase two, which reads the affectedBlockPositions filled by doExplosionA; with an empty
	 * list, only the sound and the centre particle happen. spawnParticles controls only the
	 * per-block particles, and the structure pass ignores it.
	 */
	public void doExplosionB(boolean spawnParticles) {
		// Volume is 4.0. Pitch is (1 + (r1 - r2) * 0.2) * 0.7 with two draws from 0 to 1, so it
		// lies between 0.56 and 0.84; draws of 0.9 and 0.4 give (1 + 0.1) * 0.7 = 0.77.
		this.worldObj.func_184148_a((EntityPlayer) null, this.explosionX, this.explosionY, this.explosionZ, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		// Size 2 or more with isSmoking set picks EXPLOSION_HUGE. Anything else, including
		// isSmoking false, falls back to EXPLOSION_LARGE, so exactly one centre particle is
		// spawned per call.
		if (this.explosionSize >= 2.0F && this.isSmoking) {
			this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
		} else {
			this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
		}
		// Declared once because the breaking loop and the building loop reuse the same iterator
		// and position variables.
		Iterator iterator;
		BlockPos blockpos;
		double d0;
		double d1;
		double d2;

		// Breaking pass. It runs before the structure pass, so the build guards see each position
		// as onBlockExploded left it. With isSmoking false, the whole pass is skipped.
		if (this.isSmoking) {
			iterator = this.affectedBlockPositions.iterator();

			while (iterator.hasNext()) {
				blockpos = (BlockPos) iterator.next();
				// State and block are read once, before anything at this position changes; the
				// material test and both calls below work from this read.
				IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);
				Block block = iblockstate.func_177230_c();

				// Particle work only; skipping it does not change which blocks break.
				if (spawnParticles) {
					// A random point inside the affected cell, offset 0 to 1 on each axis from its
					// lower corner.
					d0 = blockpos.func_177958_n() + this.worldObj.field_73012_v.nextFloat();
					d1 = blockpos.func_177956_o() + this.worldObj.field_73012_v.nextFloat();
					d2 = blockpos.func_177952_p() + this.worldObj.field_73012_v.nextFloat();
					double d3 = d0 - this.explosionX;
					double d4 = d1 - this.explosionY;
					double d5 = d2 - this.explosionZ;
					double d6 = MathHelper.func_76133_a(d3 * d3 + d4 * d4 + d5 * d5);
					// Unit direction from the centre to that random point, later scaled to the
					// particle speed.
					d3 /= d6;
					d4 /= d6;
					d5 /= d6;
					// Speed falls with distance relative to size: 0.5 / (dist / size + 0.1). At
					// dist 2 and size 4 this is 0.5 / 0.6 = 0.833. The next line scales it by r1 *
					// r2 + 0.3, between 0.3 and 1.3, so draws of 0.5 and 0.5 give 0.833 * 0.55 =
					// 0.458.
					double d7 = 0.5D / (d6 / this.explosionSize + 0.1D);
					d7 *= this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F;
					d3 *= d7;
					d4 *= d7;
					d5 *= d7;
					// The EXPLOSION_NORMAL particle starts halfway between the random point and
					// the centre, while the SMOKE_NORMAL particle starts at the point itself; both
					// share the same velocity.
					this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (d0 + this.explosionX * 1.0D) / 2.0D, (d1 + this.explosionY * 1.0D) / 2.0D, (d2 + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5, new int[0]);
					this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, d3, d4, d5, new int[0]);
				}

				// Positions whose material is Material.field_151579_a get neither the
				// func_180653_a call nor onBlockExploded; only their particles above were spawned.
				if (iblockstate.func_185904_a() != Material.field_151579_a) {
					// The func_180653_a call runs only when DropsBlocks is set and the block's
					// func_149659_a accepts this Explosion. Its fourth argument is one over the
					// size, so size 4 passes 0.25 and size 1 passes 1.0; the last argument is 0.
					if (DropsBlocks && block.func_149659_a(this.explosion)) {
					block.func_180653_a(this.worldObj, blockpos, this.worldObj.func_180495_p(blockpos), 1.0F / this.explosionSize, 0);
					}
					// Runs for every position that passed the material test, whether or not the
					// func_180653_a call ran, and receives this instance's Explosion rather than a
					// new one.
					block.onBlockExploded(this.worldObj, blockpos, this.explosion);
				}
			}
		}
		
		
		// Builds a furnished brick house around every affected position that is air
		if (this.isFlaming) {
            // Structure pass, a second walk over the same list. Each position is handled in turn,
            // and the volume it clears can cover structures already built for nearby earlier
            // positions, so later structures overwrite the overlapping parts of earlier ones.
            iterator = this.affectedBlockPositions.iterator();
            while (iterator.hasNext()) {
                blockpos = (BlockPos)iterator.next();
                // Column offsets from the position's x: X3 = -3, X2 = -2, X1 = -1, X = 0, X4 = +1,
                // X5 = +2, X6 = +3, X7 = +4. The footprint is therefore eight columns wide, with
                // X3 and X7 as its end columns; for x = 10 these are 7, 8, 9, 10, 11, 12, 13 and
                // 14.
                int X3 = blockpos.func_177958_n()-3;
                int X2 = blockpos.func_177958_n()-2;
                int X1 = blockpos.func_177958_n()-1;
                int X = blockpos.func_177958_n();
                int X4 = blockpos.func_177958_n()+1;
                int X5 = blockpos.func_177958_n()+2;
                int X6 = blockpos.func_177958_n()+3;
                int X7 = blockpos.func_177958_n()+4;
                // Y is the lowest interior layer; the floor goes one below at Y-1, and the cleared
                // volume reaches Y+5. Z is the middle row, and rows run from Z-3 to Z+3.
                int Y = blockpos.func_177956_o();
                int Z = blockpos.func_177952_p();
                // The guard cell that every block group below tests. Nothing in this iteration
                // writes it before the Z-row clearing group, so until then each guard sees the
                // cell as the breaking pass or an earlier structure left it.
                BlockPos blockpos1 = new BlockPos(X, Y, Z);
                // One value from 0 to 15 per position, drawn even when the guards fail, so every
                // position advances the world's random source once here. Every
                // Blocks.field_150404_cg placement of this structure uses this same value.
                int carpet = this.worldObj.field_73012_v.nextInt(16);
                // clear the inside
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    // Clearing covers layers Y to Y+5 across all eight columns, one row per group
                    // from Z-3 to Z+3: 6 layers by 7 rows by 8 columns, 336 writes of
                    // Blocks.field_150350_a before anything is built. It must come first, since
                    // clearing after building would erase the walls.
                    this.setBlock(new BlockPos(X3, Y, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y, Z-3), Blocks.field_150350_a.func_176223_P());
                }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+1, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+1, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+1, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+1, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+1, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+1, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+1, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+1, Z-3), Blocks.field_150350_a.func_176223_P());
                }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+2, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+2, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+2, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+2, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+2, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+2, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+2, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+2, Z-3), Blocks.field_150350_a.func_176223_P());
                }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+3, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+3, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+3, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+3, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+3, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+3, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+3, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+3, Z-3), Blocks.field_150350_a.func_176223_P());
                }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+4, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+4, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+4, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+4, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+4, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+4, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+4, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+4, Z-3), Blocks.field_150350_a.func_176223_P());
                }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+5, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+5, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+5, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+5, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+5, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+5, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+5, Z-3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+5, Z-3), Blocks.field_150350_a.func_176223_P());
                }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    // Row Z-2 begins. The rows proceed Z-3, Z-2, Z-1, Z, Z+1, Z+2, Z+3, six layers
                    // each.
                    this.setBlock(new BlockPos(X3, Y, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y, Z-2), Blocks.field_150350_a.func_176223_P());
                }                
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+1, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+1, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+1, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+1, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+1, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+1, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+1, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+1, Z-2), Blocks.field_150350_a.func_176223_P());
                }                
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+2, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+2, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+2, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+2, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+2, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+2, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+2, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+2, Z-2), Blocks.field_150350_a.func_176223_P());
                }                
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+3, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+3, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+3, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+3, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+3, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+3, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+3, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+3, Z-2), Blocks.field_150350_a.func_176223_P());
                }                
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+4, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+4, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+4, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+4, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+4, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+4, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+4, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+4, Z-2), Blocks.field_150350_a.func_176223_P());
                }                
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+5, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+5, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+5, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+5, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+5, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+5, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+5, Z-2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+5, Z-2), Blocks.field_150350_a.func_176223_P());
                }                
            if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y, Z-1), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+1, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+1, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+1, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+1, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+1, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+1, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+1, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+1, Z-1), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+2, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+2, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+2, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+2, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+2, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+2, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+2, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+2, Z-1), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+3, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+3, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+3, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+3, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+3, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+3, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+3, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+3, Z-1), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+4, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+4, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+4, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+4, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+4, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+4, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+4, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+4, Z-1), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+5, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+5, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+5, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+5, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+5, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+5, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+5, Z-1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+5, Z-1), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y, Z), Blocks.field_150350_a.func_176223_P());
                    // This write lands on the guard cell itself (X, Y, Z), so from here on every
                    // guard tests the material of the Blocks.field_150350_a state just placed
                    // rather than what was there before.
                    this.setBlock(new BlockPos(X, Y, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y, Z), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+1, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+1, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+1, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+1, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+1, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+1, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+1, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+1, Z), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+2, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+2, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+2, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+2, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+2, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+2, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+2, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+2, Z), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+3, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+3, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+3, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+3, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+3, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+3, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+3, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+3, Z), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+4, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+4, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+4, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+4, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+4, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+4, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+4, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+4, Z), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+5, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+5, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+5, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+5, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+5, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+5, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+5, Z), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+5, Z), Blocks.field_150350_a.func_176223_P());
              }
                 if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y, Z+1), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+1, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+1, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+1, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+1, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+1, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+1, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+1, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+1, Z+1), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+2, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+2, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+2, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+2, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+2, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+2, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+2, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+2, Z+1), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+3, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+3, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+3, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+3, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+3, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+3, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+3, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+3, Z+1), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+4, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+4, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+4, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+4, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+4, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+4, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+4, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+4, Z+1), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+5, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+5, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+5, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+5, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+5, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+5, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+5, Z+1), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+5, Z+1), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y, Z+2), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+1, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+1, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+1, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+1, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+1, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+1, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+1, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+1, Z+2), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+2, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+2, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+2, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+2, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+2, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+2, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+2, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+2, Z+2), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+3, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+3, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+3, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+3, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+3, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+3, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+3, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+3, Z+2), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+4, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+4, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+4, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+4, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+4, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+4, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+4, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+4, Z+2), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+5, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+5, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+5, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+5, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+5, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+5, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+5, Z+2), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+5, Z+2), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y, Z+3), Blocks.field_150350_a.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+1, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+1, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+1, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+1, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+1, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+1, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+1, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+1, Z+3), Blocks.field_150350_a.func_176223_P());
              }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+2, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+2, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+2, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+2, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+2, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+2, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+2, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+2, Z+3), Blocks.field_150350_a.func_176223_P());
              }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+3, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+3, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+3, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+3, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+3, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+3, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+3, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+3, Z+3), Blocks.field_150350_a.func_176223_P());
              }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+4, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+4, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+4, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+4, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+4, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+4, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+4, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+4, Z+3), Blocks.field_150350_a.func_176223_P());
              }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+5, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+5, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+5, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X, Y+5, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+5, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+5, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+5, Z+3), Blocks.field_150350_a.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+5, Z+3), Blocks.field_150350_a.func_176223_P());
              }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    // Floor layer at Y-1 under the whole eight-by-seven footprint, 56 writes of
                    // Blocks.field_150336_V, one row per group starting with the middle row. It
                    // lies outside the cleared volume, so it replaces whatever was below.
                    this.setBlock(new BlockPos(X, Y-1, Z), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X3, Y-1, Z), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y-1, Z), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y-1, Z), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y-1, Z), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y-1, Z), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y-1, Z), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y-1, Z), Blocks.field_150336_V.func_176223_P()); //bottom
              }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X, Y-1, Z-1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X3, Y-1, Z-1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y-1, Z-1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y-1, Z-1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y-1, Z-1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y-1, Z-1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y-1, Z-1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y-1, Z-1), Blocks.field_150336_V.func_176223_P());
              }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X, Y-1, Z-2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X3, Y-1, Z-2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y-1, Z-2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y-1, Z-2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y-1, Z-2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y-1, Z-2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y-1, Z-2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y-1, Z-2), Blocks.field_150336_V.func_176223_P());
              }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X, Y-1, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X3, Y-1, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y-1, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y-1, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y-1, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y-1, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y-1, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y-1, Z-3), Blocks.field_150336_V.func_176223_P());
              }
              // Rows Z+1 to Z+3 follow the same pattern; with the four rows before, the floor
              // covers all seven rows.
              if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X, Y-1, Z+1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X3, Y-1, Z+1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y-1, Z+1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y-1, Z+1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y-1, Z+1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y-1, Z+1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y-1, Z+1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y-1, Z+1), Blocks.field_150336_V.func_176223_P());
              }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X, Y-1, Z+2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X3, Y-1, Z+2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y-1, Z+2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y-1, Z+2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y-1, Z+2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y-1, Z+2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y-1, Z+2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y-1, Z+2), Blocks.field_150336_V.func_176223_P());
              }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X, Y-1, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X3, Y-1, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y-1, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y-1, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y-1, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y-1, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y-1, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y-1, Z+3), Blocks.field_150336_V.func_176223_P());
              }
              // long walls; X1 is left open at the bottom two layers on Z-3 for the door
              if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    // The side rows Z-3 and Z+3 rise only to layer Y+2. Above that, each layer
                    // moves one row inward, handled by the groups that follow.
                    this.setBlock(new BlockPos(X, Y, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X3, Y, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y, Z-3), Blocks.field_150336_V.func_176223_P());
              }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    // Row Z+3 has no gap, so its eight columns close the far side at Y to Y+2. The
                    // Blocks.field_150478_aa states later set at Z-4 and Z+4 lie one row beyond
                    // these side rows, in cells the clearing never touched.
                    this.setBlock(new BlockPos(X, Y, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X3, Y, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y, Z+3), Blocks.field_150336_V.func_176223_P());
              }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X, Y+1, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X3, Y+1, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+1, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+1, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+1, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+1, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+1, Z-3), Blocks.field_150336_V.func_176223_P());
              }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X, Y+1, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X3, Y+1, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+1, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+1, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+1, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+1, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+1, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+1, Z+3), Blocks.field_150336_V.func_176223_P());
              }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    // Layer Y+2 of row Z-3 includes X1, which caps the gap kept open in the two
                    // layers below it at two blocks high.
                    this.setBlock(new BlockPos(X, Y+2, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X3, Y+2, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+2, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+2, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+2, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+2, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+2, Z-3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+2, Z-3), Blocks.field_150336_V.func_176223_P());
              }
                if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X, Y+2, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X3, Y+2, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+2, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+2, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+2, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+2, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+2, Z+3), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+2, Z+3), Blocks.field_150336_V.func_176223_P());
              }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    // Layer Y+3 uses rows Z-2 and Z+2, layer Y+4 rows Z-1 and Z+1, and layer Y+5
                    // only the middle row. Each layer thus steps one row inward on both sides
                    // until the top closes in a single row.
                    this.setBlock(new BlockPos(X, Y+3, Z-2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X3, Y+3, Z-2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+3, Z-2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+3, Z-2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+3, Z-2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+3, Z-2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+3, Z-2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+3, Z-2), Blocks.field_150336_V.func_176223_P());
                }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X, Y+3, Z+2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X3, Y+3, Z+2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+3, Z+2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+3, Z+2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+3, Z+2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+3, Z+2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+3, Z+2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+3, Z+2), Blocks.field_150336_V.func_176223_P());
              }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X, Y+4, Z-1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X3, Y+4, Z-1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+4, Z-1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+4, Z-1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+4, Z-1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+4, Z-1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+4, Z-1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+4, Z-1), Blocks.field_150336_V.func_176223_P());
                }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X, Y+4, Z+1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X3, Y+4, Z+1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+4, Z+1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+4, Z+1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+4, Z+1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+4, Z+1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+4, Z+1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+4, Z+1), Blocks.field_150336_V.func_176223_P());
              }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    // This middle row at Y+5 spans all eight columns and is the only row placed at
                    // that layer; the rest of Y+5 stays as cleared.
                    this.setBlock(new BlockPos(X, Y+5, Z), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X3, Y+5, Z), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+5, Z), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+5, Z), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+5, Z), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+5, Z), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+5, Z), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+5, Z), Blocks.field_150336_V.func_176223_P());
              }if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    // Layer Y+4 on the middle row gets Blocks.field_150426_aN in the six inner
                    // columns X2 to X6, directly under the top row. Its end cells at X3 and X7 are
                    // set to Blocks.field_150336_V later, in the end-wall groups.
                    this.setBlock(new BlockPos(X, Y+4, Z), Blocks.field_150426_aN.func_176223_P());
                    this.setBlock(new BlockPos(X2, Y+4, Z), Blocks.field_150426_aN.func_176223_P());
                    this.setBlock(new BlockPos(X1, Y+4, Z), Blocks.field_150426_aN.func_176223_P());
                    this.setBlock(new BlockPos(X4, Y+4, Z), Blocks.field_150426_aN.func_176223_P());
                    this.setBlock(new BlockPos(X5, Y+4, Z), Blocks.field_150426_aN.func_176223_P());
                    this.setBlock(new BlockPos(X6, Y+4, Z), Blocks.field_150426_aN.func_176223_P());
              }
               // carpet rows, all in one random colour
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    // These rows put Blocks.field_150404_cg states in the six inner columns X2 to
                    // X6 at layer Y on rows Z-1, Z+1 and Z-2; the middle row gets its own group at
                    // the very end. The cells at X5 and X6 on row Z-2 are later replaced by
                    // Blocks.field_150324_C states, so that group must stay after this one.
                    this.setBlockWithFlags(new BlockPos(X, Y, Z-1), Blocks.field_150404_cg.func_176203_a(carpet), 3);
                    this.setBlockWithFlags(new BlockPos(X2, Y, Z-1), Blocks.field_150404_cg.func_176203_a(carpet), 3);
                    this.setBlockWithFlags(new BlockPos(X1, Y, Z-1), Blocks.field_150404_cg.func_176203_a(carpet), 3);
                    this.setBlockWithFlags(new BlockPos(X4, Y, Z-1), Blocks.field_150404_cg.func_176203_a(carpet), 3);
                    this.setBlockWithFlags(new BlockPos(X5, Y, Z-1), Blocks.field_150404_cg.func_176203_a(carpet), 3);
                    this.setBlockWithFlags(new BlockPos(X6, Y, Z-1), Blocks.field_150404_cg.func_176203_a(carpet), 3);
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlockWithFlags(new BlockPos(X, Y, Z+1), Blocks.field_150404_cg.func_176203_a(carpet), 3);
                    this.setBlockWithFlags(new BlockPos(X2, Y, Z+1), Blocks.field_150404_cg.func_176203_a(carpet), 3);
                    this.setBlockWithFlags(new BlockPos(X1, Y, Z+1), Blocks.field_150404_cg.func_176203_a(carpet), 3);
                    this.setBlockWithFlags(new BlockPos(X4, Y, Z+1), Blocks.field_150404_cg.func_176203_a(carpet), 3);
                    this.setBlockWithFlags(new BlockPos(X5, Y, Z+1), Blocks.field_150404_cg.func_176203_a(carpet), 3);
                    this.setBlockWithFlags(new BlockPos(X6, Y, Z+1), Blocks.field_150404_cg.func_176203_a(carpet), 3);
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlockWithFlags(new BlockPos(X, Y, Z-2), Blocks.field_150404_cg.func_176203_a(carpet), 3);
                    this.setBlockWithFlags(new BlockPos(X2, Y, Z-2), Blocks.field_150404_cg.func_176203_a(carpet), 3);
                    this.setBlockWithFlags(new BlockPos(X1, Y, Z-2), Blocks.field_150404_cg.func_176203_a(carpet), 3);
                    this.setBlockWithFlags(new BlockPos(X4, Y, Z-2), Blocks.field_150404_cg.func_176203_a(carpet), 3);
                    this.setBlockWithFlags(new BlockPos(X5, Y, Z-2), Blocks.field_150404_cg.func_176203_a(carpet), 3);
                    this.setBlockWithFlags(new BlockPos(X6, Y, Z-2), Blocks.field_150404_cg.func_176203_a(carpet), 3);
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    // Row Z+2 gets this state only at X5 and X6. Its other four inner cells later
                    // receive Blocks.field_150460_al at X1, Blocks.field_150462_ai at X2 and
                    // Blocks.field_150486_ae at X and X4.
                    this.setBlockWithFlags(new BlockPos(X5, Y, Z+2), Blocks.field_150404_cg.func_176203_a(carpet), 3);
                    this.setBlockWithFlags(new BlockPos(X6, Y, Z+2), Blocks.field_150404_cg.func_176203_a(carpet), 3);
               }
               // gable walls
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    // End walls on columns X3 and X7. Across these groups each end gets layer Y at
                    // rows Z-2 to Z+2, layers Y+1 and Y+2 only at Z-2 and Z+2, layer Y+3 at Z-1 to
                    // Z+1 and layer Y+4 at Z. Together with the side rows and the stepped top,
                    // this leaves a three-wide, two-high opening in each end.
                    this.setBlock(new BlockPos(X3, Y, Z), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y, Z), Blocks.field_150336_V.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    // Caps both ends of the middle row at layer Y+4, completing that row around
                    // the six inner Blocks.field_150426_aN cells.
                    this.setBlock(new BlockPos(X3, Y+4, Z), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+4, Z), Blocks.field_150336_V.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+3, Z), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+3, Z), Blocks.field_150336_V.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+3, Z-1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+3, Z-1), Blocks.field_150336_V.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+3, Z+1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+3, Z+1), Blocks.field_150336_V.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+2, Z-2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+2, Z-2), Blocks.field_150336_V.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+2, Z+2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+2, Z+2), Blocks.field_150336_V.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+2, Z-2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+2, Z-2), Blocks.field_150336_V.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+2, Z+2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+2, Z+2), Blocks.field_150336_V.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+1, Z-2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+1, Z-2), Blocks.field_150336_V.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+1, Z+2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+1, Z+2), Blocks.field_150336_V.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y, Z-2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y, Z-2), Blocks.field_150336_V.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y, Z+2), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y, Z+2), Blocks.field_150336_V.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y, Z-1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y, Z-1), Blocks.field_150336_V.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y, Z+1), Blocks.field_150336_V.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y, Z+1), Blocks.field_150336_V.func_176223_P());
               }
               // windows in the gable walls
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    // These groups fill exactly the openings left in the X3 and X7 end walls, rows
                    // Z-1 to Z+1 at layers Y+1 and Y+2, with Blocks.field_150359_w.
                    this.setBlock(new BlockPos(X3, Y+1, Z-1), Blocks.field_150359_w.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+1, Z-1), Blocks.field_150359_w.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+1, Z+1), Blocks.field_150359_w.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+1, Z+1), Blocks.field_150359_w.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+1, Z), Blocks.field_150359_w.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+1, Z), Blocks.field_150359_w.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+2, Z-1), Blocks.field_150359_w.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+2, Z-1), Blocks.field_150359_w.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+2, Z+1), Blocks.field_150359_w.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+2, Z+1), Blocks.field_150359_w.func_176223_P());
               }
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                    this.setBlock(new BlockPos(X3, Y+2, Z), Blocks.field_150359_w.func_176223_P());
                    this.setBlock(new BlockPos(X7, Y+2, Z), Blocks.field_150359_w.func_176223_P());
               }
               // door, furniture and torches
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                 {setBlockWithFlags(new BlockPos(X1, Y, Z-3), (Blocks.field_180413_ao.func_176203_a(1)), 3 );}
                 {setBlockWithFlags(new BlockPos(X1, Y+1, Z-3), (Blocks.field_180413_ao.func_176203_a(10)), 3 );}
                 {setBlock(new BlockPos(X1, Y, Z+2), (Blocks.field_150460_al.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH))); }
                 {setBlock(new BlockPos(X2, Y, Z+2), (Blocks.field_150462_ai.func_176223_P()));}
                 {setBlock(new BlockPos(X2, Y+1, Z+2), (Blocks.field_150478_aa.func_176203_a(1)));}
                 {setBlock(new BlockPos(X2, Y+1, Z-2), (Blocks.field_150478_aa.func_176203_a(1)));}
                 {setBlock(new BlockPos(X6, Y+1, Z+2), (Blocks.field_150478_aa.func_176203_a(2)));}
                 {setBlock(new BlockPos(X6, Y+1, Z-2), (Blocks.field_150478_aa.func_176203_a(2)));}
                 {setBlockWithFlags(new BlockPos(X5, Y, Z-2), (Blocks.field_150324_C.func_176203_a(3)), 3 );}
                 {setBlockWithFlags(new BlockPos(X6, Y, Z-2), (Blocks.field_150324_C.func_176203_a(11)), 3 );}
                 {setBlock(new BlockPos(X, Y,Z+2), (Blocks.field_150486_ae.func_176223_P()));}
                 {setBlock(new BlockPos(X4, Y, Z+2), (Blocks.field_150486_ae.func_176223_P()));}
                 {setBlock(new BlockPos(X3, Y+1, Z+4), (Blocks.field_150478_aa.func_176203_a(3)));}
                 {setBlock(new BlockPos(X3, Y+1, Z-4), (Blocks.field_150478_aa.func_176203_a(4)));}
                 {setBlock(new BlockPos(X7, Y+1, Z+4), (Blocks.field_150478_aa.func_176203_a(3)));}
                 {setBlock(new BlockPos(X7, Y+1, Z-4), (Blocks.field_150478_aa.func_176203_a(4)));}
               }
               // The middle row's Blocks.field_150404_cg states at X2 to X6 come last because this
               // group writes the guard cell itself; any group placed after it would test that
               // state's material instead. The cells at X3 and X7 on this row already hold
               // end-wall blocks.
               if (this.worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a){
                   {setBlockWithFlags(new BlockPos(X, Y, Z), (Blocks.field_150404_cg.func_176203_a(carpet)), 3 );}
                   {setBlockWithFlags(new BlockPos(X2, Y, Z), (Blocks.field_150404_cg.func_176203_a(carpet)), 3 );}
                   {setBlockWithFlags(new BlockPos(X1, Y, Z), (Blocks.field_150404_cg.func_176203_a(carpet)), 3 );}
                   {setBlockWithFlags(new BlockPos(X4, Y, Z), (Blocks.field_150404_cg.func_176203_a(carpet)), 3 );}
                   {setBlockWithFlags(new BlockPos(X5, Y, Z), (Blocks.field_150404_cg.func_176203_a(carpet)), 3 );}
                   {setBlockWithFlags(new BlockPos(X6, Y, Z), (Blocks.field_150404_cg.func_176203_a(carpet)), 3 );}
            }
            }
        }
    }
	
    /**
     * Places a state through the world's func_175656_a and returns its result. No caller in this
     * class reads that result, so a false return does not stop the build.
     */
    public boolean setBlock(BlockPos pos, IBlockState state) {
		return worldObj.func_175656_a(pos, state);}
    /**
     * Same as setBlock, but forwards an explicit flags value to func_180501_a. Every call in this
     * class passes 3, for the func_176203_a states of Blocks.field_150404_cg,
     * Blocks.field_180413_ao and Blocks.field_150324_C.
     */
    public boolean setBlockWithFlags(BlockPos pos, IBlockState state, int flags) {
        return worldObj.func_180501_a(pos, state, flags);
    }
    
    /**
     * Returns the playerKnockback map itself, not a copy. It stays empty until doExplosionA runs,
     * and changes the caller makes show up in this instance.
     */
    public Map func_77277_b(){
        return this.playerKnockback;
    }
    
    /**
     * Resolves a living entity for this blast: null with no exploder, the func_94083_c result when
     * the exploder is an EntityBrickHouseTNTPrimed, the exploder itself when it is an
     * EntityLivingBase, and null otherwise. The EntityBrickHouseTNTPrimed test runs first, so for
     * that type its own answer is returned.
     */
    public EntityLivingBase func_94613_c() {
        return this.exploder == null ? null : (this.exploder instanceof EntityBrickHouseTNTPrimed ? ((EntityBrickHouseTNTPrimed)this.exploder).func_94083_c() :(this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null));
    }
    
}
