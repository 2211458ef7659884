package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityIceDynamite;

/**
 * Ice dynamite: thrown, it blows where it lands and freezes the ground to ice.
 */
public class ItemIceDynamite extends ItemDynamite {
    public ItemIceDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity changes. The aim, the sound and the item count are handled by
     * ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityIceDynamite(worldIn, thrower);
    }
}
