package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityHellFireDynamite;

/**
 * Hell fire dynamite: thrown, it turns the ground where it lands to burning netherrack and lava.
 */
public class ItemHellFireDynamite extends ItemDynamite {
    public ItemHellFireDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity differs here. The throw, its sound and the item used up come from
     * ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityHellFireDynamite(worldIn, thrower);
    }
}
