package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Digging dynamite's blast: a digging blast that bores along the dynamite's flight instead of up
 * and down, so the hole opens ahead of the dynamite, which flies on into it and digs again at the
 * next block it meets. With no exploder, or one standing still, it bores up and down as the TNT's
 * does.
 */
public class ExplosionDiggingDynamite extends ExplosionDiggingTNT
{
    public ExplosionDiggingDynamite(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
        // This is set after super, which does not read the axis; doExplosionA does.
        if (entityIn != null)
        {
            double d0 = Math.sqrt(entityIn.field_70159_w * entityIn.field_70159_w + entityIn.field_70181_x * entityIn.field_70181_x + entityIn.field_70179_y * entityIn.field_70179_y);
            // A still exploder has no direction, so the axis stays up and down rather than
            // dividing by zero. Example: motion (0.3, -0.4, 0) has length 0.5 and gives the axis
            // (0.6, -0.8, 0).
            if (d0 > 0.0D)
            {
                this.axisX = entityIn.field_70159_w / d0;
                this.axisY = entityIn.field_70181_x / d0;
                this.axisZ = entityIn.field_70179_y / d0;
            }
        }
    }
}
