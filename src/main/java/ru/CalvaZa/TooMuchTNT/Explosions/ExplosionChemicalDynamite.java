package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The thrown chemical dynamite's blast: it melts what it reaches just as ExplosionChemicalMelt.
 */
public class ExplosionChemicalDynamite extends ExplosionChemicalMelt
{
    public ExplosionChemicalDynamite(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        // This is the same melt as the chemical TNT's; the size alone sets how deep it goes.
        super(worldIn, entityIn, x, y, z, size);
    }
}
