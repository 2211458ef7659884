package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * One link of the reaction TNT's chain (and of the reaction dynamite's): the charge is made from
 * chemical TNT, so each blast melts what it reaches just as ExplosionChemicalMelt. Scattered
 * around the charge, many fall inside the ground and hollow it out.
 */
public class ExplosionReactionTNT extends ExplosionChemicalMelt
{
    /**
     * Only passes its arguments on; every rule of the blast is ExplosionChemicalMelt's.
     */
    public ExplosionReactionTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
    }
}
