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
 * A blast with an exact shape instead of a ragged ray crater: here a ball, every block whose
 * centre lies within explosionSize of the blast's centre. doExplosionA collects the blocks of the
 * shape and pushes living entities; doExplosionB plays the effects and breaks the collected
 * blocks. The other shape blasts extend this one and change only the shape or what it does to a
 * block.
 */
public class ExplosionSphereTNT
{
    /** whether destroyed blocks drop items */
    public boolean DropsBlocks = ExplosionConstants.DropsBlocks;
    /** does the explosion create particles and break the affected blocks */
    public boolean isSmoking = true;
    /**
     * Protected so the shape subclasses can read the world.
     */
    protected World worldObj;

    public double explosionX;
    public double explosionY;
    public double explosionZ;
    /** The entity that caused this explosion.*/
    public Entity exploder;
    /** the radius of the shape; entities are pushed up to twice as far */
    public float explosionSize;
    /** list of all blockpos's affected by this explosion*/
    public List affectedBlockPositions = new ArrayList();
    /** maps players to thier knockback vactors*/
    private Map field_77288_k = new HashMap();
    /** The vanilla explosion handed to the block callbacks. */
    private Explosion TNT;

    public ExplosionSphereTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        this.worldObj = worldIn;
        this.exploder = entityIn;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        this.explosionSize = size;
        // Never set off itself: this class only hands it to the block callbacks, which take a
        // vanilla Explosion.
        this.TNT = new Explosion(worldIn, entityIn, x, y, z, size, false, true);
    }

    /**
     * Does the first part of the explosion: collects every block of the shape that the blast
     * takes, then pushes the living entities within twice the size away from the centre.
     */
    public void doExplosionA()
    {
        // The box reaches one block past the size on every side, so it holds the whole shape of
        // every blast that extends this one.
        int r = (int)this.explosionSize + 1;
        // The block holding the blast's centre; the box is laid out by offsets from it. Size 3.5
        // gives r = 4, so 9³ = 729 positions are tested.
        BlockPos centre = new BlockPos(this.explosionX, this.explosionY, this.explosionZ);

        for (int i = -r; i <= r; ++i)
        {
            for (int j = -r; j <= r; ++j)
            {
                for (int k = -r; k <= r; ++k)
                {
                    BlockPos blockpos = centre.func_177982_a(i, j, k);

                    // isInside goes first, so the world is read only for positions inside the
                    // shape.
                    if (this.isInside(blockpos) && this.canBreak(blockpos))
                    {
                        // Each offset is visited once, so the list holds no duplicates. It is
                        // filled with i as the outermost loop.
                        this.affectedBlockPositions.add(blockpos);
                    }
                }
            }
        }

        float reach = this.explosionSize * 2.0F;
        // Floored and one block wider than the reach. The distance test below trims the box to a
        // ball.
        AxisAlignedBB box = new AxisAlignedBB((double)MathHelper.func_76128_c(this.explosionX - (double)reach - 1.0D), (double)MathHelper.func_76128_c(this.explosionY - (double)reach - 1.0D), (double)MathHelper.func_76128_c(this.explosionZ - (double)reach - 1.0D), (double)MathHelper.func_76128_c(this.explosionX + (double)reach + 1.0D), (double)MathHelper.func_76128_c(this.explosionY + (double)reach + 1.0D), (double)MathHelper.func_76128_c(this.explosionZ + (double)reach + 1.0D));
        // The exploder itself is left out of the list.
        List list = this.worldObj.func_72839_b(this.exploder, box);
        Vec3d vec3d = new Vec3d(this.explosionX, this.explosionY, this.explosionZ);

        for (int i = 0; i < list.size(); ++i)
        {
            Entity entity = (Entity)list.get(i);
            // The distance as a fraction of the reach: 0 at the centre, 1 at the edge.
            double d0 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)reach;

            // Only living entities are pushed, as in the mod's other blasts.
            if (d0 <= 1.0D && entity instanceof EntityLivingBase)
            {
                double d1 = entity.field_70165_t - this.explosionX;
                // Measured to the eyes rather than the feet. An entity standing at the centre is
                // still pushed upward.
                double d2 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                double d3 = entity.field_70161_v - this.explosionZ;
                double d4 = (double)MathHelper.func_76133_a(d1 * d1 + d2 * d2 + d3 * d3);

                // An entity exactly at the centre has no direction to be pushed in.
                if (d4 != 0.0D)
                {
                    d1 /= d4;
                    d2 /= d4;
                    d3 /= d4;
                    // The push falls off with distance and with the blocks between the entity
                    // and the centre.
                    double d5 = (1.0D - d0) * (double)this.worldObj.func_72842_a(vec3d, entity.func_174813_aQ());
                    // Blast protection on the entity's armour shrinks the push it actually
                    // receives.
                    double d6 = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, d5);
                    entity.field_70159_w += d1 * d6;
                    entity.field_70181_x += d2 * d6;
                    entity.field_70179_y += d3 * d6;

                    if (entity instanceof EntityPlayer)
                    {
                        // Stored with d5, so the player's vector is the push before protection.
                        // func_77277_b hands this map out.
                        this.field_77288_k.put((EntityPlayer)entity, new Vec3d(d1 * d5, d2 * d5, d3 * d5));
                    }
                }
            }
        }
    }

    /**
     * Does the second part of the explosion (sound, particles, and, when smoking, the change to
     * every collected block)
     */
    public void doExplosionB(boolean spawnParticles)
    {
        // Volume 4. Pitch is (1 ± up to 0.2) × 0.7, so it lies between 0.56 and 0.84.
        this.worldObj.func_184148_a((EntityPlayer)null, this.explosionX, this.explosionY, this.explosionZ, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        // The huge particle needs both a size of at least 2 and isSmoking on.
        this.worldObj.func_175688_a(this.explosionSize >= 2.0F && this.isSmoking ? EnumParticleTypes.EXPLOSION_HUGE : EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);

        if (this.isSmoking)
        {
            Iterator iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                BlockPos blockpos = (BlockPos)iterator.next();

                if (spawnParticles)
                {
                    // A random point inside the block, so the smoke does not line up on a grid.
                    double d0 = (double)((float)blockpos.func_177958_n() + this.worldObj.field_73012_v.nextFloat());
                    double d1 = (double)((float)blockpos.func_177956_o() + this.worldObj.field_73012_v.nextFloat());
                    double d2 = (double)((float)blockpos.func_177952_p() + this.worldObj.field_73012_v.nextFloat());
                    this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
                }

                // Blocks are broken in list order. A callback may change blocks that come later in
                // the list.
                this.blowUp(blockpos);
            }
        }
    }

    /** Whether pos lies in the shape: here its centre is within the size of the blast's centre. */
    protected boolean isInside(BlockPos pos)
    {
        double d0 = (double)pos.func_177958_n() + 0.5D - this.explosionX;
        double d1 = (double)pos.func_177956_o() + 0.5D - this.explosionY;
        double d2 = (double)pos.func_177952_p() + 0.5D - this.explosionZ;
        // Squares are compared, so no square root is taken. At size 3, a block centre 3 off on one
        // axis is in, while (2.5, 2.5, 0) gives 12.5 > 9 and is out.
        return d0 * d0 + d1 * d1 + d2 * d2 <= (double)(this.explosionSize * this.explosionSize);
    }

    /** Whether the blast takes the block at pos: there is one, and it does not resist. */
    protected boolean canBreak(BlockPos pos)
    {
        IBlockState iblockstate = this.worldObj.func_180495_p(pos);
        // Air is never collected.
        return iblockstate.func_185904_a() != Material.field_151579_a && !this.resists(iblockstate);
    }

    /** Bedrock and obsidian stand up to every shape blast, as they do to the cubic one. */
    protected boolean resists(IBlockState state)
    {
        // Only these two blocks resist; a subclass can widen the list by overriding this.
        return state.func_177230_c() == Blocks.field_150357_h || state.func_177230_c() == Blocks.field_150343_Z;
    }

    /**
     * Breaks the block at pos: it may drop (chance 1 / size) and is told it was blown up, so a
     * TNT block in the shape goes off too.
     */
    protected void blowUp(BlockPos pos)
    {
        // Read now rather than when the block was collected, since earlier breaks may have changed
        // it.
        IBlockState iblockstate = this.worldObj.func_180495_p(pos);
        Block block = iblockstate.func_177230_c();

        // An earlier block's callback may already have cleared this one.
        if (iblockstate.func_185904_a() != Material.field_151579_a)
        {
            if (this.DropsBlocks && block.func_149659_a(this.TNT))
            {
                // The drop chance is 1 / size: size 4 gives 0.25.
                block.func_180653_a(this.worldObj, pos, iblockstate, 1.0F / this.explosionSize, 0);
            }
            block.onBlockExploded(this.worldObj, pos, this.TNT);
        }
    }

    /**
     * maps players to thier knockback vactors*/
    public Map func_77277_b()
    {
        // The live map itself, not a copy.
        return this.field_77288_k;
    }
}
