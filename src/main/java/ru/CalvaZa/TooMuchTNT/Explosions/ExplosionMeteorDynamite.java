package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The crater of the meteor that meteor dynamite calls down (EntityMeteorDynamitePrimed): the meteor
 * TNT's crater, at the dynamite's smaller size.
 */
public class ExplosionMeteorDynamite extends ExplosionMeteorTNT
{
    public ExplosionMeteorDynamite(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        // The same crater as ExplosionMeteorTNT; only the size handed in differs.
        super(worldIn, entityIn, x, y, z, size);
    }
}
