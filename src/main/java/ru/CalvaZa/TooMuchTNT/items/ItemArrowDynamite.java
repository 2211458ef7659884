package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityArrowDynamite;

/**
 * Thrown arrow dynamite: blasts where it lands and shoots arrows all around.
 */
public class ItemArrowDynamite extends ItemDynamite {
    public ItemArrowDynamite(String name) {
        super(name);
    }

    /**
     * Every call returns a new entity, made in the given world with the thrower, so no two throws
     * share one.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityArrowDynamite(worldIn, thrower);
    }
}
