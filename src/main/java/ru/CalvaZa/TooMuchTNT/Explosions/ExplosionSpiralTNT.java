package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The blast of one spiral charge: a round crater, as the sphere TNT makes, of the spiral's size.
 * The spiral itself comes from the charges, each shot out at its own height and heading before
 * it goes off where it strikes.
 */
public class ExplosionSpiralTNT extends ExplosionSphereTNT
{
    /**
     * Passes its arguments on unchanged; the round crater and every rule are ExplosionSphereTNT's.
     */
    public ExplosionSpiralTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
    }
}
