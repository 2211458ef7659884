package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityLightningDynamite;

/**
 * Lightning dynamite: thrown, it stops where it lands and calls lightning down around it before it blows.
 */
public class ItemLightningDynamite extends ItemDynamite {
    public ItemLightningDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity differs here. The throw, its sound and the single item used up come
     * from ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityLightningDynamite(worldIn, thrower);
    }
}
