package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The blast of uranium ore set off by a burning arrow: the uranium ore's blast and radiation.
 */
public class ExplosionUranium3 extends ExplosionUranium
{
    public ExplosionUranium3(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        // Passes its arguments on unchanged; blast and poison are ExplosionUranium's.
        super(worldIn, entityIn, x, y, z, size);
    }
}
