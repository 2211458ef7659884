package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * Chemical blast that melts the blocks its rays reach. The chemical pays no heed to blast
 * resistance, so stone and obsidian melt as readily as dirt; only an unbreakable block such as
 * bedrock stops it. What melts is gone: nothing drops. Entities are left alone.
 */
public class ExplosionChemicalMelt
{
    /** does the explosion melt the affected blocks */
    public boolean isSmoking = true;
    /**
     * Rays per side of the ray cube, from the config. It must be at least 2, since the directions
     * divide by it minus 1.
     */
    private int field_77289_h = ExplosionConstants.ChemicalTNTsmoothness;
    private World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;
    /** The blocks the rays reach (never air), filled by doExplosionA and melted by doExplosionB. */
    public List affectedBlockPositions = new ArrayList();
    /** Handed to the melted blocks, so TNT among them is set off as by any blast. */
    private Explosion TNT;

    public ExplosionChemicalMelt(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        this.worldObj = worldIn;
        this.exploder = entityIn;
        this.explosionSize = size;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        // Made here rather than in doExplosionA, so it exists whatever order the calls come in. It
        // has terrain damage on and no fire.
        this.TNT = new Explosion(worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize, false, true);
    }

    /**
     * Casts the rays of the ray cube. Each starts with 70% to 130% of the size and loses 0.225 a
     * step, and 0.09 more in a block, as vanilla rays in a block of no resistance: a size of 4
     * melts about 3 to 5 blocks deep.
     */
    public void doExplosionA()
    {
        HashSet hashset = new HashSet();
        for (int i = 0; i < this.field_77289_h; ++i)
        {
            for (int j = 0; j < this.field_77289_h; ++j)
            {
                for (int k = 0; k < this.field_77289_h; ++k)
                {
                    // Only the outer faces of the grid cast rays: 1352 of them for a side of 16.
                    if (i == 0 || i == this.field_77289_h - 1 || j == 0 || j == this.field_77289_h - 1 || k == 0 || k == this.field_77289_h - 1)
                    {
                        // This maps 0..n-1 onto -1..1; for 16, i = 5 gives -1/3.
                        double d0 = (double)((float)i / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d1 = (double)((float)j / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d2 = (double)((float)k / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        d0 /= d3;
                        d1 /= d3;
                        d2 /= d3;
                        // Ray strength is 70% to 130% of the size, so 2.8 to 5.2 for size 4.
                        float f1 = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
                        double d4 = this.explosionX;
                        double d6 = this.explosionY;
                        double d8 = this.explosionZ;
                        // Each step moves 0.3 blocks and costs 0.225. In air, a full-strength
                        // size-4 ray runs about 18 steps, 5.3 blocks.
                        for (float f2 = 0.3F; f1 > 0.0F; f1 -= f2 * 0.75F)
                        {
                            // Steps are shorter than a block, so one block is often visited twice,
                            // and each visit costs again.
                            BlockPos blockpos = new BlockPos(d4, d6, d8);
                            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);
                            // Air costs nothing extra and is never recorded.
                            if (iblockstate.func_185904_a() != Material.field_151579_a)
                            {
                                // A negative hardness marks a block nothing breaks; the ray ends on it.
                                if (iblockstate.func_177230_c().func_176195_g(iblockstate, this.worldObj, blockpos) < 0.0F)
                                {
                                    break;
                                }
                                // The cost is taken before the check, so the block that uses up
                                // the ray's last strength is not melted.
                                f1 -= 0.3F * f2;
                                if (f1 > 0.0F)
                                {
                                    hashset.add(blockpos);
                                }
                            }
                            d4 += d0 * (double)f2;
                            d6 += d1 * (double)f2;
                            d8 += d2 * (double)f2;
                        }
                    }
                }
            }
        }
        // The set drops positions reached by more than one ray. Its order is not fixed, so the
        // blocks melt in no set order.
        this.affectedBlockPositions.addAll(hashset);
    }

    /**
     * Plays the blast and, when smoking, melts every affected block that is still there, with a
     * puff of fumes from each when spawnParticles is set.
     */
    public void doExplosionB(boolean spawnParticles)
    {
        this.worldObj.func_184148_a((EntityPlayer)null, this.explosionX, this.explosionY, this.explosionZ, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 2.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        // Without isSmoking only the sound plays; the list stays filled.
        if (!this.isSmoking)
        {
            return;
        }
        Iterator iterator = this.affectedBlockPositions.iterator();
        while (iterator.hasNext())
        {
            BlockPos blockpos = (BlockPos)iterator.next();
            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);
            // A block set off or melted through an earlier one may be air by now.
            if (iblockstate.func_185904_a() != Material.field_151579_a)
            {
                if (spawnParticles)
                {
                    // Smoke rises slowly from the block's middle.
                    this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, blockpos.func_177958_n() + 0.5D, blockpos.func_177956_o() + 0.5D, blockpos.func_177952_p() + 0.5D, 0.0D, 0.05D, 0.0D, new int[0]);
                }
                // Nothing drops: the block is simply gone (TNT among them is set off).
                iblockstate.func_177230_c().onBlockExploded(this.worldObj, blockpos, this.TNT);
            }
        }
    }
}
