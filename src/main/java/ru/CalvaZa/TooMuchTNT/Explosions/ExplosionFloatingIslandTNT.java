/*
 * Implements a custom blast that leaves a raised copy of the ground beneath it. doExplosionA casts
 * rays from the centre, collects the positions they reach into affectedBlockPositions and pushes
 * nearby entities. doExplosionB then plays effects and breaks the collected blocks, and when
 * isFlaming is set it copies the columns below those positions upward by FloatingIslandHeight plus
 * one. The two methods share state through the instance fields, so doExplosionA has to run first;
 * on a fresh object doExplosionB finds an empty list and only plays the sound and one particle.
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
import ru.CalvaZa.TooMuchTNT.Primed.EntityFloatingIslandTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;

public class ExplosionFloatingIslandTNT {
    /**
     * Despite its name, this gates only the column-copying pass at the end of doExplosionB; the
     * shown code places no fire.
     */
    public boolean isFlaming = true;
    /**
     * Read from the config once per instance. When false, no block drops items in doExplosionB,
     * but each block is still passed to onBlockExploded.
     */
    public boolean DropsBlocks = ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.DropsBlocks;
    /**
     * Gates more than smoke: when false, doExplosionB skips the huge particle, every per-block
     * particle and the whole loop that drops and explodes the collected blocks.
     */
    public boolean isSmoking = true;
    /**
     * Number of sample points per axis of the ray grid in doExplosionA. Only the grid's surface
     * points cast rays, so a value n gives n^3 - (n-2)^3 rays; for example, 16 gives 4096 - 2744 =
     * 1352.
     */
    private int field_77289_h = ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandTNTsmoothness;
    private Random explosionRNG = new Random();
    private World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;
    /**
     * Filled by doExplosionA from a HashSet, so each position appears once per call, and read by
     * doExplosionB. A second doExplosionA call on the same object appends its positions after the
     * old ones.
     */
    public List affectedBlockPositions = new ArrayList();
    /**
     * Maps each pushed player to the knockback vector computed before the protection adjustment;
     * func_77277_b exposes it.
     */
    private Map field_77288_k = new HashMap();

    /**
     * Vanilla Explosion at the same centre and size. It serves only as the context argument for
     * resistance lookups, exploder checks, drop tests and onBlockExploded; the shown code never
     * detonates it.
     */
    private Explosion TNT;

    /**
     * Stores the centre, size and exploder. The entity may be null, in which case block resistance
     * is read straight from the block and no exploder veto applies.
     */
    public ExplosionFloatingIslandTNT(World world, Entity entity, double x, double y, double z, float size)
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
     * Collects the positions the blast reaches and pushes nearby entities without changing any
     * block.
     */
    public void doExplosionA()
    {
        // Kept so the size can be restored at the end, after the entity pass doubles it.
        float f = this.explosionSize;
        HashSet hashset = new HashSet();
        int i, j, k;

        for (i = 0; i < this.field_77289_h; ++i)
        {
            for (j = 0; j < this.field_77289_h; ++j)
            {
                for (k = 0; k < this.field_77289_h; ++k)
                {
                    // Only points on the surface of the n-by-n-by-n grid cast rays; interior
                    // points would repeat directions the surface already covers.
                    if (i == 0 || i == this.field_77289_h - 1 || j == 0 || j == this.field_77289_h - 1 || k == 0 || k == this.field_77289_h - 1)
                    {
                        double d0 = (double)((float)i / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        // Unlike x and z, which span -1 to 1, the y component spans -1 to 0, so
                        // every ray points level or downward. With n = 16, j = 0 gives -1 and j =
                        // 15 gives 0.
                        double d1 = (double)((float)j / ((float)this.field_77289_h - 1.0F) * 1.0F - 1.0F);
                        double d2 = (double)((float)k / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        d0 /= d3;
                        d1 /= d3;
                        d2 /= d3;
                        // Each ray starts with 0.9 to 1.2 times the size, drawn from the world's
                        // field_73012_v, so reach varies from ray to ray; size 4 gives 3.6 to 4.8.
                        float f1 = this.explosionSize * (0.9F + this.worldObj.field_73012_v.nextFloat() * 0.3F);
                        double d4 = this.explosionX;
                        double d6 = this.explosionY;
                        double d8 = this.explosionZ;

                        // Each step costs the ray 0.225 of its power. A ray that meets no costly
                        // block and starts at 4.0 therefore runs 18 steps before its power drops
                        // to zero or below.
                        for (float f2 = 0.3F; f1 > 0.0F; f1 -= f2 * 0.75F)
                        {
                            BlockPos blockpos = new BlockPos(d4, d6, d8);
                            int l = MathHelper.func_76128_c(d4);
                            int i1 = MathHelper.func_76128_c(d6);
                            int j1 = MathHelper.func_76128_c(d8);
                            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);

                            // Cells whose material is Material.field_151579_a, and the
                            // FloatingIslandTNTBlock itself, cost nothing extra. Any other block
                            // costs (resistance + 1000) * 0.3, at least 300, which ends any ray
                            // whose remaining power is not above 300.
                            if (iblockstate.func_185904_a() != Material.field_151579_a && iblockstate.func_177230_c() != RegisterBlocks.FloatingIslandTNTBlock)
                            {
                                // With an exploder, the entity supplies the resistance through
                                // func_180428_a. Without one, the block's own
                                // getExplosionResistance is used with a null entity.
                                float f3 = this.exploder != null ? this.exploder.func_180428_a(this.TNT, this.worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(this.worldObj, blockpos, (Entity)null, this.TNT);
                                f1 -= (f3 + 1000F) * f2;
                            }

                            // A cell is recorded only if the ray still has power after paying this
                            // cell's cost, and only if the exploder, when present, approves
                            // through func_174816_a. As a result, the solid cells that stop rays
                            // are normally left out, and the set is mostly the free cells along
                            // each ray.
                            if (f1 > 0.0F && (this.exploder == null || this.exploder.func_174816_a(this.TNT, this.worldObj, blockpos, iblockstate, f1)))
                            {
                                // The HashSet merges cells that several rays pass through.
                                hashset.add(blockpos);
                            }

                            d4 += d0 * (double)f2;
                            // The vertical step is eight times the horizontal one, which stretches
                            // every downward ray. With a step of 0.3, a ray whose y component is
                            // -1 drops 2.4 blocks per step, while a level ray still moves 0.3.
                            d6 += d1 * (double)f2*8;
                            d8 += d2 * (double)f2;
                        }
                    }
                }
            }
        }

        // The positions enter the list here; later steps only read the list.
        this.affectedBlockPositions.addAll(hashset);
        // The entity pass works with twice the size, so size 4 gives a reach of 8 blocks; the
        // value is put back at the end of the method.
        this.explosionSize *= 2.0F;
        // These six bounds form a box that reaches one block past the doubled size on every side.
        // The variables i, j and k are reused from the ray loops.
        i = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
        j = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
        k = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
        int l2 = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
        int i3 = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
        int j2 = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
        // Entities inside that box are fetched with func_72839_b, with the exploder passed as the
        // first argument.
        List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)i, (double)k, (double)i3, (double)j, (double)l2, (double)j2));
        Vec3d vec3d = new Vec3d(this.explosionX, this.explosionY, this.explosionZ);

        for (int k2 = 0; k2 < list.size(); ++k2)
        {
            Entity entity = (Entity)list.get(k2);
            // Distance to the centre as a fraction of the doubled size. Only entities at 0 to 1
            // are affected, so those in the box corners beyond the sphere are ignored.
            double d5 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;

            if (d5 <= 1.0D)
            {
                double d7 = entity.field_70165_t - this.explosionX;
                // Adding func_70047_e to the entity's y makes the push direction aim from the
                // centre to the entity's eye point rather than its feet.
                double d9 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                double d10 = entity.field_70161_v - this.explosionZ;
                double d11 = (double)MathHelper.func_76133_a(d7 * d7 + d9 * d9 + d10 * d10);

                // An entity whose eye point sits exactly at the centre has no direction and is
                // skipped, which also avoids dividing by zero.
                if (d11 != 0.0D)
                {
                    d7 /= d11;
                    d9 /= d11;
                    d10 /= d11;
                    // func_72842_a takes the centre and the entity's box, and its result scales
                    // the push, while (1 - d5) makes it fall off with distance. At size 4 (reach
                    // 8), an entity 6 blocks away with a factor of 1 gets 0.25.
                    double d12 = this.worldObj.func_72842_a(vec3d, entity.func_174813_aQ());
                    double d13 = (1.0D - d5) * d12;

                    // Only living entities are pushed, and entities of other kinds in range are
                    // left unchanged. This method applies no damage to any entity.
                    if (entity instanceof EntityLivingBase)
                    {
                        // The strength passes through EnchantmentProtection.func_92092_a before it
                        // is added to the entity's three field_ motion values along the unit
                        // direction.
                        double d14 = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, d13);
                        entity.field_70159_w += d7 * d14;
                        entity.field_70181_x += d9 * d14;
                        entity.field_70179_y += d10 * d14;

                        if (entity instanceof EntityPlayer)
                        {
                            // Players are also recorded with the strength from before that
                            // adjustment. A player pushed again by this instance replaces its
                            // earlier entry.
                            this.field_77288_k.put((EntityPlayer)entity, new Vec3d(d7 * d13, d9 * d13, d10 * d13));
                        }
                    }
                }
            }
        }

        // Restoring the size matters because doExplosionB uses it for the particle choice, the
        // particle speed and the drop chance.
        this.explosionSize = f;
    }


    /**
     * Plays the effects, destroys the collected blocks and builds the raised copy. It reads
     * affectedBlockPositions, so doExplosionA must run first.
     */
    public void doExplosionB(boolean spawnParticles)
    {
        // The sound and the central particle are placed FloatingIslandHeight above the centre. The
        // pitch is (1 + (r1 - r2) * 0.2) * 0.7, which lies between 0.56 and 0.84.
        this.worldObj.func_184148_a((EntityPlayer)null, this.explosionX, this.explosionY+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight, this.explosionZ, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 8.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        // The huge particle needs both a size of at least 2 and isSmoking. Otherwise the large
        // particle is shown, even when isSmoking is false.
        if (this.explosionSize >= 2.0F && this.isSmoking)
        {
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.explosionX, this.explosionY+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight, this.explosionZ, 1.0D, 0.0D, 0.0D);
        }
        else
        {
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight, this.explosionZ, 1.0D, 0.0D, 0.0D);
        }

        // Particle spawning and block destruction both sit inside this check.
        if (this.isSmoking)
        {
            Iterator<BlockPos> iterator = this.affectedBlockPositions.iterator();

        while (iterator.hasNext())
        {
            BlockPos blockpos = iterator.next();
            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);
            Block block = iblockstate.func_177230_c();

            if (spawnParticles)
            {
                // A random point inside the block is chosen, and its offset from the centre gives
                // the particle's direction.
                double d0 = (double)((float)blockpos.func_177958_n() + this.worldObj.field_73012_v.nextFloat());
                double d1 = (double)((float)blockpos.func_177956_o() + this.worldObj.field_73012_v.nextFloat());
                double d2 = (double)((float)blockpos.func_177952_p() + this.worldObj.field_73012_v.nextFloat());
                double d3 = d0 - this.explosionX;
                double d4 = d1 - this.explosionY;
                double d5 = d2 - this.explosionZ;
                double d6 = (double)MathHelper.func_76133_a(d3 * d3 + d4 * d4 + d5 * d5);
                d3 = d3 / d6;
                d4 = d4 / d6;
                d5 = d5 / d6;
                // Speed falls with distance as 0.5 / (distance / size + 0.1), so a block at a
                // distance equal to the size gets about 0.45. A random factor of 0.3 to 1.3 is
                // then applied.
                double d7 = 0.5D / (d6 / (double)this.explosionSize + 0.1D);
                d7 = d7 * (double)(this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F);
                d3 = d3 * d7;
                d4 = d4 * d7;
                d5 = d5 * d7;
                // The normal particle appears halfway between the point and the centre and the
                // smoke at the point itself, both raised by FloatingIslandHeight.
                this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (d0 + this.explosionX * 1.0D) / 2.0D, (d1 + this.explosionY * 1.0D) / 2.0D+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight, (d2 + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5);
                this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1 + ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight, d2, d3, d4, d5);
            }

            // Cells whose material is field_151579_a, which make up most of the list, are skipped;
            // only other blocks drop items and explode.
            if (iblockstate.func_185904_a() != Material.field_151579_a)
            {
                // Items drop only when DropsBlocks is on and the block's func_149659_a check
                // passes for the context explosion. The chance argument is 1 / size, which gives
                // 0.25 at size 4.
                if (this.DropsBlocks&&block.func_149659_a(this.TNT))
                {
                    block.func_180653_a(this.worldObj, blockpos, this.worldObj.func_180495_p(blockpos), 1.0F / this.explosionSize, 0);
                }
                // onBlockExploded runs whether or not the block dropped anything, so DropsBlocks
                // controls items only.
                block.onBlockExploded(this.worldObj, blockpos, this.TNT);
            }
        }
        }
        // This pass runs after destruction, so the material check on each origin sees the world as
        // onBlockExploded left it.
        if(this.isFlaming)
        {
            // Copy the ten blocks below each cleared position up by FloatingIslandHeight, turning some of them into stone
            Iterator<BlockPos> iterator = this.affectedBlockPositions.iterator();
            // Each position's ten source blocks are read before any write for that position.
            // Writes made for earlier positions in the list may already have changed those
            // sources.
            while (iterator.hasNext()) {
                BlockPos blockpos = iterator.next();
                int l = blockpos.func_177958_n();
                int i1 = blockpos.func_177956_o();
                int j1 = blockpos.func_177952_p();
                BlockPos origin = new BlockPos(l, i1, j1);
                BlockPos below1 = new BlockPos(l, i1 - 1, j1);
                BlockPos below2 = new BlockPos(l, i1 - 2, j1);
                BlockPos below3 = new BlockPos(l, i1 - 3, j1);
                BlockPos below4 = new BlockPos(l, i1 - 4, j1);
                BlockPos below5 = new BlockPos(l, i1 - 5, j1);
                BlockPos below6 = new BlockPos(l, i1 - 6, j1);
                BlockPos below7 = new BlockPos(l, i1 - 7, j1);
                BlockPos below8 = new BlockPos(l, i1 - 8, j1);
                BlockPos below9 = new BlockPos(l, i1 - 9, j1);
                BlockPos below10 = new BlockPos(l, i1 - 10, j1);
                Block b1 = this.worldObj.func_180495_p(below1).func_177230_c();
                Block b2 = this.worldObj.func_180495_p(below2).func_177230_c();
                Block b3 = this.worldObj.func_180495_p(below3).func_177230_c();
                Block b4 = this.worldObj.func_180495_p(below4).func_177230_c();
                Block b5 = this.worldObj.func_180495_p(below5).func_177230_c();
                Block b6 = this.worldObj.func_180495_p(below6).func_177230_c();
                Block b7 = this.worldObj.func_180495_p(below7).func_177230_c();
                Block b8 = this.worldObj.func_180495_p(below8).func_177230_c();
                Block b9 = this.worldObj.func_180495_p(below9).func_177230_c();
                Block b10 = this.worldObj.func_180495_p(below10).func_177230_c();
                // Block bk at y - k is written to y + FloatingIslandHeight - (k - 1), so each
                // source moves up by FloatingIslandHeight + 1. With a height of 20 and an origin
                // at y 64, the block at 63 lands at 84 and the block at 54 lands at 75. Only the
                // func_176223_P state of the block type is written, not the source's actual state.
                if (this.worldObj.func_180495_p(origin).func_185904_a() == Material.field_151579_a)
                {
                    this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight, j1), b1.func_176223_P());
                    // A copied Blocks.field_150329_H is then overwritten with the state from
                    // func_176203_a(1), using flag 3.
                    if (b1 == Blocks.field_150329_H)
                        this.worldObj.func_180501_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight, j1), Blocks.field_150329_H.func_176203_a(1), 3);
                    // If the source is any of these six blocks, the copy is then replaced by the
                    // func_176223_P state of Blocks.field_150348_b.
                    if (b1 == Blocks.field_150340_R ||
                            b1 == Blocks.field_150484_ah ||
                            b1 == Blocks.field_150477_bB ||
                            b1 == Blocks.field_150357_h ||
                            b1 == Blocks.field_150380_bt ||
                            b1 == Blocks.field_150381_bn)
                        this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight, j1), Blocks.field_150348_b.func_176223_P());
                }
                // The origin is checked again before each write because, when FloatingIslandHeight
                // is from 0 to 9, one of the targets is the origin itself. Once a block whose
                // material is not field_151579_a lands there, the rest of that column is skipped.
                if (this.worldObj.func_180495_p(origin).func_185904_a() == Material.field_151579_a)
                {
                    this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-1, j1), b2.func_176223_P());
                    if (b2 == Blocks.field_150329_H)
                        this.worldObj.func_180501_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-1, j1), Blocks.field_150329_H.func_176203_a(1), 3);
                    if (b2 == Blocks.field_150340_R ||
                            b2 == Blocks.field_150484_ah ||
                            b2 == Blocks.field_150477_bB ||
                            b2 == Blocks.field_150357_h ||
                            b2 == Blocks.field_150380_bt ||
                            b2 == Blocks.field_150381_bn)
                        this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-1, j1), Blocks.field_150348_b.func_176223_P());
                }
                if (this.worldObj.func_180495_p(origin).func_185904_a() == Material.field_151579_a)
                {
                    this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-2, j1), b3.func_176223_P());
                    if (b3 == Blocks.field_150329_H)
                        this.worldObj.func_180501_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-2, j1), Blocks.field_150329_H.func_176203_a(1), 3);
                    if (b3 == Blocks.field_150340_R ||
                            b3 == Blocks.field_150484_ah ||
                            b3 == Blocks.field_150477_bB ||
                            b3 == Blocks.field_150357_h ||
                            b3 == Blocks.field_150380_bt ||
                            b3 == Blocks.field_150381_bn)
                        this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-2, j1), Blocks.field_150348_b.func_176223_P());
                }
                if (this.worldObj.func_180495_p(origin).func_185904_a() == Material.field_151579_a)
                {
                    this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-3, j1), b4.func_176223_P());
                    if (b4 == Blocks.field_150329_H)
                        this.worldObj.func_180501_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-3, j1), Blocks.field_150329_H.func_176203_a(1), 3);
                    if (b4 == Blocks.field_150340_R ||
                            b4 == Blocks.field_150484_ah ||
                            b4 == Blocks.field_150477_bB ||
                            b4 == Blocks.field_150357_h ||
                            b4 == Blocks.field_150380_bt ||
                            b4 == Blocks.field_150381_bn)
                        this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-3, j1), Blocks.field_150348_b.func_176223_P());
                }
                if (this.worldObj.func_180495_p(origin).func_185904_a() == Material.field_151579_a)
                {
                    this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-4, j1), b5.func_176223_P());
                    if (b5 == Blocks.field_150329_H)
                        this.worldObj.func_180501_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-4, j1), Blocks.field_150329_H.func_176203_a(1), 3);
                    if (b5 == Blocks.field_150340_R ||
                            b5 == Blocks.field_150484_ah ||
                            b5 == Blocks.field_150477_bB ||
                            b5 == Blocks.field_150357_h ||
                            b5 == Blocks.field_150380_bt ||
                            b5 == Blocks.field_150381_bn)
                        this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-4, j1), Blocks.field_150348_b.func_176223_P());
                }
                if (this.worldObj.func_180495_p(origin).func_185904_a() == Material.field_151579_a)
                {
                    this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-5, j1), b6.func_176223_P());
                    if (b6 == Blocks.field_150329_H)
                        this.worldObj.func_180501_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-5, j1), Blocks.field_150329_H.func_176203_a(1), 3);
                    if (b6 == Blocks.field_150340_R ||
                            b6 == Blocks.field_150484_ah ||
                            b6 == Blocks.field_150477_bB ||
                            b6 == Blocks.field_150357_h ||
                            b6 == Blocks.field_150380_bt ||
                            b6 == Blocks.field_150381_bn)
                        this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-5, j1), Blocks.field_150348_b.func_176223_P());
                }
                if (this.worldObj.func_180495_p(origin).func_185904_a() == Material.field_151579_a)
                {
                    this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-6, j1), b7.func_176223_P());
                    if (b7 == Blocks.field_150329_H)
                        this.worldObj.func_180501_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-6, j1), Blocks.field_150329_H.func_176203_a(1), 3);
                    if (b7 == Blocks.field_150340_R ||
                            b7 == Blocks.field_150484_ah ||
                            b7 == Blocks.field_150477_bB ||
                            b7 == Blocks.field_150357_h ||
                            b7 == Blocks.field_150380_bt ||
                            b7 == Blocks.field_150381_bn)
                        this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-6, j1), Blocks.field_150348_b.func_176223_P());
                }
                if (this.worldObj.func_180495_p(origin).func_185904_a() == Material.field_151579_a)
                {
                    this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-7, j1), b8.func_176223_P());
                    if (b8 == Blocks.field_150329_H)
                        this.worldObj.func_180501_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-7, j1), Blocks.field_150329_H.func_176203_a(1), 3);
                    if (b8 == Blocks.field_150340_R ||
                            b8 == Blocks.field_150484_ah ||
                            b8 == Blocks.field_150477_bB ||
                            b8 == Blocks.field_150357_h ||
                            b8 == Blocks.field_150380_bt ||
                            b8 == Blocks.field_150381_bn)
                        this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-7, j1), Blocks.field_150348_b.func_176223_P());
                }
                if (this.worldObj.func_180495_p(origin).func_185904_a() == Material.field_151579_a)
                {
                    this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-8, j1), b9.func_176223_P());
                    if (b9 == Blocks.field_150329_H)
                        this.worldObj.func_180501_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-8, j1), Blocks.field_150329_H.func_176203_a(1), 3);
                    if (b9 == Blocks.field_150340_R ||
                            b9 == Blocks.field_150484_ah ||
                            b9 == Blocks.field_150477_bB ||
                            b9 == Blocks.field_150357_h ||
                            b9 == Blocks.field_150380_bt ||
                            b9 == Blocks.field_150381_bn)
                        this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-8, j1), Blocks.field_150348_b.func_176223_P());
                }
                if (this.worldObj.func_180495_p(origin).func_185904_a() == Material.field_151579_a)
                {
                    this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-9, j1), b10.func_176223_P());
                    if (b10 == Blocks.field_150329_H)
                        this.worldObj.func_180501_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-9, j1), Blocks.field_150329_H.func_176203_a(1), 3);
                    if (b10 == Blocks.field_150340_R ||
                            b10 == Blocks.field_150484_ah ||
                            b10 == Blocks.field_150477_bB ||
                            b10 == Blocks.field_150357_h ||
                            b10 == Blocks.field_150380_bt ||
                            b10 == Blocks.field_150381_bn)
                        this.worldObj.func_175656_a(new BlockPos(l, i1+ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants.FloatingIslandHeight-9, j1), Blocks.field_150348_b.func_176223_P());
                }
            }
        }
    }


    /**
     * Returns the map filled by doExplosionA, which links pushed players to knockback vectors. The
     * field itself is returned, so callers and this object share it.
     */
    public Map func_77277_b()
    {
        return this.field_77288_k;
    }

    /**
     * Finds who caused the blast. For an EntityFloatingIslandTNTPrimed exploder it returns that
     * entity's func_94083_c result, and for a living exploder it returns the exploder itself. It
     * returns null when there is no exploder or the exploder is any other entity.
     */
    public EntityLivingBase func_94613_c()
    {
        return this.exploder == null ? null : (this.exploder instanceof EntityFloatingIslandTNTPrimed ? ((EntityFloatingIslandTNTPrimed)this.exploder).func_94083_c() : (this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null));
    }

}
