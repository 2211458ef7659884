package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntitySphereDynamite;

/**
 * Thrown sphere dynamite: blows a ball out of the world where it lands.
 */
public class ItemSphereDynamite extends ItemDynamite {
    public ItemSphereDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity changes. The aim, the sound and the item count are handled by
     * ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntitySphereDynamite(worldIn, thrower);
    }
}
