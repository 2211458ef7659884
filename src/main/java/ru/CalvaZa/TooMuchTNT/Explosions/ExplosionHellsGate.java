package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.Iterator;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Opens the ground to the nether: a sphere crater whose floor turns to netherrack, one block in
 * eight to soul sand, and is left burning.
 */
public class ExplosionHellsGate extends ExplosionGlobalDisaster
{
    public ExplosionHellsGate(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
        // Lights the fires that leave the new floor burning.
        this.isFlaming = true;
    }

    /**
     * After the crater and its fires, every solid block left under a cleared position, bedrock
     * and obsidian aside, becomes nether ground.
     */
    @Override
    public void doExplosionB(boolean spawnParticles)
    {
        // The crater is cut first, so the check sees which positions are now clear.
        super.doExplosionB(spawnParticles);
        Iterator iterator = this.affectedBlockPositions.iterator();

        while (iterator.hasNext())
        {
            BlockPos blockpos = (BlockPos)iterator.next();
            BlockPos below = blockpos.func_177977_b();
            IBlockState ground = this.worldObj.func_180495_p(below);

            // The position must no longer hold a full block while the one under it still does. No
            // isSmoking test: the ground turns even without one.
            if (!this.worldObj.func_180495_p(blockpos).func_185913_b() && ground.func_185913_b() && ground.func_177230_c() != Blocks.field_150357_h && ground.func_177230_c() != Blocks.field_150343_Z)
            {
                // One roll in eight gives soul sand, the rest netherrack.
                this.worldObj.func_175656_a(below, (this.worldObj.field_73012_v.nextInt(8) == 0 ? Blocks.field_150425_aM : Blocks.field_150424_aL).func_176223_P());
            }
        }
    }
}
