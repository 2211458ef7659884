package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityReactionDynamite;

/**
 * Thrown reaction dynamite: where it lands it starts a short chain of chemical blasts.
 */
public class ItemReactionDynamite extends ItemDynamite {
    public ItemReactionDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity differs here. The throw, its sound and the item used up come from
     * ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityReactionDynamite(worldIn, thrower);
    }
}
