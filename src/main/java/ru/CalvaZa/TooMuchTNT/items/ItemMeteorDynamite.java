package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityMeteorDynamite;

/**
 * Meteor dynamite: thrown like a snowball, it calls a small meteor down where it lands.
 */
public class ItemMeteorDynamite extends ItemDynamite {
    public ItemMeteorDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity differs here. The throw, its sound and the item used up come from
     * ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityMeteorDynamite(worldIn, thrower);
    }
}
