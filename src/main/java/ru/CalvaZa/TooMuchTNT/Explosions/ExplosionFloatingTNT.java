package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * Floating blast: a round blast that breaks nothing. Each block it reaches floats up
 * FloatingTNTheight blocks, whole and as it was, so the ground it catches hangs in the air above
 * its own crater; a block whose spot up there is taken stays where it is.
 */
public class ExplosionFloatingTNT extends ExplosionDiggingTNT
{
    public ExplosionFloatingTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
        // A stretch of 1 keeps the digging blast round.
        this.stretch = 1.0D;
    }

    /**
     * Lifts the highest blocks first, so a block never rises into a spot whose own block has not
     * moved yet.
     */
    @Override
    public void doExplosionB(boolean spawnParticles)
    {
        this.affectedBlockPositions.sort((a, b) -> b.func_177956_o() - a.func_177956_o());
        super.doExplosionB(spawnParticles);
    }

    @Override
    protected void breakBlock(BlockPos pos, IBlockState state)
    {
        BlockPos blockpos = pos.func_177982_a(0, ExplosionConstants.FloatingTNTheight, 0);

        // The block is cleared only if its copy was placed. Above the world's top, placement fails
        // and the block stays.
        if (this.worldObj.func_175623_d(blockpos) && this.worldObj.func_175656_a(blockpos, state))
        {
            this.worldObj.func_175698_g(pos);
        }
    }
}
