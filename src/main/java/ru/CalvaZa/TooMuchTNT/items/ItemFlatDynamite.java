/*
 * Makes the flat dynamite item: the inherited right click handles sound, stack use and launch, and
 * this override only decides the thrown entity, a new EntityFlatDynamite built from world and
 * thrower.
 */
package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityFlatDynamite;

/**
 * Thrown flat dynamite: levels the ground where it lands.
 */
public class ItemFlatDynamite extends ItemDynamite {
    public ItemFlatDynamite(String name) {
        super(name);
    }

    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityFlatDynamite(worldIn, thrower);
    }
}
