package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityFloatingDynamite;

/**
 * Floating dynamite: thrown, it drifts upward and lifts the blocks it blasts.
 */
public class ItemFloatingDynamite extends ItemDynamite {
    public ItemFloatingDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity differs here. The throw, its sound and the item used up come from
     * ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityFloatingDynamite(worldIn, thrower);
    }
}
