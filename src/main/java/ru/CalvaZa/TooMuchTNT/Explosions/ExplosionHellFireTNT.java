package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.Iterator;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The hell fire TNT's blast: the fire TNT's burning blast, after which the ground it laid bare
 * turns to the Nether's: netherrack under the fires, and pools of lava here and there.
 */
public class ExplosionHellFireTNT extends ExplosionFireTNT
{
    public ExplosionHellFireTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
    }

    /**
     * After the burning blast, every full block that an affected place now empty or burning
     * stands on becomes netherrack; under an empty place it becomes lava one time in eight.
     * Unbreakable blocks such as bedrock stay.
     */
    @Override
    public void doExplosionB(boolean spawnParticles)
    {
        // The burning blast runs first, so the check below sees the places it cleared or set
        // alight.
        super.doExplosionB(spawnParticles);
        // Without isSmoking the ground stays as it is.
        if (!this.isSmoking)
        {
            return;
        }
        Iterator iterator = this.affectedBlockPositions.iterator();
        while (iterator.hasNext())
        {
            BlockPos blockpos = (BlockPos)iterator.next();
            IBlockState above = this.worldObj.func_180495_p(blockpos);
            BlockPos ground = blockpos.func_177977_b();
            IBlockState iblockstate = this.worldObj.func_180495_p(ground);
            // A hardness below 0 marks an unbreakable block. Only a full block is turned, so
            // slabs, plants and the like are left.
            if ((above.func_177230_c() == Blocks.field_150350_a || above.func_177230_c() == Blocks.field_150480_ab) && iblockstate.func_185913_b() && iblockstate.func_177230_c().func_176195_g(iblockstate, this.worldObj, ground) >= 0.0F)
            {
                // The roll is made only under an empty place, so a burning place never gets lava
                // and its fire stays on netherrack.
                boolean lava = above.func_177230_c() == Blocks.field_150350_a && this.worldObj.field_73012_v.nextInt(8) == 0;
                this.worldObj.func_175656_a(ground, (lava ? Blocks.field_150353_l : Blocks.field_150424_aL).func_176223_P());
            }
        }
    }
}
