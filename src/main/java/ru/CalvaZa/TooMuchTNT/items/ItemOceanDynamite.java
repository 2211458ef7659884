package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityOceanDynamite;

/**
 * Ocean dynamite: thrown, it floods the crater it makes where it lands.
 */
public class ItemOceanDynamite extends ItemDynamite {
    public ItemOceanDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity changes. The aim, the sound and the item count are handled by
     * ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityOceanDynamite(worldIn, thrower);
    }
}
