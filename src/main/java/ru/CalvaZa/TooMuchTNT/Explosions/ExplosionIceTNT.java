package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.Iterator;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The snow and ice blast, without fire: after it breaks what it reaches, the ground it passed over
 * freezes to ice (ice TNT and dynamite) or, with freezes cleared, is covered with a layer of snow
 * (snow TNT and dynamite).
 */
public class ExplosionIceTNT extends ExplosionFireTNT
{
    /** whether the ground freezes to ice; when false, snow is laid on it instead */
    public boolean freezes = true;

    public ExplosionIceTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
        // Without fire every cleared place stays air, which the check below needs before it lays
        // ice or snow.
        this.isFlaming = false;
    }

    /**
     * After the blast, every affected place now empty that stands on a full, breakable block
     * either gets a snow layer or has that block turned to ice.
     */
    @Override
    public void doExplosionB(boolean spawnParticles)
    {
        super.doExplosionB(spawnParticles);
        // Without isSmoking the ground neither freezes nor gets snow.
        if (!this.isSmoking)
        {
            return;
        }
        Iterator iterator = this.affectedBlockPositions.iterator();
        while (iterator.hasNext())
        {
            BlockPos blockpos = (BlockPos)iterator.next();
            BlockPos ground = blockpos.func_177977_b();
            IBlockState iblockstate = this.worldObj.func_180495_p(ground);
            // The place must be air and the ground full with a hardness of at least 0; unbreakable
            // blocks are never frozen.
            if (this.worldObj.func_175623_d(blockpos) && iblockstate.func_185913_b() && iblockstate.func_177230_c().func_176195_g(iblockstate, this.worldObj, ground) >= 0.0F)
            {
                if (this.freezes)
                {
                    // The ground itself becomes ice; the place above stays empty.
                    this.worldObj.func_175656_a(ground, Blocks.field_150432_aD.func_176223_P());
                }
                else
                {
                    // The snow goes into the empty place on top of the ground, which keeps its
                    // block.
                    this.worldObj.func_175656_a(blockpos, Blocks.field_150431_aC.func_176223_P());
                }
            }
        }
    }
}
