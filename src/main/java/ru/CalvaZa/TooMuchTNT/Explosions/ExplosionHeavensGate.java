package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * Tears the ground out and lifts it to the sky: the lower half of a sphere of explosionSize is
 * moved up ExplosionConstants.HeavensGateHeight blocks as a floating island, leaving a bowl-shaped
 * crater under it. The lifted blocks are moved, so none of them drops.
 */
public class ExplosionHeavensGate extends ExplosionGlobalDisaster
{
    public ExplosionHeavensGate(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
        // Without this each lifted block would also fall as an item and be doubled.
        this.DropsBlocks = false;
    }

    /**
     * Only the half of the sphere at and below the centre block.
     */
    @Override
    protected boolean contains(int dx, int dy, int dz)
    {
        // dy of 0 is the centre layer, so the island's top is level with the centre block.
        return dy <= 0 && super.contains(dx, dy, dz);
    }

    /**
     * The blocks are read before the blast breaks them, then set again, in their own state, the
     * height above where they were; a place the island would take that is not air keeps what it
     * holds, and a charge caught in the ground goes off instead of rising.
     */
    @Override
    public void doExplosionB(boolean spawnParticles)
    {
        // Read before super breaks them; afterwards every position would read as air.
        List<IBlockState> states = new ArrayList<IBlockState>();

        for (Object blockpos : this.affectedBlockPositions)
        {
            states.add(this.worldObj.func_180495_p((BlockPos)blockpos));
        }
        // states[i] belongs to affectedBlockPositions[i], so the list must keep its order through
        // the blast.
        super.doExplosionB(spawnParticles);

        // Without isSmoking the crater is not cut and nothing rises.
        if (this.isSmoking)
        {
            for (int i = 0; i < states.size(); ++i)
            {
                // Straight up by HeavensGateHeight, with x and z kept, so the island keeps the
                // shape of the crater.
                BlockPos lifted = ((BlockPos)this.affectedBlockPositions.get(i)).func_177982_a(0, ExplosionConstants.HeavensGateHeight, 0);

                if (states.get(i).func_185904_a() != Material.field_151590_u && this.worldObj.func_175623_d(lifted))
                {
                    this.worldObj.func_175656_a(lifted, states.get(i));
                }
            }
        }
    }
}
