package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityFireDynamite;

/**
 * Fire dynamite: thrown, it sets the ground on fire where it lands.
 */
public class ItemFireDynamite extends ItemDynamite {
    public ItemFireDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity changes. The aim, the sound and the item count are handled by
     * ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityFireDynamite(worldIn, thrower);
    }
}
