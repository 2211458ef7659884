/*
 * Ties the compact dynamite projectile to an item: createEntity is its only override and builds an
 * EntityCompactDynamite, while all other behaviour comes from ItemDynamite.
 */
package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityCompactDynamite;

/**
 * Compact dynamite: throws an EntityCompactDynamite.
 */
public class ItemCompactDynamite extends ItemDynamite {
    public ItemCompactDynamite(String name) {
        super(name);
    }

    /**
     * Returns a new entity on every call, bound to the given world and thrower.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityCompactDynamite(worldIn, thrower);
    }
}
