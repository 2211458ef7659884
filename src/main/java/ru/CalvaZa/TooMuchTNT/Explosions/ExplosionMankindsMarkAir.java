package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

public class ExplosionMankindsMarkAir {
    // Fields
    public boolean isFlaming = true;
    public boolean DropsBlocks = ExplosionConstants.DropsBlocks;
    public boolean isSmoking = true;
    private int field_77289_h = ExplosionConstants.HouseTNTsmoothness;
    private Random explosionRNG = new Random();
    private World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;
    
    // Lists and Maps
    public List affectedBlockPositions = new ArrayList();
    private Map field_77288_k = new HashMap();

    // Helper objects; built before the constructor runs, so it sees the fields' default values
    private Explosion TNT = new Explosion(worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize,
            affectedBlockPositions);

    public ExplosionMankindsMarkAir(World worldIn, Entity entityIn, double explosionXIn, double explosionYIn, double explosionZIn, float explosionSizeIn)
    {
        this.worldObj = worldIn;
        this.exploder = entityIn;
        this.explosionSize = explosionSizeIn;
        this.explosionX = explosionXIn;
        this.explosionY = explosionYIn;
        this.explosionZ = explosionZIn;
    }

    /**
     * Collects the blocks caught in the blast and computes knockback for nearby living entities
     */
    public void doExplosionA() {
        float originalSize = explosionSize;
        HashSet hashset = new HashSet();
        int i;
        int j;
        int k;
        double d0;
        double d1;
        double d2;
        double d3;
        double d4;
        double d5;

        for (i = 0; i < this.field_77289_h; ++i) {
            for (j = 0; j < this.field_77289_h; ++j) {
                for (k = 0; k < this.field_77289_h; ++k) {
                    // Only cells on the outer faces of the n×n×n grid cast rays; with n = 16 that
                    // is 4096 − 2744 = 1352 rays.
                    if (i == 0 || i == this.field_77289_h - 1 || j == 0 || j == this.field_77289_h - 1 || k == 0 || k == this.field_77289_h - 1) {
                        // Maps index 0..n−1 onto −1..1, so i = 0 gives −1 and i = n−1 gives 1. The
                        // divisor n − 1 must be nonzero, so n needs to be at least 2.
                        double d6 = (double)((float)i / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d7 = (double)((float)j / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d8 = (double)((float)k / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        // On the shell at least one coordinate is ±1, so this length is never
                        // zero.
                        double d9 = Math.sqrt(d6 * d6 + d7 * d7 + d8 * d8);
                        d6 /= d9;
                        d7 /= d9;
                        d8 /= d9;
                        // Each ray's starting power is 0.7 to 1.3 times the size, so a size of 4
                        // gives 2.8 to 5.2.
                        float f = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
                        d0 = this.explosionX;
                        d1 = this.explosionY;
                        d2 = this.explosionZ;

                        // Rays advance 0.3 blocks per step and lose 0.225 power per step even
                        // through air.
                        for (float f1 = 0.3F; f > 0.0F; f -= f1 * 0.75F) {
                            BlockPos blockpos = new BlockPos(d0, d1, d2);
                            MathHelper.func_76128_c(d0);
                            MathHelper.func_76128_c(d1);
                            MathHelper.func_76128_c(d2);
                            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);

                            if (iblockstate.func_185904_a() != Material.field_151579_a) {
                                float f2 = this.exploder != null ? this.exploder.func_180428_a(TNT, this.worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(this.worldObj, blockpos, (Entity)null, TNT);
                                // Resistance is scaled by the step length, so a solid block costs
                                // (resistance + 0.3) × 0.3 on top of the per-step loss.
                                f -= (f2 + 0.3F) * f1;
                            }

                            // A block counts only while the ray still has power, and only if any
                            // exploder accepts it.
                            if (f > 0.0F && (this.exploder == null || this.exploder.func_174816_a(TNT, this.worldObj, blockpos, iblockstate, f))) {
                                // The set removes duplicates, so a block hit by several rays is
                                // listed once.
                                hashset.add(blockpos);
                            }

                            d0 += d6 * (double)f1;
                            d1 += d7 * (double)f1;
                            d2 += d8 * (double)f1;
                        }
                    }
                }
            }
        }

        this.affectedBlockPositions.addAll(hashset);
        // Entities are searched within twice the block radius. For example, size 4 reaches
        // entities 8 blocks away, and the box adds 1 more block.
        this.explosionSize *= 2.0F;
        i = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
        j = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
        k = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
        int i2 = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
        int j2 = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
        int k2 = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
        List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)i, (double)k, (double)j2, (double)j, (double)i2, (double)k2));
        Vec3d vec3d = new Vec3d(this.explosionX, this.explosionY, this.explosionZ);

        for (int l2 = 0; l2 < list.size(); ++l2) {
            Entity entity = (Entity)list.get(l2);
            // Only entities with a ratio of at most 1 against the doubled size are affected.
            double distanceRatio = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;

            if (distanceRatio <= 1.0D) {
                d0 = entity.field_70165_t - this.explosionX;
                d1 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                d2 = entity.field_70161_v - this.explosionZ;
                d5 = (double)MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);

                // An entity exactly at the centre has no direction and is skipped, which avoids
                // dividing by zero.
                if (d5 != 0.0D) {
                    d0 /= d5;
                    d1 /= d5;
                    d2 /= d5;
                    d3 = (double)this.worldObj.func_72842_a(vec3d, entity.func_174813_aQ());
                    double d10 = 0.0D * d3;

                    if (entity instanceof EntityLivingBase) {
                        d4 = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, d10);
                        entity.field_70159_w += d0 * d4;
                        entity.field_70181_x += d1 * d4;
                        entity.field_70179_y += d2 * d4;

                        if (entity instanceof EntityPlayer) {
                            // Each player has one entry, so a later put replaces an earlier one.
                            this.field_77288_k.put((EntityPlayer)entity, new Vec3d(d0 * d10, d1 * d10, d2 * d10));
                        }
                    }
                }
            }
        }

        // Restores the size doubled above, so later users of the field see the value passed in.
        this.explosionSize = originalSize;
    }

}
