package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Vaporize blast: a round blast that leaves nothing of what it breaks. No block drops, and water
 * and lava in reach boil away: they cost a ray nothing and are cleared like any other block.
 */
public class ExplosionVaporizeTNT extends ExplosionDiggingTNT
{
    public ExplosionVaporizeTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
        // Set after super, so it replaces whatever value the parent gave.
        this.stretch = 1.0D;
        // Set after super, so it overrides the configured value: this blast never drops.
        this.DropsBlocks = false;
    }

    @Override
    protected float rayCost(BlockPos pos, IBlockState state)
    {
        // Any liquid costs nothing. Every other block costs what the parent says.
        return state.func_185904_a().func_76224_d() ? 0.0F : super.rayCost(pos, state);
    }
}
