package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Drilling blast: a digging blast stretched ten times up and down. At DrillingTNTsize 6 it bores
 * about 30 blocks each way, so it meets the smaller blasts EntityDrillingTNTPrimed sets off 30 and
 * 55 blocks below it, and together they drill a shaft down to bedrock.
 */
public class ExplosionDrillingTNT extends ExplosionDiggingTNT
{
    public ExplosionDrillingTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
        // Set after the super call, so it replaces the stretch that the digging blast's
        // constructor leaves.
        this.stretch = 10.0D;
    }
}
