package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Gravity TNT's last blast: a round blast that breaks the blocks it reaches but draws living
 * entities in towards its centre instead of throwing them out.
 */
public class ExplosionGravityTNT2 extends ExplosionDiggingTNT
{
    public ExplosionGravityTNT2(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
        // A stretch of 1.0 keeps the blast round.
        this.stretch = 1.0D;
        // A negative knockback turns the outward throw into a pull towards the centre.
        this.knockback = -1.0D;
    }
}
