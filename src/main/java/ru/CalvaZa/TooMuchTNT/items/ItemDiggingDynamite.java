package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityDiggingDynamite;

/**
 * Digging dynamite: thrown, it flies straight and digs a tunnel along its flight.
 */
public class ItemDiggingDynamite extends ItemDynamite {
    public ItemDiggingDynamite(String name) {
        super(name);
    }

    /**
     * Every call returns a new entity, made in the given world with the thrower, so no two throws
     * share one.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityDiggingDynamite(worldIn, thrower);
    }
}
