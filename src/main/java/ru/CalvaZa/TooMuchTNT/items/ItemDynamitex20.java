/*
 * Makes the x20 dynamite item: the base class's right click throws whatever createEntity returns,
 * and this override returns a new EntityDynamitex20 built from the world and the thrower.
 */
package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityDynamitex20;

/**
 * x20 dynamite: throws an EntityDynamitex20.
 */
public class ItemDynamitex20 extends ItemDynamite {
    public ItemDynamitex20(String name) {
        super(name);
    }

    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityDynamitex20(worldIn, thrower);
    }
}
