package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The blast of one meteor of the meteor shower (EntityMeteorShowerTNTPrimed2): where it lands it
 * leaves a small meteor crater, as the meteor TNT's.
 */
public class ExplosionMeteorShowerTNT2 extends ExplosionMeteorTNT
{
    public ExplosionMeteorShowerTNT2(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        // The same crater as ExplosionMeteorTNT, at the size the falling meteor gives it.
        super(worldIn, entityIn, x, y, z, size);
    }
}
