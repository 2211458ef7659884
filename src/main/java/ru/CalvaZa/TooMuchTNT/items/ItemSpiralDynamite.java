package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntitySpiralDynamite;

/**
 * Thrown spiral dynamite: where it lands it lets go eight spiral charges, one turn of the spiral.
 */
public class ItemSpiralDynamite extends ItemDynamite {
    public ItemSpiralDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity differs here. The throw, its sound and the item used up come from
     * ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntitySpiralDynamite(worldIn, thrower);
    }
}
