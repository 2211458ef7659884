package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Ocean blast: a round blast whose crater fills with water. Every reached position left empty
 * whose block lies wholly below the centre gets a water source, so a blast on the ground leaves a
 * lake level with it and one underground floods its cavity up to the centre.
 */
public class ExplosionOceanTNT extends ExplosionDiggingTNT
{
    public ExplosionOceanTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
        // A stretch of 1.0 keeps the blast round.
        this.stretch = 1.0D;
    }

    /**
     * Breaks the blocks, then floods. Filling needs no isSmoking: without it only the positions
     * that were empty already are filled.
     */
    @Override
    public void doExplosionB(boolean spawnParticles)
    {
        // The blocks are broken first, so the places to fill read as air.
        super.doExplosionB(spawnParticles);

        for (BlockPos blockpos : this.affectedBlockPositions)
        {
            // The block's top must be at or below the centre: with the centre at 64.0, layer 63
            // fills and 64 does not.
            if ((double)(blockpos.func_177956_o() + 1) <= this.explosionY && this.worldObj.func_180495_p(blockpos).func_185904_a() == Material.field_151579_a)
            {
                this.worldObj.func_175656_a(blockpos, Blocks.field_150355_j.func_176223_P());
            }
        }
    }
}
