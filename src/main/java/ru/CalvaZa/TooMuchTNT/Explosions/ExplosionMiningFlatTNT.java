package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.block.BlockOre;
import net.minecraft.block.BlockRedstoneOre;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The flat blast made for mining: it clears the same flat layer as the flat TNT, but the ores in
 * it stay standing where they were, bared for the player to mine.
 */
public class ExplosionMiningFlatTNT extends ExplosionFlatTNT
{
    public ExplosionMiningFlatTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
    }

    /** Ores resist this blast as well as bedrock and obsidian. */
    @Override
    protected boolean resists(IBlockState state)
    {
        // Redstone ore is not a BlockOre, so it is named apart.
        return super.resists(state) || state.func_177230_c() instanceof BlockOre || state.func_177230_c() instanceof BlockRedstoneOre;
    }
}
