package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.HashSet;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The ghost blast goes through blocks as a ghost goes through walls: nothing it meets weakens it,
 * so besides what its rays reach it breaks every block within its size of the centre, obsidian
 * and stone as readily as air. Only unbreakable blocks such as bedrock stay. It lights no fire.
 */
public class ExplosionGhostTNT extends ExplosionFireTNT
{
    public ExplosionGhostTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
        // Set after super, which turns it on.
        this.isFlaming = false;
    }

    /**
     * Runs the blast's rays and pushes, then adds every breakable block whose centre lies within
     * the size of the blast's centre.
     */
    @Override
    public void doExplosionA()
    {
        super.doExplosionA();
        // Holds what the rays found, so no block is listed twice.
        HashSet hashset = new HashSet(this.affectedBlockPositions);
        // ceil(size) is enough: a block one further out has its centre at least r + 0.5 from the
        // blast's centre. Size 2.5 scans 7 x 7 x 7 = 343 blocks.
        int r = (int)Math.ceil((double)this.explosionSize);
        BlockPos centre = new BlockPos(this.explosionX, this.explosionY, this.explosionZ);
        for (int i = -r; i <= r; ++i)
        {
            for (int j = -r; j <= r; ++j)
            {
                for (int k = -r; k <= r; ++k)
                {
                    BlockPos blockpos = centre.func_177982_a(i, j, k);
                    double d0 = (double)blockpos.func_177958_n() + 0.5D - this.explosionX;
                    double d1 = (double)blockpos.func_177956_o() + 0.5D - this.explosionY;
                    double d2 = (double)blockpos.func_177952_p() + 0.5D - this.explosionZ;
                    IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);
                    // Air is skipped here, unlike in the rays' list. A hardness below zero marks
                    // an unbreakable block.
                    if (d0 * d0 + d1 * d1 + d2 * d2 <= (double)(this.explosionSize * this.explosionSize) && iblockstate.func_185904_a() != Material.field_151579_a && iblockstate.func_177230_c().func_176195_g(iblockstate, this.worldObj, blockpos) >= 0.0F && hashset.add(blockpos))
                    {
                        this.affectedBlockPositions.add(blockpos);
                    }
                }
            }
        }
    }
}
