package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.ArrayList;
import java.util.HashMap;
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
 * A solid sphere blast: doExplosionA takes every block within explosionSize of the centre block,
 * bedrock and obsidian aside, whatever lies between, and pushes living entities within twice
 * that; doExplosionB plays the sound and particles, drops and breaks the blocks and, when flaming,
 * lights fires on the new floor. The other disaster blasts extend it with their own shape or their
 * own change to the world.
 */
public class ExplosionGlobalDisaster
{
    /** whether fires are lit on the floor the blast leaves */
    public boolean isFlaming = false;
    /** whether destroyed blocks drop items */
    public boolean DropsBlocks = ExplosionConstants.DropsBlocks;
    /** does the explosion create particles and break the affected blocks */
    public boolean isSmoking = true;
    protected World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    /** The entity that caused this explosion.*/
    public Entity exploder;
    /** the blast radius in blocks; entities are pushed up to twice as far */
    public float explosionSize;
    /** list of all blockpos's affected by this explosion*/
    public List affectedBlockPositions = new ArrayList();
    /** maps players to thier knockback vactors*/
    private Map field_77288_k = new HashMap();
    /** The vanilla blast handed to the block callbacks; it shares affectedBlockPositions. */
    private Explosion TNT;

    public ExplosionGlobalDisaster(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        this.worldObj = worldIn;
        this.exploder = entityIn;
        this.explosionSize = size;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        this.TNT = new Explosion(worldIn, entityIn, x, y, z, size, false, true);
        // Replaces the list made by the field initializer. Both names now refer to one list, so
        // positions added here are in the vanilla blast's list too.
        this.affectedBlockPositions = this.TNT.func_180343_e();
    }

    /**
     * Does the first part of the explosion (collect the blocks, push entities)
     */
    public void doExplosionA()
    {
        // The scan covers only offsets up to r on each axis, so a contains that reaches further is
        // cut off at this cube.
        int r = (int)Math.ceil(this.explosionSize);
        BlockPos centre = new BlockPos(this.explosionX, this.explosionY, this.explosionZ);

        for (int dx = -r; dx <= r; ++dx)
        {
            for (int dy = -r; dy <= r; ++dy)
            {
                for (int dz = -r; dz <= r; ++dz)
                {
                    if (this.contains(dx, dy, dz))
                    {
                        BlockPos blockpos = centre.func_177982_a(dx, dy, dz);
                        IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);
                        Block block = iblockstate.func_177230_c();

                        // Resistance plays no part. Air is left out, so every listed position held
                        // a block when it was gathered.
                        if (iblockstate.func_185904_a() != Material.field_151579_a && block != Blocks.field_150357_h && block != Blocks.field_150343_Z)
                        {
                            this.affectedBlockPositions.add(blockpos);
                        }
                    }
                }
            }
        }

        // Entities are reached up to twice the radius; the push falls linearly from the centre to
        // that edge and with how much of the entity sees the centre.
        double reach = this.explosionSize * 2.0D;
        // The box is widened by one and floored, and the exploder itself is not in the list.
        List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)MathHelper.func_76128_c(this.explosionX - reach - 1.0D), (double)MathHelper.func_76128_c(this.explosionY - reach - 1.0D), (double)MathHelper.func_76128_c(this.explosionZ - reach - 1.0D), (double)MathHelper.func_76128_c(this.explosionX + reach + 1.0D), (double)MathHelper.func_76128_c(this.explosionY + reach + 1.0D), (double)MathHelper.func_76128_c(this.explosionZ + reach + 1.0D)));
        Vec3d vec3d = new Vec3d(this.explosionX, this.explosionY, this.explosionZ);

        for (int i = 0; i < list.size(); ++i)
        {
            Entity entity = (Entity)list.get(i);
            // With size 5 the reach is 10: an entity 4 away gives 0.4 and a push of 0.6 times its
            // exposure.
            double d5 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / reach;

            if (d5 <= 1.0D && entity instanceof EntityLivingBase)
            {
                double d7 = entity.field_70165_t - this.explosionX;
                // Aimed at the entity's eye height.
                double d9 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                double d10 = entity.field_70161_v - this.explosionZ;
                double d11 = (double)MathHelper.func_76133_a(d7 * d7 + d9 * d9 + d10 * d10);

                // An entity exactly at the centre has no direction, so it is skipped.
                if (d11 != 0.0D)
                {
                    d7 /= d11;
                    d9 /= d11;
                    d10 /= d11;
                    double d13 = (1.0D - d5) * (double)this.worldObj.func_72842_a(vec3d, entity.func_174813_aQ());
                    // Blast protection cuts the push.
                    double d15 = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, d13);
                    entity.field_70159_w += d7 * d15;
                    entity.field_70181_x += d9 * d15;
                    entity.field_70179_y += d10 * d15;

                    if (entity instanceof EntityPlayer)
                    {
                        // Stored as it was before protection's cut.
                        this.field_77288_k.put((EntityPlayer)entity, new Vec3d(d7 * d13, d9 * d13, d10 * d13));
                    }
                }
            }
        }
    }

    /**
     * Whether the block at this offset from the centre block is inside the blast: here, within
     * explosionSize of it.
     */
    protected boolean contains(int dx, int dy, int dz)
    {
        // Offsets count from the centre block, not the exact point, so the sphere sits on whole
        // blocks. Size 2 takes 33 offsets (1 + 6 + 12 + 8 + 6).
        return dx * dx + dy * dy + dz * dz <= this.explosionSize * this.explosionSize;
    }

    /**
     * Does the second part of the explosion (sound, particles, drop spawn, fires)
     */
    public void doExplosionB(boolean spawnParticles)
    {
        // The two floats differ by less than 1, so the pitch lies between 0.56 and 0.84.
        this.worldObj.func_184148_a((EntityPlayer)null, this.explosionX, this.explosionY, this.explosionZ, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        // Huge particles appear only from size 2 up, and only with isSmoking on.
        this.worldObj.func_175688_a(this.explosionSize >= 2.0F && this.isSmoking ? EnumParticleTypes.EXPLOSION_HUGE : EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);

        // With isSmoking off, no block is dropped or broken.
        if (this.isSmoking)
        {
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

                // An earlier block's callback may already have cleared this one.
                if (iblockstate.func_185904_a() != Material.field_151579_a)
                {
                    // The drop chance is 1/size, as in a vanilla blast.
                    if (this.DropsBlocks && block.func_149659_a(this.TNT))
                    {
                        // Size 8 gives a chance of 0.125; at size 1 or less, every drop falls.
                        block.func_180653_a(this.worldObj, blockpos, iblockstate, 1.0F / this.explosionSize, 0);
                    }
                    // Forge's hook clears the block and lets it react to the blast.
                    block.onBlockExploded(this.worldObj, blockpos, this.TNT);
                }
            }
        }

        // As in a vanilla flaming blast: one cleared position in three over a solid block burns.
        if (this.isFlaming)
        {
            // This pass runs even with isSmoking off. Blocks then stay, so only listed positions
            // that are air by now can burn.
            Iterator iterator = this.affectedBlockPositions.iterator();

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

    /**
     * maps players to thier knockback vactors*/
    public Map func_77277_b()
    {
        // The live map, filled only by doExplosionA.
        return this.field_77288_k;
    }
}
