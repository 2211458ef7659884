package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityEnderDynamite;

/**
 * Ender dynamite: thrown, it blinks to a spot nearby as it lands and blows there.
 */
public class ItemEnderDynamite extends ItemDynamite {
    public ItemEnderDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity differs here. The throw, its sound and the item used up come from
     * ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityEnderDynamite(worldIn, thrower);
    }
}
