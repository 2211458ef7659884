/*
 * Runs a two-phase explosion that breaks blocks, pushes entities, and then builds a small
 * cobblestone house at each position the blast reached. doExplosionA casts rays from the centre
 * toward a grid on a cube's surface. It collects every block position a ray reaches with strength
 * left into affectedBlockPositions, pushes living entities within twice the radius, and records
 * each player's push vector in a map. doExplosionB reads that list: it plays a sound and
 * particles, can drop and remove each block, and, when isFlaming is set, builds an 8 by 7 gabled
 * house around each recorded position. doExplosionA must run first, because the list stays empty
 * until it does.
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
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Primed.EntityHouseTNTPrimed;

/**
 * Holds the blast centre, the radius and three public switches. A caller may change isFlaming,
 * DropsBlocks or isSmoking between construction and doExplosionB to skip house building, item
 * drops or block removal.
 */
public class ExplosionHouseTNT{
    /**
     * When true, doExplosionB builds a house around every affected position whose own cell is air
     * at that moment. The constructor sets it to true.
     */
    public boolean isFlaming;

    /**
     * Copied from ExplosionConstants.DropsBlocks at construction. When false, doExplosionB still
     * removes blocks but drops no items.
     */
    public boolean DropsBlocks;

    /**
     * Controls two things in doExplosionB: the choice of the huge centre particle (together with a
     * radius of at least 2) and the whole loop that spawns block particles, drops items and
     * removes blocks. With it false, solid blocks stay in place, so their positions then fail the
     * house's air check.
     */
    public boolean isSmoking;

	/**
	 * Number of grid steps along each cube edge, read from config. doExplosionA casts n^3 -
	 * (n-2)^3 rays; for n = 16 that is 4096 - 2744 = 1352. It must be at least 2, because the
	 * direction formula divides by n - 1.
	 */
	private int field_77289_h;
    private Random explosionRNG;
    private World worldObj;
    /**
     * Blast centre in world coordinates. Rays, entity distances, the sound and all particles are
     * measured from this point.
     */
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    /**
     * May be null. When set, it supplies block resistance and a per-block veto in doExplosionA, it
     * is left out of the entity search, and it is the source for getExplosivePlacedBy.
     */
    public Entity exploder;
    /**
     * Base ray strength and, doubled, the entity push radius. doExplosionA doubles it only for its
     * entity pass and restores it, so doExplosionB sees the constructor value.
     */
    public float explosionSize;

    /**
     * Raw list of BlockPos, filled by doExplosionA and read twice by doExplosionB. It holds air
     * cells too, because rays record any cell they reach with strength left. A second doExplosionA
     * call appends again and creates duplicates.
     */
    public List affectedBlockPositions = new ArrayList();
    /**
     * Maps each pushed EntityPlayer to its push vector before the armour reduction. func_77277_b
     * returns this map directly. A later doExplosionA call on the same object overwrites a
     * player's entry.
     */
    private Map field_77288_k = new HashMap();
    /**
     * A vanilla Explosion at the same centre and size. It is built only to be passed to Block and
     * Entity methods that take one, for resistance, veto, drop permission and the exploded hook.
     */
    private Explosion TNT;

    /**
     * Stores the arguments and turns on both isFlaming and isSmoking, so by default doExplosionB
     * removes blocks and builds houses. The world does not change until the two explosion methods
     * run.
     */
    public ExplosionHouseTNT(World world, Entity exploder, double x, double y, double z, float size)
    {   field_77289_h = ExplosionConstants.HouseTNTsmoothness;
        explosionRNG = new Random();

        isFlaming    = true;
        DropsBlocks  = ExplosionConstants.DropsBlocks;
        isSmoking    = true;
        worldObj     = world;
        this.exploder = exploder;
        explosionSize = size;
        explosionX   = x;
        explosionY   = y;
        explosionZ   = z;
        // Built last because it reads the centre and size fields assigned just above. Moving it
        // earlier would give the vanilla instance zero coordinates and size.
        TNT = new Explosion (worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize, false, true);
    }

