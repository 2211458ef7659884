/*
 * Everything but the blast size comes from EntityDynamite, whose server-side impact handler calls
 * explosionSize() to size the plain explosion.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * Thrown x500 dynamite: plain dynamite with the Dynamitex500size blast.
 */
public class EntityDynamitex500 extends EntityDynamite {
    public EntityDynamitex500(World worldIn) {
        super(worldIn);
    }

    public EntityDynamitex500(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
    }

    public EntityDynamitex500(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    @Override
    protected float explosionSize() {
        // Read when the dynamite lands, not when it is thrown.
        return ExplosionConstants.Dynamitex500size;
    }
}
