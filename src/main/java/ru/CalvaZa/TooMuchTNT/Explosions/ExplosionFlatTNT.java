package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * A flat blast: it levels the ground. Everything within the size of the centre across, from the
 * layer under the centre up to the size above it, is blown away, so the charge leaves a wide,
 * flat floor one block below where it lay; nothing under that floor is touched.
 */
public class ExplosionFlatTNT extends ExplosionSphereTNT
{
    public ExplosionFlatTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
    }

    /** The flat layer: a round slab from one block under the centre to the size above it. */
    @Override
    protected boolean isInside(BlockPos pos)
    {
        double d0 = (double)pos.func_177958_n() + 0.5D - this.explosionX;
        double d1 = (double)pos.func_177952_p() + 0.5D - this.explosionZ;
        // Layers count from the block holding the centre: with the centre at y 64.5 and size 3,
        // layers 63 to 67 are cleared. Sideways, distance is measured to block centres.
        int i = pos.func_177956_o() - MathHelper.func_76128_c(this.explosionY);
        return i >= -1 && (float)i <= this.explosionSize && d0 * d0 + d1 * d1 <= (double)(this.explosionSize * this.explosionSize);
    }
}
