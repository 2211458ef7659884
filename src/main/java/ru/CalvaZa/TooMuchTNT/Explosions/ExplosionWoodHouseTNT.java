/*
 * Runs a custom explosion in two calls: doExplosionA casts rays from the centre to collect block
 * positions into affectedBlockPositions, then pushes nearby living entities and records each
 * player's push in field_77288_k. doExplosionB then plays the sound and particles, drops and
 * destroys the collected blocks, and builds the house the inline comments describe around every
 * collected position. doExplosionB walks the list that doExplosionA fills, so A must run first on
 * the same instance, and nothing clears the list between calls. The inner Explosion built in the
 * constructor is what every block and entity callback receives, while this object keeps its own
 * list and map. All block reads and writes go through worldObj, and all randomness comes from
 * worldObj.field_73012_v.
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
import ru.CalvaZa.TooMuchTNT.Primed.EntityWoodHouseTNTPrimed;

/**
 * An instance serves one explosion: construct it, call doExplosionA, then doExplosionB, and read
 * func_77277_b only after doExplosionA has run. isSmoking, isFlaming and DropsBlocks are public
 * and are read only by doExplosionB, so they can be changed between the two calls to switch its
 * passes on or off.
 */
public class ExplosionWoodHouseTNT {

	/**
	 * Horizontal direction property named "facing", used only in the door group to give one placed
	 * state the NORTH facing.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	
	/**
	 * Despite its name, it gates two things in doExplosionB: the choice of EXPLOSION_HUGE over
	 * EXPLOSION_LARGE, and the whole pass that spawns per-block particles, drops blocks and calls
	 * onBlockExploded. When false, no collected block is passed to onBlockExploded.
	 */
	public boolean isSmoking = true;
	
	/**
	 * Gates only the house-building pass of doExplosionB; when false, the sound, centre particle
	 * and destruction pass still run as isSmoking allows.
	 */
	public boolean isFlaming = true;

    
    /**
     * Copied from ExplosionConstants.DropsBlocks when the instance is created, so later changes to
     * the constant do not reach an existing instance; when false, this code produces no drops from
     * destroyed blocks.
     */
    public boolean DropsBlocks = ExplosionConstants.DropsBlocks;

    /** Number of rays along each edge of the sampling cube */
    private int field_77289_h = ExplosionConstants.HouseTNTsmoothness;

    private Random explosionRNG = new Random();
    /**
     * World that every read and write goes to, and the source of the random generator
     * field_73012_v; set once by the constructor.
     */
    private World worldObj;
    /**
     * Explosion centre. The constructor copies these values into the inner Explosion, so assigning
     * new values afterwards moves the rays, entity search, particles and houses, but not the
     * centre held by the inner Explosion that callbacks receive.
     */
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    /**
     * Entity that caused the explosion. It may be null, and every use in doExplosionA and
     * func_94613_c checks for that; when set, it decides each block's resistance and whether a
     * reached position may be collected.
     */
    public Entity exploder;
    /**
     * Explosion power. doExplosionA doubles it while pushing entities and restores it before
     * returning, so outside that method it holds the constructor value unless a caller assigns it.
     */
    public float explosionSize;
    /**
     * doExplosionA only appends to this list and nothing here clears it, so a second call adds the
     * positions again.
     */
    public List affectedBlockPositions = new ArrayList();
    

    /** Maps players to the knockback vector applied by the explosion, to send to the client */
    private Map field_77288_k = new HashMap();

    

    /**
     * Built by the constructor from the values passed to it.
     */
    private Explosion explosion;
    
    /**
     * Stores the arguments and builds the inner Explosion from the same world, entity, centre and
     * size; nothing is computed and no block is touched until doExplosionA is called.
     */
    public ExplosionWoodHouseTNT(World world, Entity entity, double explosionX, double explosionY, double explosionZ, float explosionSize)
    {
    	this.worldObj = world;
        this.exploder = entity;
        this.explosionSize = explosionSize;
        this.explosionX = explosionX;
        this.explosionY = explosionY;
        this.explosionZ = explosionZ;
        // The two trailing booleans are fixed here rather than taken from isFlaming or isSmoking,
        // so toggling those fields never changes the inner Explosion.
        this.explosion = new Explosion(worldObj,exploder,explosionX,explosionY,explosionZ,explosionSize,false,true);
    }

