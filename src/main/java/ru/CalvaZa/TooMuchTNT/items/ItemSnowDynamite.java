package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntitySnowDynamite;

/**
 * Snow dynamite: thrown, it blows where it lands and covers the ground with snow.
 */
public class ItemSnowDynamite extends ItemDynamite {
    public ItemSnowDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity differs here. The throw, its sound and the item used up come from
     * ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntitySnowDynamite(worldIn, thrower);
    }
}
