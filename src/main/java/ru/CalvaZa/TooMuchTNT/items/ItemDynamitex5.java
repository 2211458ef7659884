/*
 * Makes the x5 dynamite item: the base class's right click throws whatever createEntity returns,
 * and this override returns a new EntityDynamitex5 built from the world and the thrower.
 */
package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityDynamitex5;

/**
 * x5 dynamite: throws an EntityDynamitex5.
 */
public class ItemDynamitex5 extends ItemDynamite {
    public ItemDynamitex5(String name) {
        super(name);
    }

    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityDynamitex5(worldIn, thrower);
    }
}
