package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * The inverted blast turns the world inside its ball upside down about the blast's height: each
 * block below that height trades places with the one mirrored above it, so the ground under the
 * charge becomes an upturned mound over a pit. Nothing is destroyed; bedrock and obsidian, and
 * whatever mirrors onto them, stay where they are.
 */
public class ExplosionInvertedTNT extends ExplosionSphereTNT
{
    public ExplosionInvertedTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
    }

    /**
     * The layer that pos trades places with. Mirroring a block's centre about the blast's height
     * gives mirror(y) = floor(2 * height - 0.5) - y, which maps every layer back onto itself when
     * applied twice; a blast at height 64.0 trades layer 63 with 64 and 59 with 68.
     */
    private BlockPos mirror(BlockPos pos)
    {
        // Only y changes; x and z stay, so each column flips within itself.
        return new BlockPos(pos.func_177958_n(), MathHelper.func_76128_c(this.explosionY * 2.0D - 0.5D) - pos.func_177956_o(), pos.func_177952_p());
    }

    /** The lower half of the ball; each of its blocks stands for itself and its mirror. */
    @Override
    protected boolean isInside(BlockPos pos)
    {
        // Strict, so each pair is visited once from its lower block; a layer that mirrors onto
        // itself is skipped, and a pair visited twice would swap back.
        return super.isInside(pos) && pos.func_177956_o() < this.mirror(pos).func_177956_o();
    }

    /** A pair is moved when neither block resists and at least one of them is not air. */
    @Override
    protected boolean canBreak(BlockPos pos)
    {
        IBlockState iblockstate = this.worldObj.func_180495_p(pos);
        IBlockState iblockstate1 = this.worldObj.func_180495_p(this.mirror(pos));
        // If either block resists, both stay. Pairs of two air blocks are skipped, as their swap
        // changes nothing.
        return !this.resists(iblockstate) && !this.resists(iblockstate1) && (iblockstate.func_185904_a() != Material.field_151579_a || iblockstate1.func_185904_a() != Material.field_151579_a);
    }

    /** Swaps the block at pos with its mirror. */
    @Override
    protected void blowUp(BlockPos pos)
    {
        BlockPos blockpos = this.mirror(pos);
        // Saved before pos is overwritten with its mirror's state.
        IBlockState iblockstate = this.worldObj.func_180495_p(pos);
        this.worldObj.func_175656_a(pos, this.worldObj.func_180495_p(blockpos));
        this.worldObj.func_175656_a(blockpos, iblockstate);
    }
}