    /**
     * Collects the blocks the explosion reaches and pushes entities near the centre, without
     * changing any block. Rays leave the centre toward points on the surface of a cube with
     * field_77289_h points per edge; each ray loses power with distance and with each block whose
     * material is not Material.field_151579_a, and every block reached while the ray still has
     * power is kept. Living entities within twice explosionSize are then pushed away from the
     * centre, and players' pushes are recorded in field_77288_k.
     */
    public void doExplosionA()
    {
        // Saved so the size can be restored at the end, because the entity pass below doubles
        // explosionSize in place.
        float f = this.explosionSize;
        // Many rays cross the same block, so positions are gathered in a set first and only
        // distinct positions reach affectedBlockPositions.
        HashSet hashset = new HashSet();
        int i;
        int j;
        int k;
        double d5;
        double d6;
        double d7;
        double d8;
        
        // Visits every point of an N by N by N grid, N being field_77289_h; with N of zero or less
        // no ray is cast and no block is collected, but the entity pass still runs.
        for (i = 0; i < this.field_77289_h; ++i)
        {
            for (j = 0; j < this.field_77289_h; ++j)
            {
                for (k = 0; k < this.field_77289_h; ++k)
                {
                    // Keeps only points on the outer faces of the grid, so each ray direction
                    // comes from a point on the cube's surface. For N = 16 that is 16^3 - 14^3 =
                    // 4096 - 2744 = 1352 rays.
                    if (i == 0 || i == this.field_77289_h - 1 || j == 0 || j == this.field_77289_h - 1 || k == 0 || k == this.field_77289_h - 1)
                    {
                        // Maps grid index 0..N-1 onto -1..1: with N = 16, i = 0 gives -1, i = 15
                        // gives 1, and i = 5 gives 5 / 15 * 2 - 1 = -0.333.
                        double d0 = (double)((float)i / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d1 = (double)((float)j / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d2 = (double)((float)k / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        // Length of the point's offset from the cube centre. A surface point
                        // always has one coordinate equal to -1 or 1, so for N of 2 or more the
                        // length is at least 1 and the divisions below never divide by zero.
                        double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        // Turns the point into a unit direction, so every ray advances the same
                        // distance per step whichever cube point it came from; the corner (1, 1,
                        // 1) becomes about (0.577, 0.577, 0.577).
                        d0 /= d3;
                        d1 /= d3;
                        d2 /= d3;
                        // Starting power of this ray: explosionSize times a random factor in [0.7,
                        // 1.3), so rays of one explosion reach different distances. For size 4 the
                        // power lies between 2.8 and 5.2.
                        float f1 = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
                        // Each ray starts at the exact centre, so the block holding the centre is
                        // the first one every ray tests.
                        d5 = this.explosionX;
                        d6 = this.explosionY;
                        d7 = this.explosionZ;
                        

                        // Marches in steps of f2 = 0.3 blocks, and after each step the header
                        // removes f2 * 0.75 = 0.225 power. With power 4 and no costly blocks, 17
                        // steps leave 4 - 17 * 0.225 = 0.175, still above zero, so an 18th step
                        // runs and leaves -0.05; the ray tests points from 0 to 5.1 blocks from
                        // the centre.
                        for (float f2 = 0.3F; f1 > 0.0F; f1 -= f2 * 0.75F)
                        {
                        

                            // The BlockPos constructor taking doubles rounds each coordinate down,
                            // so a ray point at (2.7, 64.2, -0.4) tests block (2, 64, -1).
                            BlockPos blockpos = new BlockPos(d5, d6, d7);
                            @SuppressWarnings("unused")
							int l = MathHelper.func_76128_c(d5);
                            @SuppressWarnings("unused")
							int i1 = MathHelper.func_76128_c(d6);
                            @SuppressWarnings("unused")
							int j1 = MathHelper.func_76128_c(d7);
                            // Read at every step; since this method changes no block, all rays see
                            // the world as it was when the call began.
                            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);

                            // Only blocks whose material is not Material.field_151579_a slow the
                            // ray further; any other position costs just the per-step 0.225.
                            if (iblockstate.func_185904_a() != Material.field_151579_a)
                            {
                                // When there is an exploder, its func_180428_a supplies the
                                // resistance from the inner Explosion, position and state;
                                // otherwise the block's getExplosionResistance is asked with a
                                // null entity. Either way the callee sees the inner Explosion, not
                                // this object.
                                float f3 = this.exploder != null ? this.exploder.func_180428_a(explosion, this.worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(this.worldObj, blockpos, (Entity)null, explosion);
                                // The cost scales with step length: a block of resistance 2
                                // removes (2 + 0.3) * 0.3 = 0.69 power, and a block of resistance
                                // 0 still removes 0.09.
                                f1 -= (f3 + 0.3F) * f2;
                            }

                            // The position is kept only if the ray still has power after this
                            // block's cost and, when there is an exploder, its func_174816_a
                            // agrees given the remaining power. A block that drains the ray to
                            // zero or below is not collected, and the ray ends once the header's
                            // decay is applied.
                            if (f1 > 0.0F && (this.exploder == null || this.exploder.func_174816_a(explosion, this.worldObj, blockpos, iblockstate, f1)))
                            {
                                hashset.add(blockpos);
                            }

                            // Moves 0.3 blocks along the unit direction; the loop header then
                            // applies the 0.225 decay before the next block is tested.
                            d5 += d0 * f2;
                            d6 += d1 * f2;
                            d7 += d2 * f2;
                        }
                    }
                }
            }
        }

        // Appends the distinct positions in the set's iteration order, which is the order
        // doExplosionB later walks, not the order in which rays met them.
        this.affectedBlockPositions.addAll(hashset);
        
        
        // Entities are reached at twice the block power, e.g. size 4 reaches entities up to 8
        // blocks away. The inner Explosion keeps the original size because it was built by the
        // constructor.
        this.explosionSize *= 2.0F;
        // Integer bounds of the search box, one block beyond the doubled radius on each side. For
        // centre x = 10.5 and doubled size 8, i = floor(1.5) = 1 and j = floor(19.5) = 19.
        i = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
        j = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
        k = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
        int i2 = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
        int j2 = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
        int k2 = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
        // The exploder and this cube are passed to func_72839_b; each returned entity is then
        // checked below against the true spherical range.
        List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)i, (double)k, (double)j2, (double)j, (double)i2, (double)k2));
        // Centre as a vector, passed to func_72842_a for every entity in range.
        Vec3d vec3 = new Vec3d(this.explosionX, this.explosionY, this.explosionZ);

        for (int l2 = 0; l2 < list.size(); ++l2)
        {
            Entity entity = (Entity)list.get(l2);
            // Distance from the centre divided by the doubled size: 0 at the centre and 1 at the
            // edge of reach. An entity 4 blocks away with doubled size 8 gets 0.5.
            double d4 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;

            // The search box is a cube, so this check drops entities in its corners that lie
            // farther away than the doubled size.
            if (d4 <= 1.0D)
            {
                // Offset from the centre to the entity, with func_70047_e() added to the Y
                // coordinate, so the push direction aims at that raised point rather than at the
                // entity's base position.
                d5 = entity.field_70165_t - this.explosionX;
                d6 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                d7 = entity.field_70161_v - this.explosionZ;
                // Length of that offset, used to make the direction a unit vector.
                d8 = (double)MathHelper.func_76133_a(d5 * d5 + d6 * d6 + d7 * d7);

                // An entity whose raised point sits exactly on the centre has no direction; it is
                // skipped, which also avoids dividing by zero.
                if (d8 != 0.0D)
                {
                    d5 /= d8;
                    d6 /= d8;
                    d7 /= d8;
                    // Factor from func_72842_a for the centre and the entity's bounding box,
                    // computed once per entity; it scales the push below.
                    double d9 = (double)this.worldObj.func_72842_a(vec3, entity.func_174813_aQ());
                    // Push strength falls linearly with distance and scales with d9: with d4 = 0.5
                    // and d9 = 1 it is (1 - 0.5) * 1 = 0.5, and at the edge of reach it is 0.
                    double d10 = (1.0D - d4) * d9;
                    

                    // Only EntityLivingBase entities are moved; any other entity in range is left
                    // untouched, and nothing in this method damages an entity.
                    if (entity instanceof EntityLivingBase)
                    {
                        // The strength is passed through EnchantmentProtection.func_92092_a for
                        // this entity before being added to the three motion fields, so the motion
                        // change can differ from d10.
                        double d11 = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, d10);
                        entity.field_70159_w += d5 * d11;
                        entity.field_70181_x += d6 * d11;
                        entity.field_70179_y += d7 * d11;

                        if (entity instanceof EntityPlayer)
                        {
                            // Records the push for players using the unscaled d10, not d11. The
                            // map is keyed by player, so a second doExplosionA on the same
                            // instance overwrites a player's earlier entry.
                            this.field_77288_k.put((EntityPlayer)entity, new Vec3d(d5 * d10, d6 * d10, d7 * d10));
                        }
                    }
                }
            }
        }
        
