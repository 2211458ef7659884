package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The blast of a burning asteroid or volcanic rock where it lands: a sphere whose floor is left
 * burning.
 */
public class ExplosionAstroid extends ExplosionGlobalDisaster
{
    public ExplosionAstroid(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
        // This is set after the parent constructor returns, so anything that constructor does sees
        // the flag unset.
        this.isFlaming = true;
    }
}
