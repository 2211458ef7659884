package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityEruptingDynamite;

/**
 * Thrown erupting dynamite: where it lands it erupts, throwing up lava bombs.
 */
public class ItemEruptingDynamite extends ItemDynamite {
    public ItemEruptingDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity differs here. The throw, its sound and the item used up come from
     * ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityEruptingDynamite(worldIn, thrower);
    }
}
