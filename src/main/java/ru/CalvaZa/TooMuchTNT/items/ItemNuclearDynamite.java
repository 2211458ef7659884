package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityNuclearDynamite;

/**
 * Nuclear dynamite: thrown like every dynamite of the mod, it flies as an EntityNuclearDynamite.
 */
public class ItemNuclearDynamite extends ItemDynamite {
    public ItemNuclearDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity differs here. The throw, its sound and the item used up come from
     * ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityNuclearDynamite(worldIn, thrower);
    }
}
