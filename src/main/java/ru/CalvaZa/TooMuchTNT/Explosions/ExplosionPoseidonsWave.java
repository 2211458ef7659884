/*
 * Simulates a two-phase explosion. doExplosionA casts strength-limited rays from a centre point to
 * collect block positions into affectedBlockPositions, then pushes living entities inside a
 * doubled radius and records each player's knockback in field_77288_k. doExplosionB reads that
 * list, so it must run after doExplosionA. It spawns sixteen squids, plays a sound and emits
 * particles. When isSmoking is set, it also drops and explodes every non-air block in the list.
 * When isFlaming is set, it then places Blocks.field_150358_i wherever the listed position now
 * reads as Material.field_151579_a. The vanilla Explosion in TNT exists only to be handed to block
 * and entity hooks.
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
import net.minecraft.entity.passive.EntitySquid;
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
import ru.CalvaZa.TooMuchTNT.Primed.EntityOceanTNTPrimed;

public class ExplosionPoseidonsWave {
	
	/** whether or not the explosion fills the cleared blocks with water */
    public boolean isFlaming = true;
    /**
     * Read from the config once per instance. It only decides whether the drop call runs; blocks
     * are exploded either way.
     */
    public boolean DropsBlocks = ExplosionConstants.DropsBlocks;
    public boolean isSmoking = true;
    /**
     * Edge length of the cube grid of ray directions. Only cells on the cube's surface cast rays,
     * so a value of 16 gives 16³ − 14³ = 4096 − 2744 = 1352 rays.
     */
    private int field_77289_h = ExplosionConstants.PoseidonsWavesmoothness;
    private Random explosionRNG = new Random();

    private World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;
    /**
     * Raw list of BlockPos filled by doExplosionA and iterated twice by doExplosionB. Nothing here
     * clears it, so a second doExplosionA call appends more positions.
     */
    public List affectedBlockPositions = new ArrayList();
    /**
     * Player-to-Vec3d knockback map filled by doExplosionA. Nothing here clears it, so a repeated
     * call overwrites entries for players hit again and keeps the others.
     */
    private Map field_77288_k = new HashMap();
    /**
     * Passed to resistance, drop and onBlockExploded hooks; this class never detonates it itself.
     */
    private Explosion TNT;
    
    public ExplosionPoseidonsWave(World world, Entity entity, double x, double y, double z, float size)
    {
        this.worldObj = world;
        this.exploder = entity;
        this.explosionSize = size;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        this.TNT = new Explosion(worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize, false, true);
    }

    /**
     * Does the first part of the explosion (collects affected blocks, pushes entities)
     */
    public void doExplosionA()
    {
    	// Kept because explosionSize is doubled below for the entity search and must be restored
    	// before doExplosionB reads it.
    	float f = this.explosionSize;
        // A set merges positions reached by several rays, so each block enters
        // affectedBlockPositions once.
        HashSet hashset = new HashSet();
        int i;
        int j;
        int k;
        double d5;
        double d6;
        double d7;

        for (i = 0; i < this.field_77289_h; ++i)
            for (j = 0; j < this.field_77289_h; ++j)
                for (k = 0; k < this.field_77289_h; ++k)
                    if (i == 0 || i == this.field_77289_h - 1 || j == 0 || j == this.field_77289_h - 1 || k == 0 || k == this.field_77289_h - 1)
                    {
                        // d0 and d2 span −1..1, but d1 spans only −1..0 (j = 0 gives −1, j = n−1
                        // gives 0), so no ray points upward.
                        double d0 = (double)((float)i / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d1 = (double)((float)j / ((float)this.field_77289_h - 1.0F) * 1.0F - 1.0F);
                        double d2 = (double)((float)k / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        // Normalising turns the grid cell into a unit direction, so corner rays
                        // travel no faster than face rays.
                        d0 /= d3;
                        d1 /= d3;
                        d2 /= d3;
                        float f1 = this.explosionSize;
                        d5 = this.explosionX;
                        d6 = this.explosionY;
                        d7 = this.explosionZ;
                        float f2 = 0.3F;

                        // Each step costs 0.3 × 0.75 = 0.225 strength, so a size-10 ray in open
                        // air takes about 45 steps before the loop stops.
                        for (; f1 > 0.0F; f1 -= f2 * 0.75F)
                        {
                            BlockPos blockpos = new BlockPos(d5, d6, d7);
                            int l = MathHelper.func_76128_c(d5);
                            int i1 = MathHelper.func_76128_c(d6);
                            int j1 = MathHelper.func_76128_c(d7);
                            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);

                            // Only this one block type has its resistance subtracted, as (f3 +
                            // 0.3) × 0.3, on top of the flat cost below.
                            if (iblockstate.func_177230_c() == Blocks.field_150357_h)
                            {
                                float f3 = this.exploder != null ? this.exploder.func_180428_a(this.TNT, this.worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(this.worldObj, blockpos, (Entity)null, TNT);
                                f1 -= (f3 + 0.3F) * f2;
                            }

                            // Any non-air block weakens the ray by a fixed amount; its resistance is queried but not used
                            if (iblockstate.func_185904_a() != Material.field_151579_a)
                            {
                                if (this.exploder != null)
                                {
                                    this.exploder.func_180428_a(this.TNT, this.worldObj, blockpos, iblockstate);
                                }
                                else
                                {
                                    iblockstate.func_177230_c().getExplosionResistance(this.worldObj, blockpos, (Entity)null, TNT);
                                }
                                // A flat 1.3 × 0.3 = 0.39 per step through any non-air block,
                                // whatever its resistance.
                                f1 -= 1.3F * f2;
                            }

                            // A position is recorded only while strength remains after this step's
                            // deductions and, if an exploder exists, its func_174816_a hook
                            // returns true.
                            if (f1 > 0.0F && (this.exploder == null || this.exploder.func_174816_a(this.TNT, this.worldObj, blockpos, iblockstate, f1)))
                            {
                                hashset.add(blockpos);
                            }

                            // Horizontal steps are 0.36 per unit of direction but vertical ones
                            // only 0.03. A horizontal size-10 ray in open air reaches about 45 ×
                            // 0.36 ≈ 16 blocks, while a straight-down ray sinks only about 1.35,
                            // giving a flat blast.
                            d5 += d0 * (double)f2 * 1.2;
                            d6 += d1 * (double)f2 * 0.1;
                            d7 += d2 * (double)f2 * 1.2;
                        }
                    }

        this.affectedBlockPositions.addAll(hashset);
        // The entity box spans the centre ± (2 × size + 1); size 4 gives a box from x − 9 to x + 9
        // on each axis.
        this.explosionSize *= 2.0F;
        i = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
        j = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
        k = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
        int j2 = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
        int k1 = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
        int k2 = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
        List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)i, (double)k, (double)k1, (double)j, (double)j2, (double)k2));
        Vec3d vec3d = new Vec3d(this.explosionX, this.explosionY, this.explosionZ);

        for (int l2 = 0; l2 < list.size(); ++l2)
        {
            Entity entity = (Entity)list.get(l2);
            // Distance as a fraction of the doubled radius. Entities in the box corners exceed 1
            // and are skipped by the next check.
            double d4 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;

            if (d4 <= 1.0D)
            {
                d5 = entity.field_70165_t - this.explosionX;
                d6 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                d7 = entity.field_70161_v - this.explosionZ;
                // Measured from the centre to the entity position plus the func_70047_e height
                // offset, so the push direction aims at that raised point.
                double d9 = (double)MathHelper.func_76133_a(d5 * d5 + d6 * d6 + d7 * d7);

                // An entity exactly at that point has no direction and would cause a division by
                // zero, so it gets no push.
                if (d9 != 0.0D)
                {
                    d5 /= d9;
                    d6 /= d9;
                    d7 /= d9;
                    double d10 = (double)this.worldObj.func_72842_a(vec3d, entity.func_174813_aQ());
                    // Force falls off linearly with distance and scales with d10. With size 4
                    // (radius 8), an entity 2 blocks away has d4 = 0.25, so d11 = 0.75 × d10.
                    double d11 = (1.0D - d4) * d10;
                    
                    // Only living entities are pushed; items and other entities in the box are
                    // left alone.
                    if (entity instanceof EntityLivingBase)
                    {
                    double d12 = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, d11);
                    entity.field_70159_w += d5 * d12;
                    entity.field_70181_x += d6 * d12;
                    entity.field_70179_y += d7 * d12;

                    if (entity instanceof EntityPlayer)
                    {
                        // Stores the unreduced d11 vector rather than the d12 value applied to
                        // velocity, so the map can hold more knockback than the player actually
                        // received.
                        this.field_77288_k.put((EntityPlayer)entity, new Vec3d(d5 * d11, d6 * d11, d7 * d11));
                    }
                   }
                }
            }
        }

        // Restores the original size so doExplosionB's particle choice, particle speeds and drop
        // chance use the undoubled value.
        this.explosionSize = f;
    }
    /**
     * Does the second part of the explosion (squids, sound, particles, block drops and water)
     */
    public void doExplosionB(boolean spawnParticles)
    {
    	double X;
    	double Y;
    	double Z;
    	// These offsets are drawn once, so the fifteen squids below all spawn at the same point. X
    	// and Z fall within -40..40, and Y within -5..0.
    	X = 40.0 * -(float) Math.sin((float) (Math.random() * Math.PI * 2)) * Math.random();
    	Y = 5.0 * -Math.abs(-(float) Math.sin((float) (Math.random() * Math.PI * 2)) * Math.random());
    	Z = 40.0 * -(float) Math.cos((float) (Math.random() * Math.PI * 2)) * Math.random();
    	
    	if (!this.worldObj.field_72995_K)
        {
            EntitySquid entitysquid = new EntitySquid(this.worldObj);
            entitysquid.func_70012_b(this.explosionX + X, this.explosionY + Y, this.explosionZ + Z, 0, 0);
            this.worldObj.func_72838_d(entitysquid);
        }
    	
    	if (!this.worldObj.field_72995_K)
        {
            EntitySquid entitysquid = new EntitySquid(this.worldObj);
            entitysquid.func_70012_b(this.explosionX + X, this.explosionY + Y, this.explosionZ + Z, 0, 0);
            this.worldObj.func_72838_d(entitysquid);
        }
    	
    	if (!this.worldObj.field_72995_K)
        {
            EntitySquid entitysquid = new EntitySquid(this.worldObj);
            entitysquid.func_70012_b(this.explosionX + X, this.explosionY + Y, this.explosionZ + Z, 0, 0);
            this.worldObj.func_72838_d(entitysquid);
        }
    	
    	if (!this.worldObj.field_72995_K)
        {
            EntitySquid entitysquid = new EntitySquid(this.worldObj);
            entitysquid.func_70012_b(this.explosionX + X, this.explosionY + Y, this.explosionZ + Z, 0, 0);
            this.worldObj.func_72838_d(entitysquid);
        }
    	
    	if (!this.worldObj.field_72995_K)
        {
            EntitySquid entitysquid = new EntitySquid(this.worldObj);
            entitysquid.func_70012_b(this.explosionX + X, this.explosionY + Y, this.explosionZ + Z, 0, 0);
            this.worldObj.func_72838_d(entitysquid);
        }
    	
    	if (!this.worldObj.field_72995_K)
        {
            EntitySquid entitysquid = new EntitySquid(this.worldObj);
            entitysquid.func_70012_b(this.explosionX + X, this.explosionY + Y, this.explosionZ + Z, 0, 0);
            this.worldObj.func_72838_d(entitysquid);
        }
    	
    	if (!this.worldObj.field_72995_K)
        {
            EntitySquid entitysquid = new EntitySquid(this.worldObj);
            entitysquid.func_70012_b(this.explosionX + X, this.explosionY + Y, this.explosionZ + Z, 0, 0);
            this.worldObj.func_72838_d(entitysquid);
        }
    	
    	if (!this.worldObj.field_72995_K)
        {
            EntitySquid entitysquid = new EntitySquid(this.worldObj);
            entitysquid.func_70012_b(this.explosionX + X, this.explosionY + Y, this.explosionZ + Z, 0, 0);
            this.worldObj.func_72838_d(entitysquid);
        }
    	
    	if (!this.worldObj.field_72995_K)
        {
            EntitySquid entitysquid = new EntitySquid(this.worldObj);
            entitysquid.func_70012_b(this.explosionX + X, this.explosionY + Y, this.explosionZ + Z, 0, 0);
            this.worldObj.func_72838_d(entitysquid);
        }
    	
    	if (!this.worldObj.field_72995_K)
        {
            EntitySquid entitysquid = new EntitySquid(this.worldObj);
            entitysquid.func_70012_b(this.explosionX + X, this.explosionY + Y, this.explosionZ + Z, 0, 0);
            this.worldObj.func_72838_d(entitysquid);
        }
    	
    	if (!this.worldObj.field_72995_K)
        {
            EntitySquid entitysquid = new EntitySquid(this.worldObj);
            entitysquid.func_70012_b(this.explosionX + X, this.explosionY + Y, this.explosionZ + Z, 0, 0);
            this.worldObj.func_72838_d(entitysquid);
        }
    	
    	if (!this.worldObj.field_72995_K)
        {
            EntitySquid entitysquid = new EntitySquid(this.worldObj);
            entitysquid.func_70012_b(this.explosionX + X, this.explosionY + Y, this.explosionZ + Z, 0, 0);
            this.worldObj.func_72838_d(entitysquid);
        }
    	
    	if (!this.worldObj.field_72995_K)
        {
            EntitySquid entitysquid = new EntitySquid(this.worldObj);
            entitysquid.func_70012_b(this.explosionX + X, this.explosionY + Y, this.explosionZ + Z, 0, 0);
            this.worldObj.func_72838_d(entitysquid);
        }
    	
    	if (!this.worldObj.field_72995_K)
        {
            EntitySquid entitysquid = new EntitySquid(this.worldObj);
            entitysquid.func_70012_b(this.explosionX + X, this.explosionY + Y, this.explosionZ + Z, 0, 0);
            this.worldObj.func_72838_d(entitysquid);
        }
    	
    	if (!this.worldObj.field_72995_K)
        {
            EntitySquid entitysquid = new EntitySquid(this.worldObj);
            entitysquid.func_70012_b(this.explosionX + X, this.explosionY + Y, this.explosionZ + Z, 0, 0);
            this.worldObj.func_72838_d(entitysquid);
        }
    	
    	// The sixteenth squid ignores the random offset and spawns 3 blocks along +Z from the
    	// centre.
    	if (!this.worldObj.field_72995_K)
        {
            EntitySquid entitysquid = new EntitySquid(this.worldObj);
            entitysquid.func_70012_b(this.explosionX, this.explosionY, this.explosionZ + 3, 0, 0);
            this.worldObj.func_72838_d(entitysquid);
        }
    	
        // Volume 8. Pitch is (1 + (r1 − r2) × 0.2) × 0.7, with r1 and r2 in 0..1, giving roughly
        // 0.56 to 0.84.
        worldObj.func_184148_a((EntityPlayer)null, this.explosionX, this.explosionY, this.explosionZ, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 8.0F, (1.0F + (worldObj.field_73012_v.nextFloat() - worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        
        // The larger particle needs both a size of at least 2 and isSmoking; otherwise the smaller
        // one is shown.
        if(explosionSize >= 2.0F && isSmoking){
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);	
        }else{
        	this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        }
        // isSmoking gates block removal as well as particles. When it is false, no listed block is
        // dropped or exploded.
        if(isSmoking){
            Iterator iterator = this.affectedBlockPositions.iterator();
            while (iterator.hasNext())
            {
                BlockPos blockpos = (BlockPos)iterator.next();
                // State is read before onBlockExploded below, so the material check sees the block
                // as it stood.
                IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);
                Block block = iblockstate.func_177230_c();

                if (spawnParticles)
                {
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
                    // Speed shrinks with distance. With size 4 and a block 2 away, 0.5 / (0.5 +
                    // 0.1) ≈ 0.83, then the random factor scales it by 0.3 to 1.3.
                    double d7 = 0.5D / (d6 / (double)this.explosionSize + 0.1D);
                    d7 *= (double)(this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F);
                    d3 *= d7;
                    d4 *= d7;
                    d5 *= d7;
                    // This particle and the first splash sit halfway between the block and the
                    // centre, raised one block.
                    this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (d0 + this.explosionX * 1.0D) / 2.0D, (d1 + this.explosionY * 1.0D) / 2.0D + 1 , (d2 + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5, new int[0]);
                    this.worldObj.func_175688_a(EnumParticleTypes.REDSTONE, d0, d1, d2, d3, d4+1, d5+1, new int[0]);
                    this.worldObj.func_175688_a(EnumParticleTypes.WATER_SPLASH, (d0 + this.explosionX * 1.0D) / 2.0D, (d1 + this.explosionY * 1.0D) / 2.0D + 1 , (d2 + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5, new int[0]);
                    this.worldObj.func_175688_a(EnumParticleTypes.WATER_SPLASH, d0, d1 + 1, d2, d3, d4, d5, new int[0]);
                    this.worldObj.func_175688_a(EnumParticleTypes.WATER_BUBBLE, d0, d1+1, d2, d3, d4, d5, new int[0]);
                }

                if (iblockstate.func_185904_a() != Material.field_151579_a)
                {
                    // The drop chance passed is 1 / explosionSize, so size 4 gives 0.25, and only
                    // when the block's func_149659_a check accepts TNT.
                    if (this.DropsBlocks && block.func_149659_a(this.TNT))
                    {
                        block.func_180653_a(this.worldObj, blockpos, this.worldObj.func_180495_p(blockpos), 1.0F / this.explosionSize, 0);
                    }
                    // Runs for every non-air listed block regardless of DropsBlocks, so blocks are
                    // removed even when nothing drops.
                    block.onBlockExploded(this.worldObj, blockpos, this.TNT);
                }
            }
        }
        // Must follow the breaking loop. Positions cleared there now read as the compared material
        // and get filled; run earlier, only positions already of that material would be.
        if (this.isFlaming)
        {
            Iterator iterator1 = this.affectedBlockPositions.iterator();

            while (iterator1.hasNext())
            {
                BlockPos blockpos1 = (BlockPos)iterator1.next();
                int i = blockpos1.func_177958_n();
                int j = blockpos1.func_177956_o();
                int k = blockpos1.func_177952_p();
                BlockPos blockpos2 = new BlockPos(i, j, k);

                // nextInt(1) always returns 0, so every listed position whose material matches is
                // filled.
                if (this.worldObj.func_180495_p(blockpos2).func_185904_a() == Material.field_151579_a && this.explosionRNG.nextInt(1) == 0)
                {
                    this.worldObj.func_175656_a(new BlockPos(i, j, k), Blocks.field_150358_i.func_176223_P());
                }
            }
        }
    }

    /**
     * Returns the field itself rather than a copy, so callers see entries added by later
     * doExplosionA calls.
     */
    public Map func_77277_b()
    {
        return this.field_77288_k;
    }

    /**
     * Resolves who caused the blast. With no exploder it returns null. An EntityOceanTNTPrimed
     * defers to its func_94083_c, a living exploder returns itself, and any other entity gives
     * null.
     */
    public EntityLivingBase func_94613_c()
    {
        return this.exploder == null ? null : (this.exploder instanceof EntityOceanTNTPrimed ? ((EntityOceanTNTPrimed)this.exploder).func_94083_c() : (this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null));
    }
}
