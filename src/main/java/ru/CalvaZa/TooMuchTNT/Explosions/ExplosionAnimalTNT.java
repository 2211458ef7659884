/*
 * Simulates an animal TNT explosion in two phases that share the centre, explosionSize,
 * affectedBlockPositions and the vanilla Explosion held in TNT. doExplosionA casts rays from the
 * centre through the surface cells of a cube grid, collects the positions they reach, pushes
 * nearby living entities and records each pushed player's push in field_77288_k. doExplosionB then
 * adds a fixed batch of entities at the centre, plays a sound, emits particles, drops and explodes
 * collected blocks, and may place fire. doExplosionB works only on positions gathered by an
 * earlier doExplosionA call, so A must run first. The list is never cleared, so calling A twice
 * adds a second set of positions.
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
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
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
import ru.CalvaZa.TooMuchTNT.Primed.EntityAnimalTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;

/**
 * Holds the state for one explosion; the TNT field is passed to block and entity hooks in place of
 * this class, which does not extend Explosion.
 */
public class ExplosionAnimalTNT
{
	//Поджигает блоки через взрывать.
	public boolean isFlaming = false;
	//Бросает ли блоки?
    public boolean DropsBlocks = ExplosionConstants.DropsBlocks;
    //Дым?
    public boolean isSmoking = true;
    //Сглаженность взрывов.
    private int field_77289_h = ExplosionConstants.AnimalTNTsmoothness;
    /**
     * Used only for the one-in-three fire roll in doExplosionB; every other random value comes
     * from the world's field_73012_v.
     */
    private Random explosionRNG = new Random();
    private World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;
    /**
     * Filled by doExplosionA from a HashSet, so one call adds each position once, and then read by
     * doExplosionB; nothing in this class ever removes entries.
     */
    public List affectedBlockPositions = new ArrayList();
    /**
     * Maps each pushed player to the push vector before the EnchantmentProtection scaling; a later
     * push of the same player replaces the earlier entry. Exposed through func_77277_b.
     */
    private Map field_77288_k = new HashMap();
    /**
     * Built from the same world, exploder, centre and size as this object, so resistance, drop and
     * explode hooks see matching values.
     */
    private Explosion TNT;

