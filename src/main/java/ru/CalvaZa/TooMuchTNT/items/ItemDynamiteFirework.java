package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityDynamiteFirework;

/**
 * Firework dynamite: thrown like a snowball, it launches a TNT firework rocket where it lands.
 */
public class ItemDynamiteFirework extends ItemDynamite {
    public ItemDynamiteFirework(String name) {
        super(name);
    }

    /**
     * Only the thrown entity differs here. The throw, its sound and the item used up come from
     * ItemDynamite.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityDynamiteFirework(worldIn, thrower);
    }
}
