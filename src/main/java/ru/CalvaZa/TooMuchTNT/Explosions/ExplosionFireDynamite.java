package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The fire dynamite's blast: the fire TNT's burning blast, at the size the dynamite gives it.
 */
public class ExplosionFireDynamite extends ExplosionFireTNT
{
    public ExplosionFireDynamite(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        // The size passes through unchanged; only the size it is given differs from the fire TNT.
        super(worldIn, entityIn, x, y, z, size);
    }
}
