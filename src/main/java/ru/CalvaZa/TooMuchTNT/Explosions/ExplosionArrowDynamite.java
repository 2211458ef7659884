package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The thrown arrow dynamite's blast: the arrow TNT's, at the dynamite's smaller size, so fewer
 * arrows.
 */
public class ExplosionArrowDynamite extends ExplosionArrowTNT
{
    public ExplosionArrowDynamite(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        // Only the size differs from the arrow TNT: 8 arrows a unit, so size 1 gives 8.
        super(worldIn, entityIn, x, y, z, size);
    }
}
