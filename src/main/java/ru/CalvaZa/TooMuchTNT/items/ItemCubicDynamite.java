package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityCubicDynamite;

/**
 * Thrown cubic dynamite: a 3x3x3 grid of cubic blasts where it lands.
 */
public class ItemCubicDynamite extends ItemDynamite {
    public ItemCubicDynamite(String name) {
        super(name);
    }

    /**
     * Every call returns a new entity, made in the given world with the thrower, so no two throws
     * share one.
     */
    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityCubicDynamite(worldIn, thrower);
    }
}
