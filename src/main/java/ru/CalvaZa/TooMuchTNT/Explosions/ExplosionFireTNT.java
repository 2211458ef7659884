package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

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

/**
 * The fire TNT's blast: a TNT blast that breaks what its rays reach and pushes living things
 * away, then sets fire to the ground it laid bare, as a flaming vanilla blast does. The other
 * element blasts (hell fire, snow and ice, lightning, ghost) are this blast with their own change
 * to the world after it; those without fire clear isFlaming.
 */
public class ExplosionFireTNT
{
    /** whether the blast lights fires on the ground it cleared */
    public boolean isFlaming = true;
    /**
     * Read from the config when the blast is made, so a later change reaches only newer blasts.
     */
    public boolean DropsBlocks = ExplosionConstants.DropsBlocks;
    /** does the explosion create particles and break the affected blocks */
    public boolean isSmoking = true;
    protected World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;
    /** list of all blockpos's affected by this explosion */
    public List affectedBlockPositions = new ArrayList();
    /** maps players to their knockback vectors */
    private Map field_77288_k = new HashMap();
    /** The vanilla blast handed to the block and exploder callbacks. */
    private Explosion TNT;

    public ExplosionFireTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        this.worldObj = worldIn;
        this.exploder = entityIn;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        this.explosionSize = size;
        // This vanilla blast is never run; it is only passed to the block and exploder callbacks.
        this.TNT = new Explosion(worldIn, entityIn, x, y, z, size, false, true);
    }

    /**
     * Does the first part of the explosion: rays from the 1352 points on the faces of a 16-point
     * cube find the blocks to break, each losing strength with distance and with the resistance
     * of what it passes; then living things within twice the size are pushed away.
     */
    public void doExplosionA()
    {
        HashSet hashset = new HashSet();
        for (int i = 0; i < 16; ++i)
        {
            for (int j = 0; j < 16; ++j)
            {
                for (int k = 0; k < 16; ++k)
                {
                    // Only the outer shell of the 16 by 16 by 16 grid is used: 4096 - 2744 = 1352
                    // rays.
                    if (i == 0 || i == 15 || j == 0 || j == 15 || k == 0 || k == 15)
                    {
                        // Maps 0..15 onto -1..1 (0 gives -1, 15 gives 1). On the shell one value
                        // is always 1 or -1, so d3 is at least 1 and never zero.
                        double d0 = (double)((float)i / 15.0F * 2.0F - 1.0F);
                        double d1 = (double)((float)j / 15.0F * 2.0F - 1.0F);
                        double d2 = (double)((float)k / 15.0F * 2.0F - 1.0F);
                        double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        d0 /= d3;
                        d1 /= d3;
                        d2 /= d3;
                        // Each ray gets 0.7 to 1.3 times the size and walks 0.3 a step, losing
                        // 0.225 a step and (resistance + 0.3) * 0.3 in each block it enters.
                        float f1 = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
                        double d4 = this.explosionX;
                        double d6 = this.explosionY;
                        double d8 = this.explosionZ;
                        // With size 4 and a random factor of 1, a ray through air lasts 18 steps
                        // and checks points out to 5.1 blocks.
                        for (float f2 = 0.3F; f1 > 0.0F; f1 -= f2 * 0.75F)
                        {
                            BlockPos blockpos = new BlockPos(d4, d6, d8);
                            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);
                            if (iblockstate.func_185904_a() != Material.field_151579_a)
                            {
                                // An exploder may change a block's resistance; with no exploder,
                                // the block's own resistance is used.
                                float f3 = this.exploder != null ? this.exploder.func_180428_a(this.TNT, this.worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(this.worldObj, blockpos, (Entity)null, this.TNT);
                                f1 -= (f3 + 0.3F) * f2;
                            }
                            // The exploder may refuse a block, which is then left out while the
                            // ray goes on. Air positions are added too, and doExplosionB skips
                            // them.
                            if (f1 > 0.0F && (this.exploder == null || this.exploder.func_174816_a(this.TNT, this.worldObj, blockpos, iblockstate, f1)))
                            {
                                hashset.add(blockpos);
                            }
                            d4 += d0 * (double)f2;
                            d6 += d1 * (double)f2;
                            d8 += d2 * (double)f2;
                        }
                    }
                }
            }
        }
        // The set holds each block once, even when two rays reached it. Its order is unspecified,
        // so blocks break in no set order.
        this.affectedBlockPositions.addAll(hashset);

        float f = this.explosionSize * 2.0F;
        // The box is widened by one and floored, and the exploder itself is left out of the list.
        List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)MathHelper.func_76128_c(this.explosionX - (double)f - 1.0D), (double)MathHelper.func_76128_c(this.explosionY - (double)f - 1.0D), (double)MathHelper.func_76128_c(this.explosionZ - (double)f - 1.0D), (double)MathHelper.func_76128_c(this.explosionX + (double)f + 1.0D), (double)MathHelper.func_76128_c(this.explosionY + (double)f + 1.0D), (double)MathHelper.func_76128_c(this.explosionZ + (double)f + 1.0D)));
        Vec3d vec3d = new Vec3d(this.explosionX, this.explosionY, this.explosionZ);
        for (int l = 0; l < list.size(); ++l)
        {
            Entity entity = (Entity)list.get(l);
            // The distance as a fraction of twice the size. With size 4, an entity 6 away gives
            // 0.75 and a strength of 0.25 times its exposure.
            double d5 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)f;
            // Only living things are pushed, as by the mod's other blasts.
            if (d5 <= 1.0D && entity instanceof EntityLivingBase)
            {
                double d7 = entity.field_70165_t - this.explosionX;
                // Aimed at eye height, not at the feet.
                double d9 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                double d10 = entity.field_70161_v - this.explosionZ;
                double d11 = (double)MathHelper.func_76133_a(d7 * d7 + d9 * d9 + d10 * d10);
                // An entity exactly at the centre has no direction and is not pushed.
                if (d11 != 0.0D)
                {
                    d7 /= d11;
                    d9 /= d11;
                    d10 /= d11;
                    // Strength falls from 1 at the centre to 0 at twice the size, scaled by how
                    // much of the entity the centre sees.
                    double d13 = (1.0D - d5) * (double)this.worldObj.func_72842_a(vec3d, entity.func_174813_aQ());
                    // Blast protection cuts the push the entity gets.
                    double d15 = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, d13);
                    entity.field_70159_w += d7 * d15;
                    entity.field_70181_x += d9 * d15;
                    entity.field_70179_y += d10 * d15;
                    if (entity instanceof EntityPlayer)
                    {
                        // The map keeps the push as it was before protection's cut.
                        this.field_77288_k.put((EntityPlayer)entity, new Vec3d(d7 * d13, d9 * d13, d10 * d13));
                    }
                }
            }
        }
    }

    /**
     * Does the second part of the explosion: the sound and particles, then each affected block may
     * drop (chance 1 / size) and is broken; a flaming blast then lights fire in a third of the
     * cleared places that stand on a full block.
     */
    public void doExplosionB(boolean spawnParticles)
    {
        // Volume is 4. The two random floats differ by less than 1, so the pitch lies between 0.56
        // and 0.84.
        this.worldObj.func_184148_a((EntityPlayer)null, this.explosionX, this.explosionY, this.explosionZ, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        this.worldObj.func_175688_a(this.explosionSize >= 2.0F && this.isSmoking ? EnumParticleTypes.EXPLOSION_HUGE : EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        // This return also skips the fires below, even when isFlaming is set.
        if (!this.isSmoking)
        {
            return;
        }
        Iterator iterator = this.affectedBlockPositions.iterator();
        while (iterator.hasNext())
        {
            BlockPos blockpos = (BlockPos)iterator.next();
            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);
            Block block = iblockstate.func_177230_c();
            if (spawnParticles)
            {
                this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double)blockpos.func_177958_n() + 0.5D, (double)blockpos.func_177956_o() + 0.5D, (double)blockpos.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
            }
            // Skips the air the rays listed, and blocks that an earlier callback already cleared.
            if (iblockstate.func_185904_a() != Material.field_151579_a)
            {
                if (this.DropsBlocks && block.func_149659_a(this.TNT))
                {
                    // The drop chance is 1 / size: 0.25 at size 4. At size 1 or less, every drop
                    // falls.
                    block.func_180653_a(this.worldObj, blockpos, iblockstate, 1.0F / this.explosionSize, 0);
                }
                // Forge's hook clears the block and lets it react to the blast.
                block.onBlockExploded(this.worldObj, blockpos, this.TNT);
            }
        }
        // Runs after all breaking, so the floor test below sees the ground as the blast left it.
        if (this.isFlaming)
        {
            iterator = this.affectedBlockPositions.iterator();
            while (iterator.hasNext())
            {
                BlockPos blockpos = (BlockPos)iterator.next();
                if (this.worldObj.func_175623_d(blockpos) && this.worldObj.func_180495_p(blockpos.func_177977_b()).func_185913_b() && this.worldObj.field_73012_v.nextInt(3) == 0)
                {
                    this.worldObj.func_175656_a(blockpos, Blocks.field_150480_ab.func_176223_P());
                }
            }
        }
    }

    /** maps players to their knockback vectors */
    public Map func_77277_b()
    {
        return this.field_77288_k;
    }
}
