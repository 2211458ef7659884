/*
 * Reuses all of EntityDynamite's flight, smoke trail and impact handling; only the number its
 * server-side landing code passes as the blast size changes.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * Thrown compact dynamite: plain dynamite with the CompactDynamitesize blast.
 */
public class EntityCompactDynamite extends EntityDynamite {
    public EntityCompactDynamite(World worldIn) {
        super(worldIn);
    }

    /**
     * The thrower becomes the indirect source of the 0-damage hit dealt on impact.
     */
    public EntityCompactDynamite(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
    }

    public EntityCompactDynamite(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    @Override
    protected float explosionSize() {
        // Read at landing, not at throw time.
        return ExplosionConstants.CompactDynamitesize;
    }
}
