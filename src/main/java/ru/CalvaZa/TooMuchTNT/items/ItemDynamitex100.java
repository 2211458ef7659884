/*
 * Makes the x100 dynamite item: the base class's right click throws whatever createEntity returns,
 * and this override returns a new EntityDynamitex100 built from the world and the thrower.
 */
package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityDynamitex100;

/**
 * x100 dynamite: throws an EntityDynamitex100.
 */
public class ItemDynamitex100 extends ItemDynamite {
    public ItemDynamitex100(String name) {
        super(name);
    }

    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityDynamitex100(worldIn, thrower);
    }
}
