package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
 * Digging blast: it bores a shaft. Its rays go out as a vanilla blast's do, but their reach along
 * one axis (up and down here) is stretched, so the hole is several times deeper than it is wide.
 * Every ordinary block costs a ray the same, so rock is dug as easily as dirt; bedrock, obsidian
 * and liquids hold as they do against vanilla TNT.
 *
 * The family's other blasts are built on this one: drilling stretches further, the dynamite bores
 * along its flight, and the ocean, vaporize, floating and gravity blasts are round (no stretch)
 * and change what becomes of the blocks and entities they reach.
 */
public class ExplosionDiggingTNT
{
    /** whether destroyed blocks drop items */
    public boolean DropsBlocks = ExplosionConstants.DropsBlocks;
    /** whether the blast deals with the blocks it reached (and shows their particles) */
    public boolean isSmoking = true;
    /**
     * Rays per side of the ray cube, from the config. It must be at least 2, since the directions
     * divide by it minus 1.
     */
    private int field_77289_h = ExplosionConstants.DiggingTNTsmoothness;
    protected World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    /** The entity that caused this explosion.*/
    public Entity exploder;
    /** Ray strength, as vanilla's; entities are reached at twice this distance. */
    public float explosionSize;
    /** Every position the rays reached, air included. */
    public List<BlockPos> affectedBlockPositions = new ArrayList<BlockPos>();
    /** maps players to their knockback vectors*/
    private Map<EntityPlayer, Vec3d> field_77288_k = new HashMap<EntityPlayer, Vec3d>();
    /** The vanilla blast handed to block and exploder callbacks; it shares affectedBlockPositions. */
    protected Explosion TNT;
    /** Unit axis the reach is stretched along, either way. */
    protected double axisX = 0.0D;
    /**
     * By default the axis runs up and down.
     */
    protected double axisY = 1.0D;
    protected double axisZ = 0.0D;
    /** How many times further a ray reaches along the axis than across it; 1 gives a round blast. */
    protected double stretch = 4.0D;
    /** 1 throws living entities away from the centre as vanilla does; -1 draws them in. */
    protected double knockback = 1.0D;

