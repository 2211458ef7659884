package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityGhostDynamite;

/**
 * Ghost dynamite: thrown, it flies through blocks and blows where it is when its fuse runs out.
 */
public class ItemGhostDynamite extends ItemDynamite {
    public ItemGhostDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity differs here. The throw, its sound and the item used up come from
     * ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityGhostDynamite(worldIn, thrower);
    }
}
