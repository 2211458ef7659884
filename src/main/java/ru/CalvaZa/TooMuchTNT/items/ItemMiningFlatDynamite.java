package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityMiningFlatDynamite;

/**
 * Thrown mining flat dynamite: levels the ground where it lands and leaves the ores standing.
 */
public class ItemMiningFlatDynamite extends ItemDynamite {
    public ItemMiningFlatDynamite(String name) {
        super(name);
    }

    /**
     * Only the thrown entity differs here. The throw, its sound and the single item used up come
     * from ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityMiningFlatDynamite(worldIn, thrower);
    }
}
