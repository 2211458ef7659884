package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityUranium;

/**
 * Uranium, mined from uranium ore: thrown like dynamite, as an EntityUranium that blasts and
 * poisons where it lands.
 */
public class ItemUranium extends ItemDynamite {
    public ItemUranium(String name) {
        super(name);
    }

    /**
     * Only the thrown entity differs here. The throw, its sound and the item used up come from
     * ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityUranium(worldIn, thrower);
    }
}
