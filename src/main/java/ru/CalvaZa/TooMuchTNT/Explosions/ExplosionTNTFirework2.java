package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The blast of one falling piece of the TNT firework (EntityTNTFirework2Primed): a plain TNT blast
 * where it lands.
 */
public class ExplosionTNTFirework2 extends ExplosionCustomTNT
{
    /**
     * Passes its arguments on unchanged; every rule of the blast is ExplosionCustomTNT's.
     */
    public ExplosionTNTFirework2(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
    }
}
