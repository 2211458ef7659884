package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A burning rock EntityPompeiiPrimed hurls out of its crater. It flies and blows as the asteroids
 * Chicxulub throws do: a burning ExplosionAstroid of ExplosionConstants.Astroidsize where it
 * first lands or hits a wall, or where it is when its fuse runs out.
 */
public class EntityPompeiiRockPrimed extends EntityAstroid2Primed {

    public EntityPompeiiRockPrimed(World world)
    {
        super(world);
    }

    /**
     * All behaviour, fuse included, comes from EntityAstroid2Primed, so changing that class
     * changes these rocks too.
     */
    public EntityPompeiiRockPrimed(World world, double x, double y, double z, EntityLivingBase placedBy)
    {
        super(world, x, y, z, placedBy);
    }
}
