package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The thrown uranium's blast where it lands: the uranium ore's blast and radiation.
 */
public class ExplosionUranium2 extends ExplosionUranium
{
    public ExplosionUranium2(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        // Passes its arguments on unchanged; blast and poison are ExplosionUranium's.
        super(worldIn, entityIn, x, y, z, size);
    }
}
