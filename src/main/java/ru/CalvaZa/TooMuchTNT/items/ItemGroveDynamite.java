/*
 * Makes the grove dynamite item: the inherited right click handles sound, stack use and launch,
 * and this override only picks the thrown entity, a new EntityGroveDynamite for world and thrower.
 */
package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityGroveDynamite;

/**
 * Thrown grove dynamite: grows trees where it lands.
 */
public class ItemGroveDynamite extends ItemDynamite {
    public ItemGroveDynamite(String name) {
        super(name);
    }

    @Override
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        return new EntityGroveDynamite(worldIn, thrower);
    }
}
