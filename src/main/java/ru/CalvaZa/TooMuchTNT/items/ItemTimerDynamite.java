package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityTimerDynamite;

/**
 * Timer dynamite: throws an EntityTimerDynamite, which stops where it hits and goes off when its timer runs out.
 */
public class ItemTimerDynamite extends ItemDynamite {
    public ItemTimerDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity differs here. The throw, its sound and the item used up come from
     * ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityTimerDynamite(worldIn, thrower);
    }
}