    public ExplosionDiggingTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        this.worldObj = worldIn;
        this.exploder = entityIn;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        this.explosionSize = size;
        // Made here with terrain damage on and no fire, whatever isSmoking is. The callbacks in
        // doExplosionA need it before any ray is cast.
        this.TNT = new Explosion(worldIn, entityIn, x, y, z, size, false, true);
        this.affectedBlockPositions = this.TNT.func_180343_e();
    }

    /**
     * Casts the rays, records every position they reach with strength left, then moves the living
     * entities in reach. No block changes here.
     */
    public void doExplosionA()
    {
        Set<BlockPos> hashset = new HashSet<BlockPos>();

        for (int i = 0; i < this.field_77289_h; ++i)
        {
            for (int j = 0; j < this.field_77289_h; ++j)
            {
                for (int k = 0; k < this.field_77289_h; ++k)
                {
                    // Rays start from the outer faces of the grid only: 1352 of them for 16.
                    if (i == 0 || i == this.field_77289_h - 1 || j == 0 || j == this.field_77289_h - 1 || k == 0 || k == this.field_77289_h - 1)
                    {
                        // This maps the grid index onto -1..1 before normalising.
                        double d0 = (double)((float)i / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d1 = (double)((float)j / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d2 = (double)((float)k / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        d0 /= d3;
                        d1 /= d3;
                        d2 /= d3;
                        // The ray's part along the axis grows stretch times. It still moves 0.3 a
                        // step but pays 1/len of the cost, so a ray along the axis reaches stretch
                        // times as far and one across it no further: the hole is an ellipsoid.
                        double along = (d0 * this.axisX + d1 * this.axisY + d2 * this.axisZ) * (this.stretch - 1.0D);
                        d0 += this.axisX * along;
                        d1 += this.axisY * along;
                        d2 += this.axisZ * along;
                        // Example with stretch 4 and the axis up: a diagonal ray (0.71, 0.71, 0)
                        // becomes (0.71, 2.83, 0), with len 2.92. It tilts to about 76 degrees
                        // from level and pays about a third of the cost.
                        double len = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        d0 /= len;
                        d1 /= len;
                        d2 /= len;
                        // Ray strength is 70% to 130% of the size.
                        float f1 = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
                        double d4 = this.explosionX;
                        double d6 = this.explosionY;
                        double d8 = this.explosionZ;

                        // A step still moves 0.3 blocks but costs 0.225 / len; straight along the
                        // axis with stretch 4, that is 0.056.
                        for (float f2 = 0.3F; f1 > 0.0F; f1 -= f2 * 0.75F / len)
                        {
                            BlockPos blockpos = new BlockPos(d4, d6, d8);
                            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);
                            // The cost is taken before the check, so a block that drains the ray
                            // is not recorded. Air costs nothing.
                            f1 -= rayCost(blockpos, iblockstate) / len;

                            // The exploder may refuse a block, as with vanilla's blast, but the
                            // ray carries on through a refused block.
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

        // The positions go into the list shared with TNT, so its block callbacks see the same
        // ones.
        this.affectedBlockPositions.addAll(hashset);
        // Entities move before any block breaks, so their exposure counts the terrain still
        // standing.
        this.moveEntities();
    }

    /**
     * What a block costs a ray passing through it, on top of the 0.225 every step costs. Bedrock,
     * obsidian and liquids cost (resistance + 0.3) * 0.3 as in vanilla, which stops any ray of
     * ordinary strength; any other block that is not air costs a flat 1.3 * 0.3 = 0.39.
     */
    protected float rayCost(BlockPos pos, IBlockState state)
    {
        if (state.func_185904_a() == Material.field_151579_a)
        {
            return 0.0F;
        }
        Block block = state.func_177230_c();
        if (block == Blocks.field_150357_h || block == Blocks.field_150343_Z || state.func_185904_a().func_76224_d())
        {
            // When there is an exploder it may change the resistance, as with vanilla's blast.
            float f = this.exploder != null ? this.exploder.func_180428_a(this.TNT, this.worldObj, pos, state) : block.getExplosionResistance(this.worldObj, pos, (Entity)null, this.TNT);
            return (f + 0.3F) * 0.3F;
        }
        // With size 4 and stretch 4, a ray through solid ground loses 0.615 a step. Across the
        // axis it digs about 1.4 to 2.5 blocks; along it, 5.5 to 10.
        return 1.3F * 0.3F;
    }

    /**
     * Living entities within twice the size are moved along the line from the centre to their
     * eyes, by (1 - distance / reach) * exposure times knockback. Nothing is hurt.
     */
    protected void moveEntities()
    {
        float f = this.explosionSize * 2.0F;
        // The box is floored to whole blocks and padded by one; the distance test below makes the
        // exact cut.
        AxisAlignedBB box = new AxisAlignedBB((double)MathHelper.func_76128_c(this.explosionX - (double)f - 1.0D), (double)MathHelper.func_76128_c(this.explosionY - (double)f - 1.0D), (double)MathHelper.func_76128_c(this.explosionZ - (double)f - 1.0D), (double)MathHelper.func_76128_c(this.explosionX + (double)f + 1.0D), (double)MathHelper.func_76128_c(this.explosionY + (double)f + 1.0D), (double)MathHelper.func_76128_c(this.explosionZ + (double)f + 1.0D));
        // The exploder itself is left out.
        List<Entity> list = this.worldObj.func_72839_b(this.exploder, box);
        Vec3d vec3d = new Vec3d(this.explosionX, this.explosionY, this.explosionZ);

        for (Entity entity : list)
        {
            // This is the distance as a share of the reach. Entities in the box's corners come out
            // above 1 and are skipped.
            double d5 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)f;

            if (d5 <= 1.0D && entity instanceof EntityLivingBase)
            {
                double d7 = entity.field_70165_t - this.explosionX;
                double d9 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                double d10 = entity.field_70161_v - this.explosionZ;
                double d11 = (double)MathHelper.func_76133_a(d7 * d7 + d9 * d9 + d10 * d10);

                // An entity whose eyes are at the centre has no direction and is left alone.
                if (d11 != 0.0D)
                {
                    d7 /= d11;
                    d9 /= d11;
                    d10 /= d11;
                    // Example: halfway out and fully seen, the push is 0.5, and knockback -1 makes
                    // it -0.5, towards the centre. It falls to 0 at the edge.
                    double d13 = (1.0D - d5) * (double)this.worldObj.func_72842_a(vec3d, entity.func_174813_aQ()) * this.knockback;
                    // Blast protection on the entity's armour cuts the push.
                    double d14 = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, d13);
                    entity.field_70159_w += d7 * d14;
                    entity.field_70181_x += d9 * d14;
                    entity.field_70179_y += d10 * d14;

                    if (entity instanceof EntityPlayer)
                    {
                        // The player's record keeps the push before protection cuts it.
                        this.field_77288_k.put((EntityPlayer)entity, new Vec3d(d7 * d13, d9 * d13, d10 * d13));
                    }
                }
            }
        }
    }

    /**
     * Plays the sound and shows the blast; when isSmoking is set, every reached block that is not
     * air is dealt with by breakBlock, in list order.
     */
    public void doExplosionB(boolean spawnParticles)
    {
        this.worldObj.func_184148_a((EntityPlayer)null, this.explosionX, this.explosionY, this.explosionZ, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        // The huge particle needs both a size of 2 or more and isSmoking.
        this.worldObj.func_175688_a(this.explosionSize >= 2.0F && this.isSmoking ? EnumParticleTypes.EXPLOSION_HUGE : EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);

        if (this.isSmoking)
        {
            for (BlockPos blockpos : this.affectedBlockPositions)
            {
                // The state is read before this block breaks. A block broken or set off by an
                // earlier entry may be air by now.
                IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);

                // Particles appear at every reached position, air included.
                if (spawnParticles)
                {
                    double d0 = (double)((float)blockpos.func_177958_n() + this.worldObj.field_73012_v.nextFloat());
                    double d1 = (double)((float)blockpos.func_177956_o() + this.worldObj.field_73012_v.nextFloat());
                    double d2 = (double)((float)blockpos.func_177952_p() + this.worldObj.field_73012_v.nextFloat());
                    double d3 = d0 - this.explosionX;
                    double d4 = d1 - this.explosionY;
                    double d5 = d2 - this.explosionZ;
                    double d6 = (double)MathHelper.func_76133_a(d3 * d3 + d4 * d4 + d5 * d5);
                    // Particle speed falls with distance: 5 at the centre, about 0.45 at one size.
                    double d7 = 0.5D / (d6 / (double)this.explosionSize + 0.1D) * (double)(this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F) / d6;
                    // One puff goes at the midpoint between block and centre and one at the block,
                    // both moving outward.
                    this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (d0 + this.explosionX) / 2.0D, (d1 + this.explosionY) / 2.0D, (d2 + this.explosionZ) / 2.0D, d3 * d7, d4 * d7, d5 * d7, new int[0]);
                    this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, d3 * d7, d4 * d7, d5 * d7, new int[0]);
                }

                // Air is skipped, since there is nothing to break.
                if (iblockstate.func_185904_a() != Material.field_151579_a)
                {
                    this.breakBlock(blockpos, iblockstate);
                }
            }
        }
    }

    /**
     * Breaks one reached block: it may drop (chance 1 / size, as vanilla) and is told it was blown
     * up, which clears it and sets off TNT.
     */
    protected void breakBlock(BlockPos pos, IBlockState state)
    {
        Block block = state.func_177230_c();

        // Only blocks that allow it drop, and only when DropsBlocks is set. Size 4 gives each drop
        // a 25% chance.
        if (this.DropsBlocks && block.func_149659_a(this.TNT))
        {
            block.func_180653_a(this.worldObj, pos, state, 1.0F / this.explosionSize, 0);
        }
        // This comes after the drop, so the drop is worked out while the block still stands.
        block.onBlockExploded(this.worldObj, pos, this.TNT);
    }

    /**
     * maps players to their knockback vectors*/
    public Map<EntityPlayer, Vec3d> func_77277_b()
    {
        return this.field_77288_k;
    }
}