    /**
     * Only stores its arguments and builds TNT; no blocks or entities are touched until
     * doExplosionA and doExplosionB are called.
     */
    public ExplosionAnimalTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        this.worldObj = worldIn;
        this.exploder = entityIn;
        this.explosionSize = size;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        this.TNT = new Explosion(worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize, false, true);
    }

    /**
     * Does the first part of the explosion (collect affected blocks, push nearby living entities)
     */
    public void doExplosionA()
    {
    	// Kept because explosionSize is doubled for the entity pass further down and must be put
    	// back at the end.
    	float f = this.explosionSize;
        // Many rays cross the same cell, so the set keeps each position once before it is copied
        // into the list.
        HashSet hashset = new HashSet();
        int i;
        int j;
        int k;
        // With n = field_77289_h the loops visit n³ cells but only the surface cells, where some
        // index is 0 or n-1, cast a ray. For n = 16 that is 4096 − 2744 = 1352 rays. The mapping
        // below divides by n-1, so it only gives sensible values for n of at least 2.
        for (i = 0; i < this.field_77289_h; ++i)
        {
            for (j = 0; j < this.field_77289_h; ++j)
            {
                for (k = 0; k < this.field_77289_h; ++k)
                {
                    if (i == 0 || i == this.field_77289_h - 1 || j == 0 || j == this.field_77289_h - 1 || k == 0 || k == this.field_77289_h - 1)
                    {
                        // Maps an index from 0..n-1 onto -1..1. For n = 16, i = 0 gives -1, i = 15
                        // gives 1 and i = 5 gives 5/15·2−1 ≈ -0.333.
                        double d0 = (double)((float)i / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d1 = (double)((float)j / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d2 = (double)((float)k / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        // The length is never zero on the surface, because one coordinate is
                        // always ±1. Dividing by it turns the grid point into a unit direction;
                        // the corner (-1,-1,-1) has length ≈1.732 and becomes about
                        // (-0.577,-0.577,-0.577).
                        double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        d0 /= d3;
                        d1 /= d3;
                        d2 /= d3;
                        // Each ray starts with a random strength between 0.7 and 1.3 times the
                        // size; a size of 4 gives 2.8 to 5.2.
                        float f1 = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
                        double d4 = this.explosionX;
                        double d6 = this.explosionY;
                        double d8 = this.explosionZ;
                        // The ray advances 0.3 blocks per step and loses 0.225 strength per step.
                        // With nothing in the way, a strength of 4 lasts about 18 steps, which is
                        // roughly 5.4 blocks.
                        for (float f2 = 0.3F; f1 > 0.0F; f1 -= f2 * 0.75F)
                        {
                            BlockPos blockpos = new BlockPos(d4, d6, d8);
                            int l = MathHelper.func_76128_c(d4);
                            int i1 = MathHelper.func_76128_c(d6);
                            int j1 = MathHelper.func_76128_c(d8);
                            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);
                            // Only a cell whose material differs from Material.field_151579_a and
                            // that is not AnimalTNTBlock costs strength. Matching cells and
                            // AnimalTNTBlock cells let the ray pass at no cost.
                            if (iblockstate.func_185904_a() != Material.field_151579_a && iblockstate.func_177230_c() != RegisterBlocks.AnimalTNTBlock)
                            {
                                // The exploder's func_180428_a hook decides the resistance when
                                // there is an exploder; otherwise the block's own
                                // getExplosionResistance is used with TNT.
                                float f3 = this.exploder != null ? this.exploder.func_180428_a(this.TNT, this.worldObj, blockpos, iblockstate) : ((Block)iblockstate.func_177230_c()).getExplosionResistance(this.worldObj, blockpos, (Entity)null, this.TNT);
                                // The added 1000 makes any costing cell remove at least 300
                                // strength when its resistance is non-negative. For sizes below
                                // about 230, the ray ends at the first such cell, and that cell is
                                // not collected because the strength is no longer positive.
                                f1 -= (f3 + 1000F) * f2;
                            }
                            // A position is kept only while strength remains and, when there is an
                            // exploder, only if its func_174816_a hook accepts it.
                            if (f1 > 0.0F && (this.exploder == null || this.exploder.func_174816_a(this.TNT, this.worldObj, blockpos, iblockstate, f1)))
                            {
                                hashset.add(blockpos);
                            }
                            // Steps the sample point 0.3 blocks along the unit direction.
                            d4 += d0 * (double)f2;
                            d6 += d1 * (double)f2;
                            d8 += d2 * (double)f2;
                        }
                    }
                }
            }
        }
        // Appends this call's positions to whatever earlier calls left in the list.
        this.affectedBlockPositions.addAll(hashset);
        // The entity pass uses twice the size as its radius. A size of 4 gives radius 8 and a box
        // from floor(x−9) to floor(x+9) on each axis.
        this.explosionSize *= 2.0F;
        i = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
        j = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
        k = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
        int l1 = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
        int i2 = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
        int j2 = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
        // The exploder is passed along with the box to func_72839_b.
        List list1 = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)i, (double)k, (double)i2, (double)j, (double)l1, (double)j2));
        Vec3d vec3d = new Vec3d(this.explosionX, this.explosionY, this.explosionZ);
        for (int k2 = 0; k2 < list1.size(); ++k2)
        {
            net.minecraft.entity.Entity entity = (net.minecraft.entity.Entity)list1.get(k2);
            // This is the distance from the centre divided by the doubled size, and only entities
            // with a value of 1 or less are pushed. An entity 4 blocks away from a size-4 blast
            // gets 4/8 = 0.5.
            double d5 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;
            if (d5 <= 1.0D)
            {
                double d7 = entity.field_70165_t - this.explosionX;
                double d9 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                double d10 = entity.field_70161_v - this.explosionZ;
                double d11 = (double)MathHelper.func_76133_a(d7 * d7 + d9 * d9 + d10 * d10);
                // Skipped when the entity's eye point sits exactly on the centre, since the
                // direction cannot be normalised by a zero length.
                if (d11 != 0.0D)
                {
                    d7 /= d11;
                    d9 /= d11;
                    d10 /= d11;
                    // The push is the func_72842_a factor times (1.5 − d5), so it ranges from 0.5
                    // to 1.5 times that factor. With a factor of 1 and d5 = 0.5 the push strength
                    // is 1.0.
                    double d12 = (double)this.worldObj.func_72842_a(vec3d, entity.func_174813_aQ());
                    double d13 = (1.5D - d5) * d12;
                    // Only living entities are moved. The strength first passes through
                    // EnchantmentProtection.func_92092_a, and then direction times the result is
                    // added to the three motion fields.
                    if (entity instanceof EntityLivingBase)
                    {
                        double d14 = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, d13);
                        entity.field_70159_w += d7 * d14;
                        entity.field_70181_x += d9 * d14;
                        entity.field_70179_y += d10 * d14;
                        // Players are also recorded with the unscaled strength d13, not with the
                        // protection-adjusted d14.
                        if (entity instanceof EntityPlayer)
                            this.field_77288_k.put((EntityPlayer)entity, new Vec3d(d7 * d13, d9 * d13, d10 * d13));
                    }
                }
            }
        }
        // Puts the saved size back so doExplosionB and callers see the original value.
        this.explosionSize = f;
    }

    /**
     * Does the second part of the explosion (mob spawn, sound, particles, drop spawn)
     */
    public void doExplosionB(boolean spawnParticles)
    {
        // Each spawn block runs only while worldObj.field_72995_K is false. The twenty types
        // listed here are added at the explosion coordinates with two 0.0F values, whatever
        // spawnParticles, isSmoking or the block results are.
        if (!this.worldObj.field_72995_K) {
            EntitySkeleton entitySkeleton = new EntitySkeleton(this.worldObj);
            entitySkeleton.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entitySkeleton);
        }
        if (!this.worldObj.field_72995_K) {
            EntityCreeper entityCreeper = new EntityCreeper(this.worldObj);
            entityCreeper.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityCreeper);
        }
        if (!this.worldObj.field_72995_K) {
            EntityZombie entityZombie = new EntityZombie(this.worldObj);
            entityZombie.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityZombie);
        }
        if (!this.worldObj.field_72995_K) {
            EntityEnderman entityEnderman = new EntityEnderman(this.worldObj);
            entityEnderman.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityEnderman);
        }
        if (!this.worldObj.field_72995_K) {
            EntityPig entityPig = new EntityPig(this.worldObj);
            entityPig.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityPig);
        }
        if (!this.worldObj.field_72995_K) {
            EntityCow entityCow = new EntityCow(this.worldObj);
            entityCow.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityCow);
        }
        if (!this.worldObj.field_72995_K) {
            EntityChicken entityChicken = new EntityChicken(this.worldObj);
            entityChicken.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityChicken);
        }
        if (!this.worldObj.field_72995_K) {
            EntitySpider entitySpider = new EntitySpider(this.worldObj);
            entitySpider.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entitySpider);
        }
        if (!this.worldObj.field_72995_K) {
            EntitySlime entitySlime = new EntitySlime(this.worldObj);
            entitySlime.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entitySlime);
        }
        if (!this.worldObj.field_72995_K) {
            EntityPigZombie entityPigZombie = new EntityPigZombie(this.worldObj);
            entityPigZombie.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityPigZombie);
        }
        if (!this.worldObj.field_72995_K) {
            EntitySheep entitySheep = new EntitySheep(this.worldObj);
            entitySheep.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entitySheep);
        }
        if (!this.worldObj.field_72995_K) {
            EntityWolf entityWolf = new EntityWolf(this.worldObj);
            entityWolf.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityWolf);
        }
        if (!this.worldObj.field_72995_K) {
            EntityMooshroom entityMooshroom = new EntityMooshroom(this.worldObj);
            entityMooshroom.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityMooshroom);
        }
        if (!this.worldObj.field_72995_K) {
            EntityOcelot entityOcelot = new EntityOcelot(this.worldObj);
            entityOcelot.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityOcelot);
        }
        if (!this.worldObj.field_72995_K) {
            EntityBlaze entityBlaze = new EntityBlaze(this.worldObj);
            entityBlaze.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityBlaze);
        }
        if (!this.worldObj.field_72995_K) {
            EntityMagmaCube entityMagmaCube = new EntityMagmaCube(this.worldObj);
            entityMagmaCube.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityMagmaCube);
        }
        if (!this.worldObj.field_72995_K) {
            EntityCaveSpider entityCaveSpider = new EntityCaveSpider(this.worldObj);
            entityCaveSpider.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityCaveSpider);
        }
        if (!this.worldObj.field_72995_K) {
            EntityVillager entityVillager = new EntityVillager(this.worldObj);
            entityVillager.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityVillager);
        }
        if (!this.worldObj.field_72995_K) {
            EntityRabbit entityRabbit = new EntityRabbit(this.worldObj);
            entityRabbit.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityRabbit);
        }
        if (!this.worldObj.field_72995_K) {
            EntityHorse entityHorse = new EntityHorse(this.worldObj);
            entityHorse.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityHorse);
        }

        // The same twenty types are repeated in the same order, so one call adds forty entities at
        // the centre.
        if (!this.worldObj.field_72995_K) {
            EntitySkeleton entitySkeleton = new EntitySkeleton(this.worldObj);
            entitySkeleton.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entitySkeleton);
        }
        if (!this.worldObj.field_72995_K) {
            EntityCreeper entityCreeper = new EntityCreeper(this.worldObj);
            entityCreeper.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityCreeper);
        }
        if (!this.worldObj.field_72995_K) {
            EntityZombie entityZombie = new EntityZombie(this.worldObj);
            entityZombie.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityZombie);
        }
        if (!this.worldObj.field_72995_K) {
            EntityEnderman entityEnderman = new EntityEnderman(this.worldObj);
            entityEnderman.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityEnderman);
        }
        if (!this.worldObj.field_72995_K) {
            EntityPig entityPig = new EntityPig(this.worldObj);
            entityPig.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityPig);
        }
        if (!this.worldObj.field_72995_K) {
            EntityCow entityCow = new EntityCow(this.worldObj);
            entityCow.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityCow);
        }
        if (!this.worldObj.field_72995_K) {
            EntityChicken entityChicken = new EntityChicken(this.worldObj);
            entityChicken.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityChicken);
        }
        if (!this.worldObj.field_72995_K) {
            EntitySpider entitySpider = new EntitySpider(this.worldObj);
            entitySpider.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entitySpider);
        }
        if (!this.worldObj.field_72995_K) {
            EntitySlime entitySlime = new EntitySlime(this.worldObj);
            entitySlime.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entitySlime);
        }
        if (!this.worldObj.field_72995_K) {
            EntityPigZombie entityPigZombie = new EntityPigZombie(this.worldObj);
            entityPigZombie.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityPigZombie);
        }
        if (!this.worldObj.field_72995_K) {
            EntitySheep entitySheep = new EntitySheep(this.worldObj);
            entitySheep.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entitySheep);
        }
        if (!this.worldObj.field_72995_K) {
            EntityWolf entityWolf = new EntityWolf(this.worldObj);
            entityWolf.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityWolf);
        }
        if (!this.worldObj.field_72995_K) {
            EntityMooshroom entityMooshroom = new EntityMooshroom(this.worldObj);
            entityMooshroom.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityMooshroom);
        }
        if (!this.worldObj.field_72995_K) {
            EntityOcelot entityOcelot = new EntityOcelot(this.worldObj);
            entityOcelot.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityOcelot);
        }
        if (!this.worldObj.field_72995_K) {
            EntityBlaze entityBlaze = new EntityBlaze(this.worldObj);
            entityBlaze.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityBlaze);
        }
        if (!this.worldObj.field_72995_K) {
            EntityMagmaCube entityMagmaCube = new EntityMagmaCube(this.worldObj);
            entityMagmaCube.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityMagmaCube);
        }
        if (!this.worldObj.field_72995_K) {
            EntityCaveSpider entityCaveSpider = new EntityCaveSpider(this.worldObj);
            entityCaveSpider.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityCaveSpider);
        }
        if (!this.worldObj.field_72995_K) {
            EntityVillager entityVillager = new EntityVillager(this.worldObj);
            entityVillager.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityVillager);
        }
        if (!this.worldObj.field_72995_K) {
            EntityRabbit entityRabbit = new EntityRabbit(this.worldObj);
            entityRabbit.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityRabbit);
        }
        if (!this.worldObj.field_72995_K) {
            EntityHorse entityHorse = new EntityHorse(this.worldObj);
            entityHorse.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entityHorse);
        }

        // Not gated on field_72995_K, so the sound plays on both sides at volume 4.0. The pitch is
        // (1 + (a−b)·0.2)·0.7 with a and b in [0,1), which gives a range of about 0.56 to 0.84.
        this.worldObj.func_184148_a((EntityPlayer)null, this.explosionX, this.explosionY, this.explosionZ, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        // Both branches emit the same EXPLOSION_HUGE particle at the centre, so exactly one is
        // emitted whatever the size or isSmoking.
        if (this.explosionSize >= 2.0F && this.isSmoking)
        {
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        }
        else
        {
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        }
        Iterator iterator;
        BlockPos blockpos1;
        // Drops and block explosions happen only inside this branch. With isSmoking false,
        // collected positions are neither dropped nor exploded, and only the fire pass reads them.
        if (this.isSmoking)
        {
            iterator = this.affectedBlockPositions.iterator();
            while (iterator.hasNext())
            {
                blockpos1 = (BlockPos)iterator.next();
                IBlockState state = this.worldObj.func_180495_p(blockpos1);
                Block block = ((Block)state.func_177230_c());
                // Particle work is optional, but the block handling below runs either way.
                if (spawnParticles)
                {
                	// Picks a random point inside the block cell and builds a unit direction from
                	// the centre to it.
                	double d0 = (double)((float)blockpos1.func_177958_n() + this.worldObj.field_73012_v.nextFloat());
                	double d1 = (double)((float)blockpos1.func_177956_o() + this.worldObj.field_73012_v.nextFloat());
                	double d2 = (double)((float)blockpos1.func_177952_p() + this.worldObj.field_73012_v.nextFloat());
                	double d3 = d0 - this.explosionX;
                	double d4 = d1 - this.explosionY;
                	double d5 = d2 - this.explosionZ;
                	double d6 = (double)MathHelper.func_76133_a(d3 * d3 + d4 * d4 + d5 * d5);
                	d3 /= d6;
                	d4 /= d6;
                	d5 /= d6;
                	// Nearer blocks throw faster particles. At distance 2 with size 4 the base
                	// speed is 0.5/(0.5+0.1) ≈ 0.833, and it is then multiplied by a random factor
                	// in [0.3, 1.3).
                	double d7 = 0.5D / (d6 / (double)this.explosionSize + 0.1D);
                	d7 *= (double)(this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F);
                	d3 *= d7;
                	d4 *= d7;
                	d5 *= d7;
                    // The normal explosion particle starts halfway between the sample point and
                    // the centre, while the smoke starts at the sample point; both share the same
                    // velocity.
                    this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (d0 + this.explosionX * 1.0D) / 2.0D, (d1 + this.explosionY * 1.0D) / 2.0D, (d2 + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5, new int[0]);
                    this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, d3, d4, d5, new int[0]);
                }
                // Uses the same material test as doExplosionA. Given the ray cost there, the
                // positions reaching this call are mostly AnimalTNTBlock cells or cells that
                // changed after collection.
                if (state.func_185904_a() != Material.field_151579_a)
                {
                    // Drops need both the DropsBlocks setting and the block's func_149659_a answer
                    // for TNT. The chance passed is 1/size, so a size of 4 gives 0.25.
                    if (this.DropsBlocks && block.func_149659_a(this.TNT))
                    {
                        // The state is read again here, before onBlockExploded runs, so the drop
                        // is based on the block still in place.
                        block.func_180653_a(this.worldObj, blockpos1, this.worldObj.func_180495_p(blockpos1), 1.0F / this.explosionSize, 0);
                    }
                    // Called for every position that passes the material test, even when nothing
                    // was dropped.
                    block.onBlockExploded(this.worldObj, blockpos1, this.TNT);
                }
            }
        }
        // isFlaming starts false, so this pass runs only when a caller sets it.
        if (this.isFlaming)
        {
            iterator = this.affectedBlockPositions.iterator();
            while (iterator.hasNext())
            {
                blockpos1 = (BlockPos)iterator.next();
                int i = blockpos1.func_177958_n();
                int j = blockpos1.func_177956_o();
                int k = blockpos1.func_177952_p();
                // An equal position is rebuilt from the coordinates, and the cell below is checked
                // through func_185913_b on its state.
                BlockPos blockpos1b = new BlockPos(i, j, k);
                BlockPos blockpos2 = new BlockPos(i, j - 1, k);
                // Fire needs a cell matching Material.field_151579_a, a passing cell below and a
                // one-in-three roll, so about a third of qualifying cells are set. The roll runs
                // last, so explosionRNG is only consumed for cells that pass both world checks.
                if (this.worldObj.func_180495_p(blockpos1b).func_185904_a() == Material.field_151579_a && this.worldObj.func_180495_p(blockpos2).func_185913_b() && this.explosionRNG.nextInt(3) == 0)
                {
                    // Writes the default state of Blocks.field_150480_ab into the qualifying cell.
                    this.worldObj.func_175656_a(new BlockPos(i, j, k), Blocks.field_150480_ab.func_176223_P());
                }
            }
        }
    }

    /**
     * Returns a map of players to the motion they experienced from the explosion
     */
    public Map func_77277_b()
    {
        // Returns the field itself, so callers see later changes and can change the map.
        return this.field_77288_k;
    }

    /**
     * Returns null without an exploder. An EntityAnimalTNTPrimed exploder defers to its own
     * func_94083_c, a living exploder is returned as itself, and any other exploder gives null.
     */
    public EntityLivingBase func_94613_c()
    {
        return (EntityLivingBase)(this.exploder == null ? null : (this.exploder instanceof EntityAnimalTNTPrimed ? ((EntityAnimalTNTPrimed)this.exploder).func_94083_c() : (this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null)));
    }
}