    /**
     * Does the first part of the explosion (collects the affected blocks and pushes nearby entities)
     */
    public void doExplosionA()
    {
        // Saves the base radius so it can be restored at the end, after the entity pass doubles
        // it.
        float f = explosionSize;
        // Collects reached positions. Many rays cross the same block near the centre, and the set
        // stores each block only once.
        HashSet hashset = new HashSet();
        int i;
        int j;
        int k;
        double d;
        double d1;

        // Walks an n by n by n index grid but keeps only cells on its outer faces (checked below).
        // Each such cell gives one ray direction.
        for (i = 0; i < field_77289_h; ++i)
        {
        	for (j = 0; j < field_77289_h; ++j)
            {
            	for (k = 0; k < field_77289_h; ++k)
                {
                    // True when any index is on the first or last layer, which means the cell lies
                    // on the cube surface. Interior cells are skipped because their directions
                    // repeat those of surface cells.
                    if (i == 0 || i == field_77289_h - 1 || j == 0 || j == field_77289_h - 1 || k == 0 || k == field_77289_h - 1)
                    {
                    	// Maps index 0..n-1 onto -1..1. With n = 16: i = 0 gives -1, i = 15 gives
                    	// 1, and i = 5 gives 5/15*2-1, about -0.333.
                    	double d0 = (double)((float)i / ((float)field_77289_h - 1.0F) * 2.0F - 1.0F);
                        d = (double)((float)j / ((float)field_77289_h - 1.0F) * 2.0F - 1.0F);
                        d1 = (double)((float)k / ((float)field_77289_h - 1.0F) * 2.0F - 1.0F);
                        // Length of the grid vector. It is never zero, because a surface cell
                        // always has one coordinate at -1 or 1. Dividing each part by it gives a
                        // unit direction.
                        double d2 = Math.sqrt(d0 * d0 + d * d + d1 * d1);
                        d0 /= d2;
                        d /= d2;
                        d1 /= d2;
                        // Starting strength of this ray, randomised per ray to between 0.7 and 1.3
                        // times the radius; for size 4, that is 2.8 to just under 5.2. It draws
                        // from the world's random source.
                        float f1 = explosionSize * (0.7F + worldObj.field_73012_v.nextFloat() * 0.6F);
                        // Every ray starts exactly at the centre, so its first sample is the block
                        // that contains the centre.
                        double d3 = explosionX;
                        double d4 = explosionY;
                        double d5 = explosionZ;
                        // Step length in blocks along the ray. It also scales how much strength
                        // block resistance removes.
                        float f2 = 0.3F;

                        // Each step costs 0.225 strength on top of any resistance. In open air, a
                        // ray of strength 4 runs ceil(4 / 0.225) = 18 samples, at distances 0 to
                        // 5.1 blocks.
                        for (float f3 = f1; f3 > 0.0F; f3 -= f2 * 0.75F)
                        {
                        	// Samples the block that contains the current point. Steps are shorter
                        	// than a block, so the same block is usually sampled several times and
                        	// pays resistance each time.
                        	BlockPos blockpos = new BlockPos(d3, d4, d5);
                            MathHelper.func_76128_c(d3);
                            MathHelper.func_76128_c(d4);
                            MathHelper.func_76128_c(d5);
                            IBlockState iblockstate = worldObj.func_180495_p(blockpos);

                            // Only non-air blocks weaken the ray; air costs just the per-step
                            // amount.
                            if (iblockstate.func_185904_a() != Material.field_151579_a)
                            {
                                // When an exploder exists, it decides the resistance, so an entity
                                // can override a block's own value. Otherwise the block answers
                                // with a null entity and the vanilla Explosion.
                                float f4 = exploder != null ? exploder.func_180428_a(TNT, worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(worldObj, blockpos, (Entity)null, TNT);
                                // Example: a resistance of 6 costs (6 + 0.3) * 0.3 = 1.89. A ray
                                // that arrives with 4 leaves with 2.11 and still records that
                                // block.
                                f3 -= (f4 + 0.3F) * f2;
                            }

                            // The cell is recorded only while strength remains after its
                            // resistance, and the exploder may veto single blocks. Air cells pass
                            // this test, so they end up in the list as well.
                            if (f3 > 0.0F && (exploder == null || exploder.func_174816_a(TNT, worldObj, blockpos, iblockstate, f3)))
                            {
                                hashset.add(blockpos);
                            }

                            // Advances 0.3 blocks along the unit direction.
                            d3 += d0 * (double)f2;
                            d4 += d * (double)f2;
                            d5 += d1 * (double)f2;
                        }
                    }
                }
            }
        }

        // Appends in HashSet iteration order, which is unspecified. Where houses overlap in
        // doExplosionB, the result depends on this order.
        affectedBlockPositions.addAll(hashset);
        // Entities are searched and pushed out to twice the radius. The original value is restored
        // at the end of the method.
        explosionSize *= 2.0F;
        // Integer bounds of a cube one block wider than the doubled radius on each side. For x =
        // 10.5 and size 4, it runs from floor(10.5 - 8 - 1) = 1 to floor(10.5 + 8 + 1) = 19.
        i = MathHelper.func_76128_c(explosionX - (double)explosionSize - 1.0D);
        j = MathHelper.func_76128_c(explosionX + (double)explosionSize + 1.0D);
        k = MathHelper.func_76128_c(explosionY - (double)explosionSize - 1.0D);
        int l1 = MathHelper.func_76128_c(explosionY + (double)explosionSize + 1.0D);
        int i2 = MathHelper.func_76128_c(explosionZ - (double)explosionSize - 1.0D);
        int j2 = MathHelper.func_76128_c(explosionZ + (double)explosionSize + 1.0D);
        // Every entity whose bounding box meets that cube, except the exploder itself.
        List list = worldObj.func_72839_b(exploder, new AxisAlignedBB(i, k, i2, j, l1, j2));
        // The centre as a vector, for the exposure check below.
        Vec3d vec3 = new Vec3d(explosionX, explosionY, explosionZ);

        for (int k2 = 0; k2 < list.size(); ++k2)
        {
        	Entity entity = (Entity)list.get(k2);
            // Distance scaled by the doubled radius: 0 at the centre and 1 at the edge of the
            // sphere. Entities in the cube's corners score above 1 and are skipped.
            double d6 = entity.func_70011_f(explosionX, explosionY, explosionZ) / (double)explosionSize;

            if (d6 <= 1.0D)
            {
                // Horizontal offsets use the entity's feet position, and the vertical offset uses
                // eye height. An entity level with the blast therefore still gets an upward push.
                d = entity.field_70165_t - explosionX;
                d1 = entity.field_70163_u + (double)entity.func_70047_e() - explosionY;
                double d7 = entity.field_70161_v - explosionZ;
                double d8 = (double)MathHelper.func_76133_a(d * d + d1 * d1 + d7 * d7);

                // An eye exactly at the centre gives no direction, so that entity is skipped
                // instead of dividing by zero.
                if (d8 != 0.0D)
                {
                    d /= d8;
                    d1 /= d8;
                    d7 /= d8;
                    // Exposure from the world's check between the centre and the entity's box,
                    // from 0 (fully blocked) to 1 (fully open).
                    double d9 = (double)worldObj.func_72842_a(vec3, entity.func_174813_aQ());
                    // Push strength falls linearly to 0 at the radius and scales with exposure.
                    // Example: size 4 gives radius 8, so a fully exposed entity 4 blocks away gets
                    // (1 - 0.5) * 1 = 0.5.
                    double d10 = (1.0D - d6) * d9;

                    // Only living entities are moved. Items, arrows and other non-living entities
                    // in range keep their motion, and no damage is applied in this method.
                    if (entity instanceof EntityLivingBase)
                    {
                        // The protection enchantment helper may lower the push based on the
                        // entity's armour. The lowered value is the one added to motion.
                        double d11 = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, d10);
                        // Motion is added, not replaced, so the entity keeps its existing
                        // velocity.
                        entity.field_70159_w += d * d11;
                        entity.field_70181_x += d1 * d11;
                        entity.field_70179_y += d7 * d11;

                        if (entity instanceof EntityPlayer)
                        {
                            // Players also get the unreduced vector stored under their entry,
                            // which callers can read through func_77277_b.
                            field_77288_k.put((EntityPlayer)entity, new Vec3d(d * d10, d1 * d10, d7 * d10));
                        }
                    }
                }
            }
        }

        // Restores the radius, so the particle choice and drop chance in doExplosionB use the
        // constructor size.
        explosionSize = f;
    }

