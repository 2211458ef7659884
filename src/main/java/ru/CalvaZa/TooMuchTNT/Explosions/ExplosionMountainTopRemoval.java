package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Takes the top off a mountain: everything within explosionSize of the centre, measured across,
 * from half the size below the centre up to the size above it, leaving a flat floor.
 */
public class ExplosionMountainTopRemoval extends ExplosionGlobalDisaster
{
    public ExplosionMountainTopRemoval(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
    }

    /**
     * A flat-bottomed drum: with size 32 the floor is 16 blocks below the centre and the drum
     * reaches 32 blocks out and up.
     */
    @Override
    protected boolean contains(int dx, int dy, int dz)
    {
        // Only the distance across is measured, so the sides are straight: with size 32, a block
        // 20 out and 20 up is inside.
        return dy >= -this.explosionSize / 2.0F && dx * dx + dz * dz <= this.explosionSize * this.explosionSize;
    }
}
