package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityFloatingIslandDynamite;

/**
 * Floating island dynamite: thrown, it raises the ground where it lands as an island.
 */
public class ItemFloatingIslandDynamite extends ItemDynamite {
    public ItemFloatingIslandDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity differs here. The throw, its sound and the single item used up come
     * from ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityFloatingIslandDynamite(worldIn, thrower);
    }
}
