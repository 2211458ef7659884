package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The hell fire dynamite's blast: the hell fire TNT's blast, at the size the dynamite gives it.
 */
public class ExplosionHellFireTNT2 extends ExplosionHellFireTNT
{
    public ExplosionHellFireTNT2(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        // It behaves as the hell fire TNT; only the size handed in differs.
        super(worldIn, entityIn, x, y, z, size);
    }
}
