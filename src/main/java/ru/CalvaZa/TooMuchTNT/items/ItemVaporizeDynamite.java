package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityVaporizeDynamite;

/**
 * Vaporize dynamite: thrown, it leaves nothing of what it breaks where it lands.
 */
public class ItemVaporizeDynamite extends ItemDynamite {
    public ItemVaporizeDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity differs here. The throw, its sound and the item used up come from
     * ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityVaporizeDynamite(worldIn, thrower);
    }
}