    /**
     * Does the second part of the explosion (sound, particles, block drops, house building)
     */
    public void doExplosionB(boolean par1)
    {
        // Explosion sound at the centre with volume 4 and pitch (1 + (r1 - r2) * 0.2) * 0.7, where
        // r1 and r2 are random floats. The pitch therefore falls between 0.56 and 0.84.
        worldObj.func_184148_a((EntityPlayer)null, explosionX, explosionY, explosionZ, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (worldObj.field_73012_v.nextFloat() - worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

        // The huge particle appears only for a radius of 2 or more with isSmoking on; otherwise
        // one large particle is shown.
        if (explosionSize >= 2.0F && isSmoking)
        {
            worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, explosionX, explosionY, explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        }
        else
        {
            worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, explosionX, explosionY, explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        }

        Iterator iterator;

        // All per-block work below (particles, drops and removal) depends on isSmoking, not on
        // DropsBlocks.
        if (isSmoking)
        
        {
            iterator = affectedBlockPositions.iterator();
			Block block;

            while (iterator.hasNext())
            {   BlockPos blockpos = (BlockPos)iterator.next();
            	// The state is read before anything changes, so the drop and the exploded hook
            	// both see the block as it was before the blast.
            	IBlockState iblockstate = worldObj.func_180495_p(blockpos);
				block = iblockstate.func_177230_c();

                // par1 controls only the per-block particles; drops and removal below run either
                // way.
                if (par1)
                {
                    // A random point inside the block's unit cube. The same point is used for both
                    // particles.
                    double d0 = (double)((float)blockpos.func_177958_n() + worldObj.field_73012_v.nextFloat());
                    double d1 = (double)((float)blockpos.func_177956_o() + worldObj.field_73012_v.nextFloat());
                    double d2 = (double)((float)blockpos.func_177952_p() + worldObj.field_73012_v.nextFloat());
                    double d3 = d0 - explosionX;
                    double d4 = d1 - explosionY;
                    double d5 = d2 - explosionZ;
                    // Distance from the centre to that point. It normalises the direction and
                    // slows particles that are farther away.
                    double d6 = (double)MathHelper.func_76133_a(d3 * d3 + d4 * d4 + d5 * d5);
                    d3 /= d6;
                    d4 /= d6;
                    d5 /= d6;
                    // Particle speed is 0.5 / (distance / size + 0.1). For size 4 and distance 2,
                    // that is 0.5 / 0.6, about 0.83, before the random factor.
                    double d7 = 0.5D / (d6 / (double)explosionSize + 0.1D);
                    // Multiplies by a random factor between 0.3 and 1.3. The product of two random
                    // floats leans toward small values, so most particles move slower than the
                    // maximum.
                    d7 *= (double)(worldObj.field_73012_v.nextFloat() * worldObj.field_73012_v.nextFloat() + 0.3F);
                    d3 *= d7;
                    d4 *= d7;
                    d5 *= d7;
                    // The explosion puff starts halfway between the centre and the point, and the
                    // smoke starts at the point. Both share the same outward velocity.
                    worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (d0 + explosionX * 1.0D) / 2.0D, (d1 + explosionY * 1.0D) / 2.0D, (d2 + explosionZ * 1.0D) / 2.0D, d3, d4, d5, new int[0]);
                    worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, d3, d4, d5, new int[0]);
                }

                // Air cells from doExplosionA are skipped here, so only real blocks drop items or
                // receive the exploded hook.
                if (iblockstate.func_185904_a() != Material.field_151579_a)
                {
                    // Drops happen only when the config flag was on at construction or a caller
                    // has set it since.
                    if (DropsBlocks)
                    {
                        // The block decides, given the vanilla Explosion, whether it may drop
                        // items at all.
                        if (block.func_149659_a(TNT))
                        {
    
                            // Drop chance is 1 / size with no fortune bonus. Size 4 gives each
                            // drop a 25% chance, so larger blasts drop fewer items.
                            block.func_180653_a(worldObj, blockpos, worldObj.func_180495_p(blockpos), 1.0F / explosionSize, 0);
                        }
                    }

                    // Forge's per-block explosion hook, which by default clears the block. It runs
                    // for every non-air block whether or not items dropped, and it comes after the
                    // drop call, which still needs the old state.
                    block.onBlockExploded(worldObj, blockpos, TNT);
                }
            }
        }

        // House building reads the same list again. With isSmoking on, blocks were already
        // cleared, so most recorded positions are air now and qualify.
        if (isFlaming)
        {                               
            // Each qualifying position makes 527 set calls: 336 clearing, 56 floor, 86 walls and
            // roof, 30 gable, 12 glass and 7 fittings. Positions a block apart get overlapping
            // houses. A later position's clearing erases the overlapping part of an earlier house,
            // and a position already filled by an earlier house's cobblestone fails the air check
            // and gets no house.
            iterator = affectedBlockPositions.iterator();
            while (iterator.hasNext())
            {
            	//Домик основной
                BlockPos blockpos = (BlockPos)iterator.next();

                // Eight x columns, from x-3 (e2) to x+4 (l3), form the house's long side. z runs
                // from l-3 to l+3, and y runs from h3-1 for the floor up to h3+5 for the ridge,
                // giving an 8 by 7 footprint.
                int e2 = blockpos.func_177958_n() -3;
                
                int f2 = blockpos.func_177958_n() -2;
                
                int g2 = blockpos.func_177958_n() -1;
                
                int h2 = blockpos.func_177958_n();
                
                int i2 = blockpos.func_177958_n() +1;
                
                int j3 = blockpos.func_177958_n() +2;
                
                int k3 = blockpos.func_177958_n() +3;

                int l3 = blockpos.func_177958_n() +4;
                
                // The house's ground layer is the affected position's own y. The floor is placed
                // one below it.
                int h3 = blockpos.func_177956_o();
                
                int l = blockpos.func_177952_p();
                
                // vb is the affected position itself, and every group below first checks that it
                // is still air. Nothing this house places lands on vb, so one position's house is
                // built completely or not at all.
                BlockPos vb = new BlockPos(h2, h3, l);
                
                // Default states of air and cobblestone, fetched once per position and reused by
                // all groups below.
                IBlockState air = Blocks.field_150350_a.func_176223_P();
                
                IBlockState cobblestone = Blocks.field_150347_e.func_176223_P();

                // Clear the space for the house
                if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
                
            	{
                	// Clearing goes z row by z row, starting at l-3. Each row covers six layers,
                	// h3 to h3+5, across all eight columns. This removes both world blocks and any
                	// earlier overlapping house before this one is placed.
                	B(new BlockPos( e2, h3, l -3 ), air);
                	B(new BlockPos( f2, h3, l -3 ), air);
                	B(new BlockPos( g2, h3, l -3 ), air);
                	B(new BlockPos( h2, h3, l -3 ), air);
                	B(new BlockPos( i2, h3, l -3 ), air);
                	B(new BlockPos( j3, h3, l -3 ), air);
                	B(new BlockPos( k3, h3, l -3 ), air);
                	B(new BlockPos( l3, h3, l -3 ), air);
                	
                }
                
            	// Each layer repeats the air check on vb. Clearing only writes air, so every check
            	// gives the same answer as the first.
            	if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
            	
                {
                	B(new BlockPos( e2, h3 +1, l -3 ), air);
                	B(new BlockPos( f2, h3 +1, l -3 ), air);
                	B(new BlockPos( g2, h3 +1, l -3 ), air);
                	B(new BlockPos( h2, h3 +1, l -3 ), air);
                	B(new BlockPos( i2, h3 +1, l -3 ), air);
                	B(new BlockPos( j3, h3 +1, l -3 ), air);
                	B(new BlockPos( k3, h3 +1, l -3 ), air);
                	B(new BlockPos( l3, h3 +1, l -3 ), air);
                	
                }
                	
                if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
                	
                {
                	B(new BlockPos( e2, h3 +2, l -3 ), air);
                	B(new BlockPos( f2, h3 +2, l -3 ), air);
                	B(new BlockPos( g2, h3 +2, l -3 ), air);
                	B(new BlockPos( h2, h3 +2, l -3 ), air);
                	B(new BlockPos( i2, h3 +2, l -3 ), air);
                	B(new BlockPos( j3, h3 +2, l -3 ), air);
                	B(new BlockPos( k3, h3 +2, l -3 ), air);
                	B(new BlockPos( l3, h3 +2, l -3 ), air);
                	
                }
                        	
                if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
                	
                {
                	B(new BlockPos( e2, h3 +3, l -3 ), air);
                	B(new BlockPos( f2, h3 +3, l -3 ), air);
                	B(new BlockPos( g2, h3 +3, l -3 ), air);
                	B(new BlockPos( h2, h3 +3, l -3 ), air);
                	B(new BlockPos( i2, h3 +3, l -3 ), air);
                	B(new BlockPos( j3, h3 +3, l -3 ), air);
                	B(new BlockPos( k3, h3 +3, l -3 ), air);
                	B(new BlockPos( l3, h3 +3, l -3 ), air);
                	
                }
                
                if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
            
                {
	                B(new BlockPos( e2, h3 +4, l -3 ), air);
	            	B(new BlockPos( f2, h3 +4, l -3 ), air);
	            	B(new BlockPos( g2, h3 +4, l -3 ), air);
	            	B(new BlockPos( h2, h3 +4, l -3 ), air);
	            	B(new BlockPos( i2, h3 +4, l -3 ), air);
	            	B(new BlockPos( j3, h3 +4, l -3 ), air);
	            	B(new BlockPos( k3, h3 +4, l -3 ), air);
	            	B(new BlockPos( l3, h3 +4, l -3 ), air);
        	
                }

            	if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
                
            	{
            		B(new BlockPos( e2, h3 +5, l -3 ), air);
            		B(new BlockPos( f2, h3 +5, l -3 ), air);
            		B(new BlockPos( g2, h3 +5, l -3 ), air);
            		B(new BlockPos( h2, h3 +5, l -3 ), air);
            		B(new BlockPos( i2, h3 +5, l -3 ), air);
            		B(new BlockPos( j3, h3 +5, l -3 ), air);
            		B(new BlockPos( k3, h3 +5, l -3 ), air);
            		B(new BlockPos( l3, h3 +5, l -3 ), air);
				
            	}
                
                // Rows at z = l-2, with the same six layers and eight columns as the l-3 rows
                // above.
                if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
                
                {
                	B(new BlockPos( e2, h3, l -2 ), air);
                	B(new BlockPos( f2, h3, l -2 ), air);
                	B(new BlockPos( g2, h3, l -2 ), air);
                	B(new BlockPos( h2, h3, l -2 ), air);
                	B(new BlockPos( i2, h3, l -2 ), air);
                	B(new BlockPos( j3, h3, l -2 ), air);
                	B(new BlockPos( k3, h3, l -2 ), air);
                	B(new BlockPos( l3, h3, l -2 ), air);
                	
                }
        
                if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
                	
                {
                	B(new BlockPos( e2, h3 +1, l -2 ), air);
                	B(new BlockPos( f2, h3 +1, l -2 ), air);
                	B(new BlockPos( g2, h3 +1, l -2 ), air);
                	B(new BlockPos( h2, h3 +1, l -2 ), air);
                	B(new BlockPos( i2, h3 +1, l -2 ), air);
                	B(new BlockPos( j3, h3 +1, l -2 ), air);
                	B(new BlockPos( k3, h3 +1, l -2 ), air);
                	B(new BlockPos( l3, h3 +1, l -2 ), air);
                	
                }
                	
                if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
                	
                {
                	B(new BlockPos( e2, h3 +2, l -2 ), air);
                	B(new BlockPos( f2, h3 +2, l -2 ), air);
                	B(new BlockPos( g2, h3 +2, l -2 ), air);
                	B(new BlockPos( h2, h3 +2, l -2 ), air);
                	B(new BlockPos( i2, h3 +2, l -2 ), air);
                	B(new BlockPos( j3, h3 +2, l -2 ), air);
                	B(new BlockPos( k3, h3 +2, l -2 ), air);
                	B(new BlockPos( l3, h3 +2, l -2 ), air);
                	
                }
                        	
                if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
                	
                {
                	B(new BlockPos( e2, h3 +3, l -2 ), air);
                	B(new BlockPos( f2, h3 +3, l -2 ), air);
                	B(new BlockPos( g2, h3 +3, l -2 ), air);
                	B(new BlockPos( h2, h3 +3, l -2 ), air);
                	B(new BlockPos( i2, h3 +3, l -2 ), air);
                	B(new BlockPos( j3, h3 +3, l -2 ), air);
                	B(new BlockPos( k3, h3 +3, l -2 ), air);
                	B(new BlockPos( l3, h3 +3, l -2 ), air);
                	
                }
                
                if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
            
                {
	                B(new BlockPos( e2, h3 +4, l -2 ), air);
	            	B(new BlockPos( f2, h3 +4, l -2 ), air);
	            	B(new BlockPos( g2, h3 +4, l -2 ), air);
	            	B(new BlockPos( h2, h3 +4, l -2 ), air);
	            	B(new BlockPos( i2, h3 +4, l -2 ), air);
	            	B(new BlockPos( j3, h3 +4, l -2 ), air);
	            	B(new BlockPos( k3, h3 +4, l -2 ), air);
	            	B(new BlockPos( l3, h3 +4, l -2 ), air);
        	
                }

            	if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
                
            	{
            		B(new BlockPos( e2, h3 +5, l -2 ), air);
            		B(new BlockPos( f2, h3 +5, l -2 ), air);
            		B(new BlockPos( g2, h3 +5, l -2 ), air);
            		B(new BlockPos( h2, h3 +5, l -2 ), air);
            		B(new BlockPos( i2, h3 +5, l -2 ), air);
            		B(new BlockPos( j3, h3 +5, l -2 ), air);
            		B(new BlockPos( k3, h3 +5, l -2 ), air);
            		B(new BlockPos( l3, h3 +5, l -2 ), air);
				
            	}                

                // Rows at z = l-1.
                if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
				
				{
					B(new BlockPos( e2, h3, l -1 ), air);
					B(new BlockPos( f2, h3, l -1 ), air);
					B(new BlockPos( g2, h3, l -1 ), air);
					B(new BlockPos( h2, h3, l -1 ), air);
					B(new BlockPos( i2, h3, l -1 ), air);
					B(new BlockPos( j3, h3, l -1 ), air);
					B(new BlockPos( k3, h3, l -1 ), air);
					B(new BlockPos( l3, h3, l -1 ), air);
					
				}
        
                if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
					
				{
					B(new BlockPos( e2, h3 +1, l -1 ), air);
					B(new BlockPos( f2, h3 +1, l -1 ), air);
					B(new BlockPos( g2, h3 +1, l -1 ), air);
					B(new BlockPos( h2, h3 +1, l -1 ), air);
					B(new BlockPos( i2, h3 +1, l -1 ), air);
					B(new BlockPos( j3, h3 +1, l -1 ), air);
					B(new BlockPos( k3, h3 +1, l -1 ), air);
					B(new BlockPos( l3, h3 +1, l -1 ), air);
					
				}
					
				if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
					
				{
					B(new BlockPos( e2, h3 +2, l -1 ), air);
					B(new BlockPos( f2, h3 +2, l -1 ), air);
					B(new BlockPos( g2, h3 +2, l -1 ), air);
					B(new BlockPos( h2, h3 +2, l -1 ), air);
					B(new BlockPos( i2, h3 +2, l -1 ), air);
					B(new BlockPos( j3, h3 +2, l -1 ), air);
					B(new BlockPos( k3, h3 +2, l -1 ), air);
					B(new BlockPos( l3, h3 +2, l -1 ), air);
					
				}
						
				if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
					
				{
					B(new BlockPos( e2, h3 +3, l -1 ), air);
					B(new BlockPos( f2, h3 +3, l -1 ), air);
					B(new BlockPos( g2, h3 +3, l -1 ), air);
					B(new BlockPos( h2, h3 +3, l -1 ), air);
					B(new BlockPos( i2, h3 +3, l -1 ), air);
					B(new BlockPos( j3, h3 +3, l -1 ), air);
					B(new BlockPos( k3, h3 +3, l -1 ), air);
					B(new BlockPos( l3, h3 +3, l -1 ), air);
					
				}
				
				if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
			
				{
					B(new BlockPos( e2, h3 +4, l -1 ), air);
					B(new BlockPos( f2, h3 +4, l -1 ), air);
					B(new BlockPos( g2, h3 +4, l -1 ), air);
					B(new BlockPos( h2, h3 +4, l -1 ), air);
					B(new BlockPos( i2, h3 +4, l -1 ), air);
					B(new BlockPos( j3, h3 +4, l -1 ), air);
					B(new BlockPos( k3, h3 +4, l -1 ), air);
					B(new BlockPos( l3, h3 +4, l -1 ), air);
	        	
				}

				if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
				
				{
					B(new BlockPos( e2, h3 +5, l -1 ), air);
					B(new BlockPos( f2, h3 +5, l -1 ), air);
					B(new BlockPos( g2, h3 +5, l -1 ), air);
					B(new BlockPos( h2, h3 +5, l -1 ), air);
					B(new BlockPos( i2, h3 +5, l -1 ), air);
					B(new BlockPos( j3, h3 +5, l -1 ), air);
					B(new BlockPos( k3, h3 +5, l -1 ), air);
					B(new BlockPos( l3, h3 +5, l -1 ), air);
					
				}                

					// The row at z = l passes through vb itself. Setting vb to air again leaves
					// every later check true.
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
			        
			        {
			            B(new BlockPos( e2, h3, l ), air);
			        	B(new BlockPos( f2, h3, l ), air);
			        	B(new BlockPos( g2, h3, l ), air);
			        	B(new BlockPos( h2, h3, l ), air);
			        	B(new BlockPos( i2, h3, l ), air);
			        	B(new BlockPos( j3, h3, l ), air);
			        	B(new BlockPos( k3, h3, l ), air);
			    		B(new BlockPos( l3, h3, l ), air);
			        	
			        }
			        
			        if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
					
					{
						B(new BlockPos( e2, h3 +1, l ), air);
						B(new BlockPos( f2, h3 +1, l ), air);
						B(new BlockPos( g2, h3 +1, l ), air);
						B(new BlockPos( h2, h3 +1, l ), air);
						B(new BlockPos( i2, h3 +1, l ), air);
						B(new BlockPos( j3, h3 +1, l ), air);
						B(new BlockPos( k3, h3 +1, l ), air);
						B(new BlockPos( l3, h3 +1, l ), air);
						
					}
						
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
						
					{
						B(new BlockPos( e2, h3 +2, l ), air);
						B(new BlockPos( f2, h3 +2, l ), air);
						B(new BlockPos( g2, h3 +2, l ), air);
						B(new BlockPos( h2, h3 +2, l ), air);
						B(new BlockPos( i2, h3 +2, l ), air);
						B(new BlockPos( j3, h3 +2, l ), air);
						B(new BlockPos( k3, h3 +2, l ), air);
						B(new BlockPos( l3, h3 +2, l ), air);
						
					}
							
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
						
					{
						B(new BlockPos( e2, h3 +3, l ), air);
						B(new BlockPos( f2, h3 +3, l ), air);
						B(new BlockPos( g2, h3 +3, l ), air);
						B(new BlockPos( h2, h3 +3, l ), air);
						B(new BlockPos( i2, h3 +3, l ), air);
						B(new BlockPos( j3, h3 +3, l ), air);
						B(new BlockPos( k3, h3 +3, l ), air);
						B(new BlockPos( l3, h3 +3, l ), air);
						
					}
					
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
				
					{
						B(new BlockPos( e2, h3 +4, l ), air);
						B(new BlockPos( f2, h3 +4, l ), air);
						B(new BlockPos( g2, h3 +4, l ), air);
						B(new BlockPos( h2, h3 +4, l ), air);
						B(new BlockPos( i2, h3 +4, l ), air);
						B(new BlockPos( j3, h3 +4, l ), air);
						B(new BlockPos( k3, h3 +4, l ), air);
						B(new BlockPos( l3, h3 +4, l ), air);
		        	
					}

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
					
					{
						B(new BlockPos( e2, h3 +5, l ), air);
						B(new BlockPos( f2, h3 +5, l ), air);
						B(new BlockPos( g2, h3 +5, l ), air);
						B(new BlockPos( h2, h3 +5, l ), air);
						B(new BlockPos( i2, h3 +5, l ), air);
						B(new BlockPos( j3, h3 +5, l ), air);
						B(new BlockPos( k3, h3 +5, l ), air);
						B(new BlockPos( l3, h3 +5, l ), air);
						
					} 
					
					// Rows at z = l+1.
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		                B(new BlockPos( e2, h3, l +1 ), air);
		            	B(new BlockPos( f2, h3, l +1 ), air);
		            	B(new BlockPos( g2, h3, l +1 ), air);
		            	B(new BlockPos( h2, h3, l +1 ), air);
		            	B(new BlockPos( i2, h3, l +1 ), air);
		            	B(new BlockPos( j3, h3, l +1 ), air);
		            	B(new BlockPos( k3, h3, l +1 ), air);
		        		B(new BlockPos( l3, h3, l +1 ), air);
		            	
		            }
		            
		            if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
					
					{
						B(new BlockPos( e2, h3 +1, l +1 ), air);
						B(new BlockPos( f2, h3 +1, l +1 ), air);
						B(new BlockPos( g2, h3 +1, l +1 ), air);
						B(new BlockPos( h2, h3 +1, l +1 ), air);
						B(new BlockPos( i2, h3 +1, l +1 ), air);
						B(new BlockPos( j3, h3 +1, l +1 ), air);
						B(new BlockPos( k3, h3 +1, l +1 ), air);
						B(new BlockPos( l3, h3 +1, l +1 ), air);
						
					}

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
						
					{
						B(new BlockPos( e2, h3 +2, l +1 ), air);
						B(new BlockPos( f2, h3 +2, l +1 ), air);
						B(new BlockPos( g2, h3 +2, l +1 ), air);
						B(new BlockPos( h2, h3 +2, l +1 ), air);
						B(new BlockPos( i2, h3 +2, l +1 ), air);
						B(new BlockPos( j3, h3 +2, l +1 ), air);
						B(new BlockPos( k3, h3 +2, l +1 ), air);
						B(new BlockPos( l3, h3 +2, l +1 ), air);
						
					}
							
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
						
					{
						B(new BlockPos( e2, h3 +3, l +1 ), air);
						B(new BlockPos( f2, h3 +3, l +1 ), air);
						B(new BlockPos( g2, h3 +3, l +1 ), air);
						B(new BlockPos( h2, h3 +3, l +1 ), air);
						B(new BlockPos( i2, h3 +3, l +1 ), air);
						B(new BlockPos( j3, h3 +3, l +1 ), air);
						B(new BlockPos( k3, h3 +3, l +1 ), air);
						B(new BlockPos( l3, h3 +3, l +1 ), air);
						
					}
					
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
				
					{
						B(new BlockPos( e2, h3 +4, l +1 ), air);
						B(new BlockPos( f2, h3 +4, l +1 ), air);
						B(new BlockPos( g2, h3 +4, l +1 ), air);
						B(new BlockPos( h2, h3 +4, l +1 ), air);
						B(new BlockPos( i2, h3 +4, l +1 ), air);
						B(new BlockPos( j3, h3 +4, l +1 ), air);
						B(new BlockPos( k3, h3 +4, l +1 ), air);
						B(new BlockPos( l3, h3 +4, l +1 ), air);
		        	
					}

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
					
					{
						B(new BlockPos( e2, h3 +5, l +1 ), air);
						B(new BlockPos( f2, h3 +5, l +1 ), air);
						B(new BlockPos( g2, h3 +5, l +1 ), air);
						B(new BlockPos( h2, h3 +5, l +1 ), air);
						B(new BlockPos( i2, h3 +5, l +1 ), air);
						B(new BlockPos( j3, h3 +5, l +1 ), air);
						B(new BlockPos( k3, h3 +5, l +1 ), air);
						B(new BlockPos( l3, h3 +5, l +1 ), air);
						
					}                

					// Rows at z = l+2.
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
			        
			        {
			            B(new BlockPos( e2, h3, l +2 ), air);
			        	B(new BlockPos( f2, h3, l +2 ), air);
			        	B(new BlockPos( g2, h3, l +2 ), air);
			        	B(new BlockPos( h2, h3, l +2 ), air);
			        	B(new BlockPos( i2, h3, l +2 ), air);
			        	B(new BlockPos( j3, h3, l +2 ), air);
			        	B(new BlockPos( k3, h3, l +2 ), air);
			    		B(new BlockPos( l3, h3, l +2 ), air);
			        	
			        }
			        
			        if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
					
					{
						B(new BlockPos( e2, h3 +1, l +2 ), air);
						B(new BlockPos( f2, h3 +1, l +2 ), air);
						B(new BlockPos( g2, h3 +1, l +2 ), air);
						B(new BlockPos( h2, h3 +1, l +2 ), air);
						B(new BlockPos( i2, h3 +1, l +2 ), air);
						B(new BlockPos( j3, h3 +1, l +2 ), air);
						B(new BlockPos( k3, h3 +1, l +2 ), air);
						B(new BlockPos( l3, h3 +1, l +2 ), air);
						
					}

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
						
					{
						B(new BlockPos( e2, h3 +2, l +2 ), air);
						B(new BlockPos( f2, h3 +2, l +2 ), air);
						B(new BlockPos( g2, h3 +2, l +2 ), air);
						B(new BlockPos( h2, h3 +2, l +2 ), air);
						B(new BlockPos( i2, h3 +2, l +2 ), air);
						B(new BlockPos( j3, h3 +2, l +2 ), air);
						B(new BlockPos( k3, h3 +2, l +2 ), air);
						B(new BlockPos( l3, h3 +2, l +2 ), air);
						
					}
							
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
						
					{
						B(new BlockPos( e2, h3 +3, l +2 ), air);
						B(new BlockPos( f2, h3 +3, l +2 ), air);
						B(new BlockPos( g2, h3 +3, l +2 ), air);
						B(new BlockPos( h2, h3 +3, l +2 ), air);
						B(new BlockPos( i2, h3 +3, l +2 ), air);
						B(new BlockPos( j3, h3 +3, l +2 ), air);
						B(new BlockPos( k3, h3 +3, l +2 ), air);
						B(new BlockPos( l3, h3 +3, l +2 ), air);
						
					}
					
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
				
					{
						B(new BlockPos( e2, h3 +4, l +2 ), air);
						B(new BlockPos( f2, h3 +4, l +2 ), air);
						B(new BlockPos( g2, h3 +4, l +2 ), air);
						B(new BlockPos( h2, h3 +4, l +2 ), air);
						B(new BlockPos( i2, h3 +4, l +2 ), air);
						B(new BlockPos( j3, h3 +4, l +2 ), air);
						B(new BlockPos( k3, h3 +4, l +2 ), air);
						B(new BlockPos( l3, h3 +4, l +2 ), air);
		        	
					}

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
					
					{
						B(new BlockPos( e2, h3 +5, l +2 ), air);
						B(new BlockPos( f2, h3 +5, l +2 ), air);
						B(new BlockPos( g2, h3 +5, l +2 ), air);
						B(new BlockPos( h2, h3 +5, l +2 ), air);
						B(new BlockPos( i2, h3 +5, l +2 ), air);
						B(new BlockPos( j3, h3 +5, l +2 ), air);
						B(new BlockPos( k3, h3 +5, l +2 ), air);
						B(new BlockPos( l3, h3 +5, l +2 ), air);
						
					} 
					
					// Rows at z = l+3, the last of the cleared 8 by 7 by 6 box of 336 cells.
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		                B(new BlockPos( e2, h3, l +3 ), air);
		            	B(new BlockPos( f2, h3, l +3 ), air);
		            	B(new BlockPos( g2, h3, l +3 ), air);
		            	B(new BlockPos( h2, h3, l +3 ), air);
		            	B(new BlockPos( i2, h3, l +3 ), air);
		            	B(new BlockPos( j3, h3, l +3 ), air);
		            	B(new BlockPos( k3, h3, l +3 ), air);
		        		B(new BlockPos( l3, h3, l +3 ), air);
		            	
		            }
		            
		            if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
					
					{
						B(new BlockPos( e2, h3 +1, l +3 ), air);
						B(new BlockPos( f2, h3 +1, l +3 ), air);
						B(new BlockPos( g2, h3 +1, l +3 ), air);
						B(new BlockPos( h2, h3 +1, l +3 ), air);
						B(new BlockPos( i2, h3 +1, l +3 ), air);
						B(new BlockPos( j3, h3 +1, l +3 ), air);
						B(new BlockPos( k3, h3 +1, l +3 ), air);
						B(new BlockPos( l3, h3 +1, l +3 ), air);
						
					}

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
						
					{
						B(new BlockPos( e2, h3 +2, l +3 ), air);
						B(new BlockPos( f2, h3 +2, l +3 ), air);
						B(new BlockPos( g2, h3 +2, l +3 ), air);
						B(new BlockPos( h2, h3 +2, l +3 ), air);
						B(new BlockPos( i2, h3 +2, l +3 ), air);
						B(new BlockPos( j3, h3 +2, l +3 ), air);
						B(new BlockPos( k3, h3 +2, l +3 ), air);
						B(new BlockPos( l3, h3 +2, l +3 ), air);
						
					}
							
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
						
					{
						B(new BlockPos( e2, h3 +3, l +3 ), air);
						B(new BlockPos( f2, h3 +3, l +3 ), air);
						B(new BlockPos( g2, h3 +3, l +3 ), air);
						B(new BlockPos( h2, h3 +3, l +3 ), air);
						B(new BlockPos( i2, h3 +3, l +3 ), air);
						B(new BlockPos( j3, h3 +3, l +3 ), air);
						B(new BlockPos( k3, h3 +3, l +3 ), air);
						B(new BlockPos( l3, h3 +3, l +3 ), air);
						
					}
					
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
				
					{
						B(new BlockPos( e2, h3 +4, l +3 ), air);
						B(new BlockPos( f2, h3 +4, l +3 ), air);
						B(new BlockPos( g2, h3 +4, l +3 ), air);
						B(new BlockPos( h2, h3 +4, l +3 ), air);
						B(new BlockPos( i2, h3 +4, l +3 ), air);
						B(new BlockPos( j3, h3 +4, l +3 ), air);
						B(new BlockPos( k3, h3 +4, l +3 ), air);
						B(new BlockPos( l3, h3 +4, l +3 ), air);
		        	
					}

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
					
					{
						B(new BlockPos( e2, h3 +5, l +3 ), air);
						B(new BlockPos( f2, h3 +5, l +3 ), air);
						B(new BlockPos( g2, h3 +5, l +3 ), air);
						B(new BlockPos( h2, h3 +5, l +3 ), air);
						B(new BlockPos( i2, h3 +5, l +3 ), air);
						B(new BlockPos( j3, h3 +5, l +3 ), air);
						B(new BlockPos( k3, h3 +5, l +3 ), air);
						B(new BlockPos( l3, h3 +5, l +3 ), air);
						
					}

					// Floor
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
	           
		            {
						// The floor fills the whole footprint at h3-1, in row order l, l-1, l-2,
						// l-3, l+1, l+2, l+3. This house's clearing never reaches h3-1, so the
						// floor is not erased by it.
						B(new BlockPos( e2, h3 -1, l ), cobblestone);
		            	B(new BlockPos( f2, h3 -1, l ), cobblestone);
		            	B(new BlockPos( g2, h3 -1, l ), cobblestone);
		            	B(new BlockPos( h2, h3 -1, l ), cobblestone);
		            	B(new BlockPos( i2, h3 -1, l ), cobblestone);
		            	B(new BlockPos( j3, h3 -1, l ), cobblestone);
		            	B(new BlockPos( k3, h3 -1, l ), cobblestone);
		        		B(new BlockPos( l3, h3 -1, l ), cobblestone);
		            	
		            }
					
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		                B(new BlockPos( e2, h3 -1, l -1 ), cobblestone);
		            	B(new BlockPos( f2, h3 -1, l -1 ), cobblestone);
		            	B(new BlockPos( g2, h3 -1, l -1 ), cobblestone);
		            	B(new BlockPos( h2, h3 -1, l -1 ), cobblestone);
		            	B(new BlockPos( i2, h3 -1, l -1 ), cobblestone);
		            	B(new BlockPos( j3, h3 -1, l -1 ), cobblestone);
		            	B(new BlockPos( k3, h3 -1, l -1 ), cobblestone);
		        		B(new BlockPos( l3, h3 -1, l -1 ), cobblestone);
		            	
		            }
					
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		                B(new BlockPos( e2, h3 -1, l -2 ), cobblestone);
		            	B(new BlockPos( f2, h3 -1, l -2 ), cobblestone);
		            	B(new BlockPos( g2, h3 -1, l -2 ), cobblestone);
		            	B(new BlockPos( h2, h3 -1, l -2 ), cobblestone);
		            	B(new BlockPos( i2, h3 -1, l -2 ), cobblestone);
		            	B(new BlockPos( j3, h3 -1, l -2 ), cobblestone);
		            	B(new BlockPos( k3, h3 -1, l -2 ), cobblestone);
		        		B(new BlockPos( l3, h3 -1, l -2 ), cobblestone);
		            	
		            }
					
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		                B(new BlockPos( e2, h3 -1, l -3 ), cobblestone);
		            	B(new BlockPos( f2, h3 -1, l -3 ), cobblestone);
		            	B(new BlockPos( g2, h3 -1, l -3 ), cobblestone);
		            	B(new BlockPos( h2, h3 -1, l -3 ), cobblestone);
		            	B(new BlockPos( i2, h3 -1, l -3 ), cobblestone);
		            	B(new BlockPos( j3, h3 -1, l -3 ), cobblestone);
		            	B(new BlockPos( k3, h3 -1, l -3 ), cobblestone);
		        		B(new BlockPos( l3, h3 -1, l -3 ), cobblestone);
		            	
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		                B(new BlockPos( e2, h3 -1, l +1 ), cobblestone);
		            	B(new BlockPos( f2, h3 -1, l +1 ), cobblestone);
		            	B(new BlockPos( g2, h3 -1, l +1 ), cobblestone);
		            	B(new BlockPos( h2, h3 -1, l +1 ), cobblestone);
		            	B(new BlockPos( i2, h3 -1, l +1 ), cobblestone);
		            	B(new BlockPos( j3, h3 -1, l +1 ), cobblestone);
		            	B(new BlockPos( k3, h3 -1, l +1 ), cobblestone);
		        		B(new BlockPos( l3, h3 -1, l +1 ), cobblestone);
		            	
		            }
					
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		                B(new BlockPos( e2, h3 -1, l +2 ), cobblestone);
		            	B(new BlockPos( f2, h3 -1, l +2 ), cobblestone);
		            	B(new BlockPos( g2, h3 -1, l +2 ), cobblestone);
		            	B(new BlockPos( h2, h3 -1, l +2 ), cobblestone);
		            	B(new BlockPos( i2, h3 -1, l +2 ), cobblestone);
		            	B(new BlockPos( j3, h3 -1, l +2 ), cobblestone);
		            	B(new BlockPos( k3, h3 -1, l +2 ), cobblestone);
		        		B(new BlockPos( l3, h3 -1, l +2 ), cobblestone);
		            	
		            }
					
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		                B(new BlockPos( e2, h3 -1, l +3 ), cobblestone);
		            	B(new BlockPos( f2, h3 -1, l +3 ), cobblestone);
		            	B(new BlockPos( g2, h3 -1, l +3 ), cobblestone);
		            	B(new BlockPos( h2, h3 -1, l +3 ), cobblestone);
		            	B(new BlockPos( i2, h3 -1, l +3 ), cobblestone);
		            	B(new BlockPos( j3, h3 -1, l +3 ), cobblestone);
		            	B(new BlockPos( k3, h3 -1, l +3 ), cobblestone);
		        		B(new BlockPos( l3, h3 -1, l +3 ), cobblestone);
		            	
		            }

					// Long walls and roof; the front wall leaves a gap for the door
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	// Front wall at z = l-3, layer h3. Column g2 (x-1) is left out so the
		            	// doorway stays open.
		            	B(new BlockPos( e2, h3, l -3), cobblestone);
		            	B(new BlockPos( f2, h3, l -3), cobblestone);
		            	B(new BlockPos( h2, h3, l -3), cobblestone);
		            	B(new BlockPos( i2, h3, l -3), cobblestone);
		        		B(new BlockPos( j3, h3, l -3), cobblestone);
		            	B(new BlockPos( k3, h3, l -3), cobblestone);
		        		B(new BlockPos( l3, h3, l -3), cobblestone);
		            	
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	// The back wall at z = l+3 is solid across all eight columns on every wall
		            	// layer.
		            	B(new BlockPos( e2, h3, l +3), cobblestone);
		            	B(new BlockPos( f2, h3, l +3), cobblestone);
		            	B(new BlockPos( g2, h3, l +3), cobblestone);
		            	B(new BlockPos( h2, h3, l +3), cobblestone);
		            	B(new BlockPos( i2, h3, l +3), cobblestone);
		            	B(new BlockPos( j3, h3, l +3), cobblestone);
		            	B(new BlockPos( k3, h3, l +3), cobblestone);
		        		B(new BlockPos( l3, h3, l +3), cobblestone);
		            	
		            }
					
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	// Layer h3+1 of the front wall also skips g2, which holds the door's upper
		            	// half.
		            	B(new BlockPos( e2, h3 +1, l -3), cobblestone);
		            	B(new BlockPos( f2, h3 +1, l -3), cobblestone);
		            	B(new BlockPos( h2, h3 +1, l -3), cobblestone);
		            	B(new BlockPos( i2, h3 +1, l -3), cobblestone);
		        		B(new BlockPos( j3, h3 +1, l -3), cobblestone);
		            	B(new BlockPos( k3, h3 +1, l -3), cobblestone);
		        		B(new BlockPos( l3, h3 +1, l -3), cobblestone);
		            	
		            }
					
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +1, l +3), cobblestone);
		            	B(new BlockPos( f2, h3 +1, l +3), cobblestone);
		            	B(new BlockPos( g2, h3 +1, l +3), cobblestone);
		            	B(new BlockPos( h2, h3 +1, l +3), cobblestone);
		            	B(new BlockPos( i2, h3 +1, l +3), cobblestone);
		            	B(new BlockPos( j3, h3 +1, l +3), cobblestone);
		            	B(new BlockPos( k3, h3 +1, l +3), cobblestone);
		        		B(new BlockPos( l3, h3 +1, l +3), cobblestone);
		            	
		            }
					
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	// From h3+2 up, the front wall is closed across g2, which makes a lintel
		            	// over the door.
		            	B(new BlockPos( e2, h3 +2, l -3), cobblestone);
		            	B(new BlockPos( f2, h3 +2, l -3), cobblestone);
		            	B(new BlockPos( g2, h3 +2, l -3), cobblestone);
		            	B(new BlockPos( h2, h3 +2, l -3), cobblestone);
		            	B(new BlockPos( i2, h3 +2, l -3), cobblestone);
		        		B(new BlockPos( j3, h3 +2, l -3), cobblestone);
		            	B(new BlockPos( k3, h3 +2, l -3), cobblestone);
		        		B(new BlockPos( l3, h3 +2, l -3), cobblestone);
		            	
		            }
					
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +2, l +3), cobblestone);
		            	B(new BlockPos( f2, h3 +2, l +3), cobblestone);
		            	B(new BlockPos( g2, h3 +2, l +3), cobblestone);
		            	B(new BlockPos( h2, h3 +2, l +3), cobblestone);
		            	B(new BlockPos( i2, h3 +2, l +3), cobblestone);
		            	B(new BlockPos( j3, h3 +2, l +3), cobblestone);
		            	B(new BlockPos( k3, h3 +2, l +3), cobblestone);
		        		B(new BlockPos( l3, h3 +2, l +3), cobblestone);
		            	
		            }
					
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	// The roof steps inward one row per layer: h3+3 at l-2 and l+2, h3+4 at
		            	// l-1 and l+1, and the ridge at h3+5 on z = l. Seen from the x ends, this
		            	// forms a gable.
		            	B(new BlockPos( e2, h3 +3, l -2), cobblestone);
		            	B(new BlockPos( f2, h3 +3, l -2), cobblestone);
		            	B(new BlockPos( g2, h3 +3, l -2), cobblestone);
		            	B(new BlockPos( h2, h3 +3, l -2), cobblestone);
		            	B(new BlockPos( i2, h3 +3, l -2), cobblestone);
		        		B(new BlockPos( j3, h3 +3, l -2), cobblestone);
		            	B(new BlockPos( k3, h3 +3, l -2), cobblestone);
		        		B(new BlockPos( l3, h3 +3, l -2), cobblestone);
		            	
		            }
					
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +3, l +2), cobblestone);
		            	B(new BlockPos( f2, h3 +3, l +2), cobblestone);
		            	B(new BlockPos( g2, h3 +3, l +2), cobblestone);
		            	B(new BlockPos( h2, h3 +3, l +2), cobblestone);
		            	B(new BlockPos( i2, h3 +3, l +2), cobblestone);
		            	B(new BlockPos( j3, h3 +3, l +2), cobblestone);
		            	B(new BlockPos( k3, h3 +3, l +2), cobblestone);
		        		B(new BlockPos( l3, h3 +3, l +2), cobblestone);
		            	
		            }
					
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	// Second roof step on the front side, at l-1.
		            	B(new BlockPos( e2, h3 +4, l -1), cobblestone);
		            	B(new BlockPos( f2, h3 +4, l -1), cobblestone);
		            	B(new BlockPos( g2, h3 +4, l -1), cobblestone);
		            	B(new BlockPos( h2, h3 +4, l -1), cobblestone);
		            	B(new BlockPos( i2, h3 +4, l -1), cobblestone);
		        		B(new BlockPos( j3, h3 +4, l -1), cobblestone);
		            	B(new BlockPos( k3, h3 +4, l -1), cobblestone);
		        		B(new BlockPos( l3, h3 +4, l -1), cobblestone);
		            	
		            }
					
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +4, l +1), cobblestone);
		            	B(new BlockPos( f2, h3 +4, l +1), cobblestone);
		            	B(new BlockPos( g2, h3 +4, l +1), cobblestone);
		            	B(new BlockPos( h2, h3 +4, l +1), cobblestone);
		            	B(new BlockPos( i2, h3 +4, l +1), cobblestone);
		            	B(new BlockPos( j3, h3 +4, l +1), cobblestone);
		            	B(new BlockPos( k3, h3 +4, l +1), cobblestone);
		        		B(new BlockPos( l3, h3 +4, l +1), cobblestone);
		            	
		            }
					
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	// Ridge row at h3+5, the highest layer the house uses.
		            	B(new BlockPos( e2, h3 +5, l), cobblestone);
		            	B(new BlockPos( f2, h3 +5, l), cobblestone);
		            	B(new BlockPos( g2, h3 +5, l), cobblestone);
		            	B(new BlockPos( h2, h3 +5, l), cobblestone);
		            	B(new BlockPos( i2, h3 +5, l), cobblestone);
		            	B(new BlockPos( j3, h3 +5, l), cobblestone);
		            	B(new BlockPos( k3, h3 +5, l), cobblestone);
		        		B(new BlockPos( l3, h3 +5, l), cobblestone);
		            	
		            }

					// Gable walls at both x ends
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	// The gable fill goes only in the end columns e2 (x-3) and l3 (x+4). At h3
		            	// it covers l-2 to l+2, at h3+1 and h3+2 only l-2 and l+2, at h3+3 l-1 to
		            	// l+1, and at h3+4 just l, closing the triangle under the roof steps.
		            	B(new BlockPos( e2, h3, l), cobblestone);
		            	B(new BlockPos( l3, h3, l), cobblestone);
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +4, l), cobblestone);
		            	B(new BlockPos( l3, h3 +4, l), cobblestone);
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +3, l), cobblestone);
		            	B(new BlockPos( l3, h3 +3, l), cobblestone);
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +3, l -1), cobblestone);
		            	B(new BlockPos( l3, h3 +3, l -1), cobblestone);
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +3, l +1), cobblestone);
		            	B(new BlockPos( l3, h3 +3, l +1), cobblestone);
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +2, l -2), cobblestone);
		            	B(new BlockPos( l3, h3 +2, l -2), cobblestone);
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +2, l +2), cobblestone);
		            	B(new BlockPos( l3, h3 +2, l +2), cobblestone);
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +2, l -2), cobblestone);
		            	B(new BlockPos( l3, h3 +2, l -2), cobblestone);
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +2, l +2), cobblestone);
		            	B(new BlockPos( l3, h3 +2, l +2), cobblestone);
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +1, l -2), cobblestone);
		            	B(new BlockPos( l3, h3 +1, l -2), cobblestone);
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +1, l +2), cobblestone);
		            	B(new BlockPos( l3, h3 +1, l +2), cobblestone);
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3, l -2), cobblestone);
		            	B(new BlockPos( l3, h3, l -2), cobblestone);
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3, l +2), cobblestone);
		            	B(new BlockPos( l3, h3, l +2), cobblestone);
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3, l -1), cobblestone);
		            	B(new BlockPos( l3, h3, l -1), cobblestone);
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3, l +1), cobblestone);
		            	B(new BlockPos( l3, h3, l +1), cobblestone);
		            }

					// Glass windows in the gable walls
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	// Glass fills the 3 by 2 openings, l-1 to l+1 at h3+1 and h3+2, in both
		            	// gable ends. These are the cells the gable fill left empty.
		            	B(new BlockPos( e2, h3 +1, l -1), Blocks.field_150359_w.func_176223_P());
		            	B(new BlockPos( l3, h3 +1, l -1), Blocks.field_150359_w.func_176223_P());
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +1, l +1), Blocks.field_150359_w.func_176223_P());
		            	B(new BlockPos( l3, h3 +1, l +1), Blocks.field_150359_w.func_176223_P());
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +1, l), Blocks.field_150359_w.func_176223_P());
		            	B(new BlockPos( l3, h3 +1, l), Blocks.field_150359_w.func_176223_P());
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +2, l -1), Blocks.field_150359_w.func_176223_P());
		            	B(new BlockPos( l3, h3 +2, l -1), Blocks.field_150359_w.func_176223_P());
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +2, l +1), Blocks.field_150359_w.func_176223_P());
		            	B(new BlockPos( l3, h3 +2, l +1), Blocks.field_150359_w.func_176223_P());
		            }

					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	B(new BlockPos( e2, h3 +2, l), Blocks.field_150359_w.func_176223_P());
		            	B(new BlockPos( l3, h3 +2, l), Blocks.field_150359_w.func_176223_P());
		            }

					// Door, crafting table and torches
					if(worldObj.func_180495_p(vb).func_185904_a() == Material.field_151579_a)
		            
		            {
		            	// The door halves go into the gap at g2 in the front wall. They are set
		            	// through B1 with flags 3 and states built from metadata 1 for the lower
		            	// cell and 10 for the upper cell, placed after the walls so nothing covers
		            	// them.
		            	B1(new BlockPos( g2, h3, l -3), Blocks.field_180413_ao.func_176203_a(1), 3);
		            	B1(new BlockPos( g2, h3 +1, l -3), Blocks.field_180413_ao.func_176203_a(10), 3);
		            	// Crafting table inside the house at x-2, z l+2, one cell in from the back
		            	// wall.
		            	B(new BlockPos( f2, h3, l +2), Blocks.field_150462_ai.func_176223_P());
		            	// Torches at h3+1 near the four inner corners. The x-2 column uses
		            	// metadata 1 and the x+3 column uses metadata 2.
		            	B(new BlockPos( f2, h3 +1, l +2), Blocks.field_150478_aa.func_176203_a(1));
		            	B(new BlockPos( f2, h3 +1, l -2), Blocks.field_150478_aa.func_176203_a(1));
		            	B(new BlockPos( k3, h3 +1, l +2), Blocks.field_150478_aa.func_176203_a(2));
		            	B(new BlockPos( k3, h3 +1, l -2), Blocks.field_150478_aa.func_176203_a(2));
		            }

					
            	}
        }
    }

    /**
     * Sets one block through the world's two-argument set call and returns its success flag. Every
     * house block except the door goes through here, and the callers ignore the result.
     */
    public boolean B(BlockPos pos, IBlockState state)
    {
        return this.worldObj.func_175656_a(pos, state);
    }

    /**
     * Same as B, but passes the caller's flags to the three-argument world call. It is used only
     * for the two door halves, with flags 3.
     */
    public boolean B1(BlockPos pos, IBlockState newState, int flags)
    {
        return this.worldObj.func_180501_a(pos, newState, flags);
    }

    /**
     * Returns the internal map of players to push vectors, not a copy. Callers see later
     * doExplosionA updates, and changes they make affect this object.
     */
    public Map func_77277_b()
    {
        return field_77288_k;
    }

    /**
     * Returns either the entity that placed the explosive block, the entity that caused the explosion or null.
     */
    public EntityLivingBase getExplosivePlacedBy()
    {
        // An EntityHouseTNTPrimed exploder returns whatever its func_94083_c returns, a living
        // exploder is returned as it is, and any other exploder or a null one gives null.
        return exploder == null ? null : (exploder instanceof EntityHouseTNTPrimed ? ((EntityHouseTNTPrimed)exploder).func_94083_c() : (exploder instanceof EntityLivingBase ? (EntityLivingBase)exploder : null));
    }
}
