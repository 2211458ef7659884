package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * Primed compact TNT entity: the x5 one with the CompactTNTsize blast. It has no renderer of its
 * own, so it is drawn by the x5 TNT's.
 */
public class EntityCompactTNTPrimed extends EntityTNTx5Primed {
    public EntityCompactTNTPrimed(World world) {
        super(world);
    }

    public EntityCompactTNTPrimed(World world, double x, double y, double z, EntityLivingBase placedBy) {
        super(world, x, y, z, placedBy);
    }

    /**
     * Only the blast size is overridden. The fuse, motion and saving all come from
     * EntityTNTx5Primed.
     */
    @Override
    protected float explosionSize() {
        return ExplosionConstants.CompactTNTsize;
    }
}
