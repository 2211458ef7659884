package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * Primed x20 TNT entity: the x5 one with the larger TNTx20size blast.
 */
public class EntityTNTx20Primed extends EntityTNTx5Primed {
    public EntityTNTx20Primed(World world) {
        super(world);
    }

    public EntityTNTx20Primed(World world, double x, double y, double z, EntityLivingBase placedBy) {
        super(world, x, y, z, placedBy);
    }

    @Override
    protected float explosionSize() {
        // The x5 tick reads this at detonation. Fuse and movement are inherited unchanged from
        // EntityTNTx5Primed.
        return ExplosionConstants.TNTx20size;
    }
}
