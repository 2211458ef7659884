/*
 * Makes the x500 dynamite item: the base class's right click throws whatever createEntity returns,
 * and this override returns a new EntityDynamitex500 built from the world and the thrower.
 */
package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityDynamitex500;

/**
 * x500 dynamite: throws an EntityDynamitex500.
 */
public class ItemDynamitex500 extends ItemDynamite {
    public ItemDynamitex500(String name) {
        super(name);
    }

    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityDynamitex500(worldIn, thrower);
    }
}
