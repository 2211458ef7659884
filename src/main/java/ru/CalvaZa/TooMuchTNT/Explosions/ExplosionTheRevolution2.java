package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The blast of each charge of The Revolution's second spiral: a plain sphere of the given size.
 */
public class ExplosionTheRevolution2 extends ExplosionGlobalDisaster
{
    /**
     * Passes its arguments on unchanged; every rule of the blast is ExplosionGlobalDisaster's.
     */
    public ExplosionTheRevolution2(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
    }
}