        // Restores the constructor size so that doExplosionB's particle choice, drop chance and
        // particle speeds use the undoubled value; a second call doubles the restored value again
        // rather than compounding.
        this.explosionSize = f;
    }
    
    /**
     * Writes a state at pos through the world's two-argument call and returns its result; the
     * house pass uses it for the states it places without explicit flags.
     */
    public boolean setBlock(BlockPos pos, IBlockState state)
    {
    	return this.worldObj.func_175656_a(pos, state);
    }
    
    /**
     * Same as setBlock but forwards the flags unchanged; every call in this class passes 3.
     */
    public boolean setBlockWithFlags(BlockPos pos, IBlockState newState, int flags)
    {
        return this.worldObj.func_180501_a(pos, newState, flags);
    }

    /**
     * Applies the effects of a prior doExplosionA: one sound, one centre particle, then up to two
     * passes over affectedBlockPositions that destroy blocks and build houses. p_77279_1_ only
     * controls the per-block particles, while destruction and building depend on isSmoking and
     * isFlaming. With an empty list only the sound and the centre particle happen.
     */
    public void doExplosionB(boolean p_77279_1_)
    {
    	
        // Sound at the centre with volume 4.0 and pitch (1 + (a - b) * 0.2) * 0.7, where a and b
        // are random in [0, 1). Since a - b lies in (-1, 1), the pitch falls between 0.56 and
        // 0.84.
        this.worldObj.func_184148_a((EntityPlayer)null, this.explosionX, this.explosionY, this.explosionZ, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

        // EXPLOSION_HUGE only for size at least 2 with isSmoking set; otherwise EXPLOSION_LARGE,
        // which includes every explosion with isSmoking false.
        if (this.explosionSize >= 2.0F && this.isSmoking)
        {
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D);
        }
        else
        {
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D);
        }

        
        Iterator iterator;
        BlockPos blockpos;
        Block block;
        double d0;
        double d1;
        double d2;
        double d3;
        
        // Destruction pass. It runs before the house pass, so any position whose block
        // onBlockExploded changes has already changed when the house pass tests its material.
        if (this.isSmoking)
        {
        	iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                blockpos = (BlockPos)iterator.next();
                // Read at this point of the walk, so it reflects changes that destroying earlier
                // positions made; a position emptied in the meantime is skipped by the material
                // check below.
                IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);
                block = iblockstate.func_177230_c();

                // When p_77279_1_ is true, particles spawn for every collected position, whether
                // or not it still holds a block.
                if (p_77279_1_)
                {
                    // Random point inside the block's unit cube: block (5, 64, -3) with draws 0.2,
                    // 0.5 and 0.9 gives (5.2, 64.5, -2.1).
                    d0 = (double)((float)blockpos.func_177958_n() + this.worldObj.field_73012_v.nextFloat());
                    d1 = (double)((float)blockpos.func_177956_o() + this.worldObj.field_73012_v.nextFloat());
                    d2 = (double)((float)blockpos.func_177952_p() + this.worldObj.field_73012_v.nextFloat());
                    d3 = d0 - this.explosionX;
                    double d4 = d1 - this.explosionY;
                    double d5 = d2 - this.explosionZ;
                    // Distance from the centre to that point; the offset is then divided by it to
                    // form a unit direction.
                    double d6 = (double)MathHelper.func_76133_a(d3 * d3 + d4 * d4 + d5 * d5);
                    d3 /= d6;
                    d4 /= d6;
                    d5 /= d6;
                    // Particle speed falls with distance relative to size: at distance 2 with size
                    // 4 it is 0.5 / (0.5 + 0.1) = 0.833, and next to the centre it approaches 0.5
                    // / 0.1 = 5. The next line multiplies it by a random factor in [0.3, 1.3).
                    double d7 = 0.5D / (d6 / (double)this.explosionSize + 0.1D);
                    d7 *= (double)(this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F);
                    d3 *= d7;
                    d4 *= d7;
                    d5 *= d7;
                    // The EXPLOSION_NORMAL particle starts halfway between the point and the
                    // centre, and the SMOKE_NORMAL particle starts at the point itself; both share
                    // the same velocity.
                    this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (d0 + this.explosionX * 1.0D) / 2.0D, (d1 + this.explosionY * 1.0D) / 2.0D, (d2 + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5);
                    this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, d3, d4, d5);
                }

                // Positions whose material is Material.field_151579_a get neither drops nor
                // onBlockExploded.
                if (iblockstate.func_185904_a() != Material.field_151579_a)
                {
                    // Drops are handled before onBlockExploded, so the state passed below still
                    // describes the block being destroyed; they need both DropsBlocks and the
                    // block's func_149659_a for the inner Explosion.
                    if (this.DropsBlocks && block.func_149659_a(explosion))
                    {
                        // The chance argument is 1 / explosionSize, e.g. 0.25 for size 4 and 1.0
                        // for size 1, and the trailing 0 is passed unchanged. The state is read
                        // from the world again here rather than reusing iblockstate.
                        block.func_180653_a(this.worldObj, blockpos, this.worldObj.func_180495_p(blockpos), 1.0F / this.explosionSize, 0);
                    }

                    // Every collected position with a material other than Material.field_151579_a
                    // reaches onBlockExploded with the inner Explosion, whether or not it dropped
                    // anything.
                    block.onBlockExploded(this.worldObj, blockpos, explosion);
                }
            }
        }
        

        
        

        // House pass. For each collected position it writes a structure spanning x - 3 to x + 4, z
        // - 3 to z + 3 and y - 1 to y + 6 around that position. Every group of writes is guarded
        // by a fresh check that the position itself has material Material.field_151579_a, so a
        // position that still holds another block after the destruction pass gets no house.
        if (this.isFlaming)
        {
        	// Walks the same list as the destruction pass, in the same order. Houses around
        	// neighbouring positions overlap and later ones overwrite earlier ones; a position
        	// that an earlier house filled with a block of another material fails every guard and
        	// adds nothing.
        	iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                blockpos = (BlockPos)iterator.next();
                
                // Column offsets from the position: x4 = x - 3, x3 = x - 2, x2 = x - 1, x1 = x, x5
                // = x + 1, x6 = x + 2, x7 = x + 3 and x8 = x + 4, so each row of writes covers
                // eight columns, with x4 and x8 holding the end walls.
                int x1 = blockpos.func_177958_n();
                int x2 = blockpos.func_177958_n()-1;
                int x3 = blockpos.func_177958_n()-2;
                int x4 = blockpos.func_177958_n()-3;
                int x5 = blockpos.func_177958_n()+1;
                int x6 = blockpos.func_177958_n()+2;
                int x7 = blockpos.func_177958_n()+3;
                int x8 = blockpos.func_177958_n()+4;
                
                // Base layer of the house: the floor is written one below it, and the highest
                // write lands at y1 + 6.
                int y1 = blockpos.func_177956_o();
                
                
                int z1 = blockpos.func_177952_p();
                
                // Same coordinates as blockpos; every guard in this pass reads the state here, not
                // at the block being written.
                BlockPos rn1 = new BlockPos(x1,y1,z1);
                
                // Value from 0 to 6, drawn once per position, that picks both the argument given
                // to func_176203_a for the planks and the branch of the door group, so the two
                // stay paired within one house.
                int rn = worldObj.field_73012_v.nextInt(7);
                
                // One state reused for every plank write of this house, with rn passed to
                // func_176203_a unchanged.
                IBlockState planks = Blocks.field_150344_f.func_176203_a(rn);
                
                // Hollow out the house interior
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// First of seven rows, z - 3 through z + 3, that write Blocks.field_150350_a's
                	// default state over the box x - 3..x + 4, y..y + 5: 8 * 6 * 7 = 336
                	// positions. Each row is split into one group per height, and whatever stood
                	// inside the box is replaced before the floor, walls and roof go in.
                	setBlock(new BlockPos(x2,y1,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1,z1-3), Blocks.field_150350_a.func_176223_P());
                }
                
                // Each group covers one height, y + 1 here, rising to y + 5 before the next z row
                // starts.
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+1,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+1,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+1,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+1,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+1,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+1,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+1,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+1,z1-3), Blocks.field_150350_a.func_176223_P());
                }
                
                // Heights y + 2 to y + 5 of row z - 3 follow the same pattern; the front wall and
                // snow later overwrite some of these positions.
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+2,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+2,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+2,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+2,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+2,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+2,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+2,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+2,z1-3), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+3,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+3,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+3,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+3,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+3,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+3,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+3,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+3,z1-3), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+4,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+4,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+4,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+4,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+4,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+4,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+4,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+4,z1-3), Blocks.field_150350_a.func_176223_P());
                }
                
                // y + 5 is the top cleared layer; the snow at y + 6 is the only write above the
                // cleared box.
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+5,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+5,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+5,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+5,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+5,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+5,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+5,z1-3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+5,z1-3), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// Same clearing for row z - 2, heights y to y + 5; the y + 3 roof step later
                	// covers this row at that height.
                	setBlock(new BlockPos(x2,y1,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1,z1-2), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+1,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+1,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+1,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+1,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+1,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+1,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+1,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+1,z1-2), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+2,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+2,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+2,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+2,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+2,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+2,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+2,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+2,z1-2), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+3,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+3,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+3,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+3,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+3,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+3,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+3,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+3,z1-2), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+4,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+4,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+4,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+4,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+4,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+4,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+4,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+4,z1-2), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+5,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+5,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+5,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+5,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+5,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+5,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+5,z1-2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+5,z1-2), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// Row z - 1, which the y + 4 roof step later covers at that height.
                	setBlock(new BlockPos(x2,y1,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1,z1-1), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+1,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+1,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+1,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+1,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+1,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+1,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+1,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+1,z1-1), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+2,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+2,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+2,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+2,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+2,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+2,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+2,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+2,z1-1), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+3,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+3,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+3,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+3,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+3,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+3,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+3,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+3,z1-1), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+4,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+4,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+4,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+4,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+4,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+4,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+4,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+4,z1-1), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+5,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+5,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+5,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+5,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+5,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+5,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+5,z1-1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+5,z1-1), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// Row z, the row through the guarded position itself.
                	setBlock(new BlockPos(x2,y1,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1,z1), Blocks.field_150350_a.func_176223_P());
                	// The only write in this pass that targets the guarded position itself. From
                	// here on the guards test the state just written, so the remaining groups run
                	// only if Blocks.field_150350_a's default state has material
                	// Material.field_151579_a.
                	setBlock(new BlockPos(x1,y1,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1,z1), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+1,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+1,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+1,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+1,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+1,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+1,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+1,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+1,z1), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+2,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+2,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+2,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+2,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+2,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+2,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+2,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+2,z1), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+3,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+3,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+3,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+3,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+3,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+3,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+3,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+3,z1), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+4,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+4,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+4,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+4,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+4,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+4,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+4,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+4,z1), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+5,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+5,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+5,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+5,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+5,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+5,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+5,z1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+5,z1), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// Row z + 1, the mirror of row z - 1 about the position.
                	setBlock(new BlockPos(x2,y1,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1,z1+1), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+1,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+1,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+1,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+1,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+1,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+1,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+1,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+1,z1+1), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+2,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+2,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+2,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+2,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+2,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+2,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+2,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+2,z1+1), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+3,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+3,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+3,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+3,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+3,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+3,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+3,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+3,z1+1), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+4,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+4,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+4,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+4,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+4,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+4,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+4,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+4,z1+1), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+5,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+5,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+5,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+5,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+5,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+5,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+5,z1+1), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+5,z1+1), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// Row z + 2, which holds the furniture and torches placed at the end.
                	setBlock(new BlockPos(x2,y1,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1,z1+2), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+1,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+1,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+1,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+1,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+1,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+1,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+1,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+1,z1+2), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+2,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+2,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+2,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+2,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+2,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+2,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+2,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+2,z1+2), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+3,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+3,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+3,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+3,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+3,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+3,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+3,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+3,z1+2), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+4,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+4,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+4,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+4,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+4,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+4,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+4,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+4,z1+2), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+5,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+5,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+5,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+5,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+5,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+5,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+5,z1+2), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+5,z1+2), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// Row z + 3, the last cleared row and the line of the back wall.
                	setBlock(new BlockPos(x2,y1,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1,z1+3), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+1,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+1,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+1,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+1,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+1,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+1,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+1,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+1,z1+3), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+2,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+2,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+2,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+2,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+2,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+2,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+2,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+2,z1+3), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+3,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+3,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+3,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+3,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+3,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+3,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+3,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+3,z1+3), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+4,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+4,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+4,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+4,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+4,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+4,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+4,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+4,z1+3), Blocks.field_150350_a.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x2,y1+5,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x3,y1+5,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x4,y1+5,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x1,y1+5,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x5,y1+5,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x6,y1+5,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x7,y1+5,z1+3), Blocks.field_150350_a.func_176223_P());
                	setBlock(new BlockPos(x8,y1+5,z1+3), Blocks.field_150350_a.func_176223_P());
                }
                
                // Floor
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// Floor at y - 1 for row z across all eight columns; the following groups
                	// repeat it for rows z - 1, z - 2, z - 3 and then z + 1 to z + 3, giving an 8
                	// by 7 plank floor.
                	setBlockWithFlags(new BlockPos(x1,y1-1,z1), planks, 3);
                	setBlockWithFlags(new BlockPos(x4,y1-1,z1), planks, 3);
                	setBlockWithFlags(new BlockPos(x3,y1-1,z1), planks, 3);
                	setBlockWithFlags(new BlockPos(x2,y1-1,z1), planks, 3);
                	setBlockWithFlags(new BlockPos(x5,y1-1,z1), planks, 3);
                	setBlockWithFlags(new BlockPos(x6,y1-1,z1), planks, 3);
                	setBlockWithFlags(new BlockPos(x7,y1-1,z1), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1-1,z1), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// Floor rows are written in the order z, z - 1, z - 2, z - 3, z + 1, z + 2, z
                	// + 3; no floor position is written twice, so the order does not change the
                	// result.
                	setBlockWithFlags(new BlockPos(x1,y1-1,z1-1), planks, 3);
                	setBlockWithFlags(new BlockPos(x4,y1-1,z1-1), planks, 3);
                	setBlockWithFlags(new BlockPos(x3,y1-1,z1-1), planks, 3);
                	setBlockWithFlags(new BlockPos(x2,y1-1,z1-1), planks, 3);
                	setBlockWithFlags(new BlockPos(x5,y1-1,z1-1), planks, 3);
                	setBlockWithFlags(new BlockPos(x6,y1-1,z1-1), planks, 3);
                	setBlockWithFlags(new BlockPos(x7,y1-1,z1-1), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1-1,z1-1), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlockWithFlags(new BlockPos(x1,y1-1,z1-2), planks, 3);
                	setBlockWithFlags(new BlockPos(x4,y1-1,z1-2), planks, 3);
                	setBlockWithFlags(new BlockPos(x3,y1-1,z1-2), planks, 3);
                	setBlockWithFlags(new BlockPos(x2,y1-1,z1-2), planks, 3);
                	setBlockWithFlags(new BlockPos(x5,y1-1,z1-2), planks, 3);
                	setBlockWithFlags(new BlockPos(x6,y1-1,z1-2), planks, 3);
                	setBlockWithFlags(new BlockPos(x7,y1-1,z1-2), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1-1,z1-2), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlockWithFlags(new BlockPos(x1,y1-1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x4,y1-1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x3,y1-1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x2,y1-1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x5,y1-1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x6,y1-1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x7,y1-1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1-1,z1-3), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlockWithFlags(new BlockPos(x1,y1-1,z1+1), planks, 3);
                	setBlockWithFlags(new BlockPos(x4,y1-1,z1+1), planks, 3);
                	setBlockWithFlags(new BlockPos(x3,y1-1,z1+1), planks, 3);
                	setBlockWithFlags(new BlockPos(x2,y1-1,z1+1), planks, 3);
                	setBlockWithFlags(new BlockPos(x5,y1-1,z1+1), planks, 3);
                	setBlockWithFlags(new BlockPos(x6,y1-1,z1+1), planks, 3);
                	setBlockWithFlags(new BlockPos(x7,y1-1,z1+1), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1-1,z1+1), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlockWithFlags(new BlockPos(x1,y1-1,z1+2), planks, 3);
                	setBlockWithFlags(new BlockPos(x4,y1-1,z1+2), planks, 3);
                	setBlockWithFlags(new BlockPos(x3,y1-1,z1+2), planks, 3);
                	setBlockWithFlags(new BlockPos(x2,y1-1,z1+2), planks, 3);
                	setBlockWithFlags(new BlockPos(x5,y1-1,z1+2), planks, 3);
                	setBlockWithFlags(new BlockPos(x6,y1-1,z1+2), planks, 3);
                	setBlockWithFlags(new BlockPos(x7,y1-1,z1+2), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1-1,z1+2), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlockWithFlags(new BlockPos(x1,y1-1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x4,y1-1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x3,y1-1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x2,y1-1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x5,y1-1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x6,y1-1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x7,y1-1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1-1,z1+3), planks, 3);
                }
                
                // Long walls and roof; the front wall leaves a gap for the door
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// Front wall on row z - 3 at height y. x2 (x - 1) is left out, so it keeps the
                	// state written by the clearing groups, and this is the opening the door group
                	// fills.
                	setBlockWithFlags(new BlockPos(x1,y1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x4,y1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x3,y1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x5,y1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x6,y1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x7,y1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1,z1-3), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// Back wall on row z + 3 at height y, across all eight columns.
                	setBlockWithFlags(new BlockPos(x1,y1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x4,y1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x3,y1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x2,y1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x5,y1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x6,y1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x7,y1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1,z1+3), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// Front wall at y + 1, again without x2, so the opening is two blocks tall.
                	setBlockWithFlags(new BlockPos(x1,y1+1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x4,y1+1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x3,y1+1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x5,y1+1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x6,y1+1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x7,y1+1,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+1,z1-3), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// The back wall at y + 1 includes x2; only the front wall has an opening.
                	setBlockWithFlags(new BlockPos(x1,y1+1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x4,y1+1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x3,y1+1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x2,y1+1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x5,y1+1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x6,y1+1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x7,y1+1,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+1,z1+3), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// At y + 2 the front wall includes x2, which closes the top of the opening.
                	setBlockWithFlags(new BlockPos(x1,y1+2,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x4,y1+2,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x3,y1+2,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x2,y1+2,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x5,y1+2,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x6,y1+2,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x7,y1+2,z1-3), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+2,z1-3), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlockWithFlags(new BlockPos(x1,y1+2,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x4,y1+2,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x3,y1+2,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x2,y1+2,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x5,y1+2,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x6,y1+2,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x7,y1+2,z1+3), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+2,z1+3), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// The roof begins: at y + 3 the rows move in to z - 2 and z + 2, one row
                	// inward per layer, so the house's width in z narrows 7, 5, 3, 1 from y + 2 to
                	// y + 5.
                	setBlockWithFlags(new BlockPos(x1,y1+3,z1-2), planks, 3);
                	setBlockWithFlags(new BlockPos(x4,y1+3,z1-2), planks, 3);
                	setBlockWithFlags(new BlockPos(x3,y1+3,z1-2), planks, 3);
                	setBlockWithFlags(new BlockPos(x2,y1+3,z1-2), planks, 3);
                	setBlockWithFlags(new BlockPos(x5,y1+3,z1-2), planks, 3);
                	setBlockWithFlags(new BlockPos(x6,y1+3,z1-2), planks, 3);
                	setBlockWithFlags(new BlockPos(x7,y1+3,z1-2), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+3,z1-2), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlockWithFlags(new BlockPos(x1,y1+3,z1+2), planks, 3);
                	setBlockWithFlags(new BlockPos(x4,y1+3,z1+2), planks, 3);
                	setBlockWithFlags(new BlockPos(x3,y1+3,z1+2), planks, 3);
                	setBlockWithFlags(new BlockPos(x2,y1+3,z1+2), planks, 3);
                	setBlockWithFlags(new BlockPos(x5,y1+3,z1+2), planks, 3);
                	setBlockWithFlags(new BlockPos(x6,y1+3,z1+2), planks, 3);
                	setBlockWithFlags(new BlockPos(x7,y1+3,z1+2), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+3,z1+2), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// Next roof step at y + 4, on rows z - 1 and z + 1.
                	setBlockWithFlags(new BlockPos(x1,y1+4,z1-1), planks, 3);
                	setBlockWithFlags(new BlockPos(x4,y1+4,z1-1), planks, 3);
                	setBlockWithFlags(new BlockPos(x3,y1+4,z1-1), planks, 3);
                	setBlockWithFlags(new BlockPos(x2,y1+4,z1-1), planks, 3);
                	setBlockWithFlags(new BlockPos(x5,y1+4,z1-1), planks, 3);
                	setBlockWithFlags(new BlockPos(x6,y1+4,z1-1), planks, 3);
                	setBlockWithFlags(new BlockPos(x7,y1+4,z1-1), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+4,z1-1), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlockWithFlags(new BlockPos(x1,y1+4,z1+1), planks, 3);
                	setBlockWithFlags(new BlockPos(x4,y1+4,z1+1), planks, 3);
                	setBlockWithFlags(new BlockPos(x3,y1+4,z1+1), planks, 3);
                	setBlockWithFlags(new BlockPos(x2,y1+4,z1+1), planks, 3);
                	setBlockWithFlags(new BlockPos(x5,y1+4,z1+1), planks, 3);
                	setBlockWithFlags(new BlockPos(x6,y1+4,z1+1), planks, 3);
                	setBlockWithFlags(new BlockPos(x7,y1+4,z1+1), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+4,z1+1), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// Ridge at y + 5 along row z, the top plank layer.
                	setBlockWithFlags(new BlockPos(x1,y1+5,z1), planks, 3);
                	setBlockWithFlags(new BlockPos(x4,y1+5,z1), planks, 3);
                	setBlockWithFlags(new BlockPos(x3,y1+5,z1), planks, 3);
                	setBlockWithFlags(new BlockPos(x2,y1+5,z1), planks, 3);
                	setBlockWithFlags(new BlockPos(x5,y1+5,z1), planks, 3);
                	setBlockWithFlags(new BlockPos(x6,y1+5,z1), planks, 3);
                	setBlockWithFlags(new BlockPos(x7,y1+5,z1), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+5,z1), planks, 3);
                }
                
                // Snow on the roof
                
                if(ExplosionConstants.christmas)
                {
                
                    // Runs only when ExplosionConstants.christmas is true; each group writes
                    // Blocks.field_150431_aC's default state one block above a wall top or roof
                    // row, across all eight columns.
                    if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                    
                        // Above the front and back wall tops: y + 3 on row z - 3 here, and on row
                        // z + 3 in the next group.
                        setBlock(new BlockPos(x1,y1+3,z1-3), Blocks.field_150431_aC.func_176223_P());
                    	setBlock(new BlockPos(x4,y1+3,z1-3), Blocks.field_150431_aC.func_176223_P());
                    	setBlock(new BlockPos(x3,y1+3,z1-3), Blocks.field_150431_aC.func_176223_P());
                    	setBlock(new BlockPos(x2,y1+3,z1-3), Blocks.field_150431_aC.func_176223_P());
                    	setBlock(new BlockPos(x5,y1+3,z1-3), Blocks.field_150431_aC.func_176223_P());
                    	setBlock(new BlockPos(x6,y1+3,z1-3), Blocks.field_150431_aC.func_176223_P());
                    	setBlock(new BlockPos(x7,y1+3,z1-3), Blocks.field_150431_aC.func_176223_P());
                    	setBlock(new BlockPos(x8,y1+3,z1-3), Blocks.field_150431_aC.func_176223_P());
                    }
                
                    if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                        
                        setBlock(new BlockPos(x1,y1+3,z1+3), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x4,y1+3,z1+3), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x3,y1+3,z1+3), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x2,y1+3,z1+3), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x5,y1+3,z1+3), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x6,y1+3,z1+3), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x7,y1+3,z1+3), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x8,y1+3,z1+3), Blocks.field_150431_aC.func_176223_P());
                    }
                
                    if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                        
                        // Above the y + 3 roof rows, at y + 4 on rows z - 2 and z + 2.
                        setBlock(new BlockPos(x1,y1+4,z1-2), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x4,y1+4,z1-2), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x3,y1+4,z1-2), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x2,y1+4,z1-2), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x5,y1+4,z1-2), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x6,y1+4,z1-2), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x7,y1+4,z1-2), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x8,y1+4,z1-2), Blocks.field_150431_aC.func_176223_P());
                    }
                
                    if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                        
                        setBlock(new BlockPos(x1,y1+4,z1+2), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x4,y1+4,z1+2), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x3,y1+4,z1+2), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x2,y1+4,z1+2), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x5,y1+4,z1+2), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x6,y1+4,z1+2), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x7,y1+4,z1+2), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x8,y1+4,z1+2), Blocks.field_150431_aC.func_176223_P());
                    }
                
                    if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                        
                        // Above the y + 4 roof rows, at y + 5 on rows z - 1 and z + 1.
                        setBlock(new BlockPos(x1,y1+5,z1-1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x4,y1+5,z1-1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x3,y1+5,z1-1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x2,y1+5,z1-1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x5,y1+5,z1-1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x6,y1+5,z1-1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x7,y1+5,z1-1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x8,y1+5,z1-1), Blocks.field_150431_aC.func_176223_P());
                    }
                
                    if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                    
                        setBlock(new BlockPos(x1,y1+5,z1+1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x4,y1+5,z1+1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x3,y1+5,z1+1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x2,y1+5,z1+1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x5,y1+5,z1+1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x6,y1+5,z1+1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x7,y1+5,z1+1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x8,y1+5,z1+1), Blocks.field_150431_aC.func_176223_P());
                    }
                
                    if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                    
                        // Above the ridge at y + 6, the highest position the house pass writes.
                        setBlock(new BlockPos(x1,y1+6,z1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x4,y1+6,z1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x3,y1+6,z1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x2,y1+6,z1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x5,y1+6,z1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x6,y1+6,z1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x7,y1+6,z1), Blocks.field_150431_aC.func_176223_P());
                        setBlock(new BlockPos(x8,y1+6,z1), Blocks.field_150431_aC.func_176223_P());
                    }
                }
                
                // Gable walls
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// End walls at x4 (x - 3) and x8 (x + 4) fill the triangle the roof leaves
                	// open at both ends: z - 2..z + 2 at y, the pair z ± 2 at y + 1 and y + 2, z -
                	// 1..z + 1 at y + 3, and z at y + 4. The front and back walls already close
                	// rows z ± 3.
                	setBlockWithFlags(new BlockPos(x4,y1,z1), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1,z1), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// Top of the end triangle at y + 4, directly under the ridge.
                	setBlockWithFlags(new BlockPos(x4,y1+4,z1), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+4,z1), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlockWithFlags(new BlockPos(x4,y1+3,z1), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+3,z1), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// The y + 3 row of the end walls, z - 1 and z + 1, beside the centre written
                	// just above.
                	setBlockWithFlags(new BlockPos(x4,y1+3,z1-1), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+3,z1-1), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlockWithFlags(new BlockPos(x4,y1+3,z1+1), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+3,z1+1), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlockWithFlags(new BlockPos(x4,y1+2,z1-2), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+2,z1-2), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlockWithFlags(new BlockPos(x4,y1+2,z1+2), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+2,z1+2), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlockWithFlags(new BlockPos(x4,y1+2,z1-2), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+2,z1-2), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlockWithFlags(new BlockPos(x4,y1+2,z1+2), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+2,z1+2), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// At y + 1 and y + 2 only z ± 2 get planks; the three middle positions are
                	// left to the window group.
                	setBlockWithFlags(new BlockPos(x4,y1+1,z1-2), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+1,z1-2), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlockWithFlags(new BlockPos(x4,y1+1,z1+2), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1+1,z1+2), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlockWithFlags(new BlockPos(x4,y1,z1-2), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1,z1-2), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlockWithFlags(new BlockPos(x4,y1,z1+2), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1,z1+2), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// Floor-level row of the end walls: z - 1 and z + 1 here, which with the z
                	// group above and the z ± 2 groups completes z - 2..z + 2 at height y.
                	setBlockWithFlags(new BlockPos(x4,y1,z1-1), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1,z1-1), planks, 3);
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlockWithFlags(new BlockPos(x4,y1,z1+1), planks, 3);
                	setBlockWithFlags(new BlockPos(x8,y1,z1+1), planks, 3);
                }
                
                // Windows
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// Fills the gap left in each end wall at y + 1 and y + 2, rows z - 1 to z + 1,
                	// with Blocks.field_150359_w's default state: one 3 by 2 panel at x4 and
                	// another at x8.
                	setBlock(new BlockPos(x4,y1+1,z1-1), Blocks.field_150359_w.func_176223_P());
                	setBlock(new BlockPos(x8,y1+1,z1-1), Blocks.field_150359_w.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x4,y1+1,z1+1), Blocks.field_150359_w.func_176223_P());
                	setBlock(new BlockPos(x8,y1+1,z1+1), Blocks.field_150359_w.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x4,y1+1,z1), Blocks.field_150359_w.func_176223_P());
                	setBlock(new BlockPos(x8,y1+1,z1), Blocks.field_150359_w.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x4,y1+2,z1-1), Blocks.field_150359_w.func_176223_P());
                	setBlock(new BlockPos(x8,y1+2,z1-1), Blocks.field_150359_w.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x4,y1+2,z1+1), Blocks.field_150359_w.func_176223_P());
                	setBlock(new BlockPos(x8,y1+2,z1+1), Blocks.field_150359_w.func_176223_P());
                }
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x4,y1+2,z1), Blocks.field_150359_w.func_176223_P());
                	setBlock(new BlockPos(x8,y1+2,z1), Blocks.field_150359_w.func_176223_P());
                }
                
                //Door
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// Prints rn to standard output each time this group runs, once per house that
                	// reaches it.
                	System.out.println(rn);
                	// Picks the door block from rn; rn ranges from 0 to 6, and both 0 and 6 use
                	// field_180413_ao. Each branch writes func_176203_a(1) at y and
                	// func_176203_a(10) at y + 1 on x - 1, row z - 3, into the opening the front
                	// wall left.
                	if(rn == 0) {
                		setBlockWithFlags(new BlockPos(x2,y1,z1-3), Blocks.field_180413_ao.func_176203_a(1), 3);
                    	setBlockWithFlags(new BlockPos(x2,y1+1,z1-3), Blocks.field_180413_ao.func_176203_a(10), 3);
                	}else if(rn == 1) {
                		setBlockWithFlags(new BlockPos(x2,y1,z1-3), Blocks.field_180414_ap.func_176203_a(1), 3);
                    	setBlockWithFlags(new BlockPos(x2,y1+1,z1-3), Blocks.field_180414_ap.func_176203_a(10), 3);
                	}else if(rn == 2) {
                		setBlockWithFlags(new BlockPos(x2,y1,z1-3), Blocks.field_180412_aq.func_176203_a(1), 3);
                    	setBlockWithFlags(new BlockPos(x2,y1+1,z1-3), Blocks.field_180412_aq.func_176203_a(10), 3);
                		}else if(rn == 3) {
                			setBlockWithFlags(new BlockPos(x2,y1,z1-3), Blocks.field_180411_ar.func_176203_a(1), 3);
                        	setBlockWithFlags(new BlockPos(x2,y1+1,z1-3), Blocks.field_180411_ar.func_176203_a(10), 3);
                		}else if(rn == 4) {
                			setBlockWithFlags(new BlockPos(x2,y1,z1-3), Blocks.field_180410_as.func_176203_a(1), 3);
                        	setBlockWithFlags(new BlockPos(x2,y1+1,z1-3), Blocks.field_180410_as.func_176203_a(10), 3);
                		}else if(rn == 5) {
                			setBlockWithFlags(new BlockPos(x2,y1,z1-3), Blocks.field_180409_at.func_176203_a(1), 3);
                        	setBlockWithFlags(new BlockPos(x2,y1+1,z1-3), Blocks.field_180409_at.func_176203_a(10), 3);
                		}else {
                			setBlockWithFlags(new BlockPos(x2,y1,z1-3), Blocks.field_180413_ao.func_176203_a(1), 3);
                        	setBlockWithFlags(new BlockPos(x2,y1+1,z1-3), Blocks.field_180413_ao.func_176203_a(10), 3);
                		}
                	
                	// Still inside the door group's guard, it places field_150460_al's default
                	// state with FACING set to NORTH at x - 1, z + 2, just inside the back wall.
                	setBlock(new BlockPos(x2,y1,z1+2),Blocks.field_150460_al.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH));                }
                
                // Furniture and torches
                
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// field_150462_ai's default state beside it at x - 2, z + 2.
                	setBlock(new BlockPos(x3,y1,z1+2), Blocks.field_150462_ai.func_176223_P());
                    
                }
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// field_150478_aa states at y + 1: func_176203_a(1) at x - 2 on rows z + 2 and
                	// z - 2, and func_176203_a(2) at x + 3 on the same two rows, one pair near
                	// each end wall.
                	setBlock(new BlockPos(x3,y1+1,z1+2), Blocks.field_150478_aa.func_176203_a(1));
                    
                }
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x3,y1+1,z1-2), Blocks.field_150478_aa.func_176203_a(1));
                    
                }
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x7,y1+1,z1+2), Blocks.field_150478_aa.func_176203_a(2));
                    
                }
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	setBlock(new BlockPos(x7,y1+1,z1-2), Blocks.field_150478_aa.func_176203_a(2));
                    
                }
                if(this.worldObj.func_180495_p(rn1).func_185904_a() == Material.field_151579_a) {
                	// Two states from field_150324_C on row z - 2, func_176203_a(3) at x + 2 and
                	// func_176203_a(3 + 8) at x + 3, written in that order with flags 3; these are
                	// the last writes for this position before the next one in the list.
                	setBlockWithFlags(new BlockPos(x6,y1,z1-2),Blocks.field_150324_C.func_176203_a(3),3);
                    setBlockWithFlags(new BlockPos(x7,y1,z1-2),Blocks.field_150324_C.func_176203_a(3+8),3);
                }
            }
        }

    }
    

 

    /**
     * Returns the map of player pushes itself, not a copy, so changes made through it show here;
     * it stays empty until doExplosionA has pushed a player.
     */
    @SuppressWarnings("rawtypes")
	public Map func_77277_b()
    {
        return this.field_77288_k;
    }

    public EntityLivingBase func_94613_c()
    {
        // Resolves who caused the explosion: null when there is no exploder; for an
        // EntityWoodHouseTNTPrimed, whatever its func_94083_c returns; for any other
        // EntityLivingBase, the exploder itself; otherwise null.
        return this.exploder == null ? null : (this.exploder instanceof EntityWoodHouseTNTPrimed ? ((EntityWoodHouseTNTPrimed)this.exploder).func_94083_c() : (this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null));
    }
    
}
