package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * Primed TNT firework: climbs as the sand firework does, with its own fuse, and bursts into a ring
 * of eight TNT pieces (EntityTNTFirework2Primed) that drop straight down and blow up where they
 * land.
 */
public class EntityTNTFireworkPrimed extends EntitySandFireworkPrimed {

    public EntityTNTFireworkPrimed(World world) {
        super(world);
        // This replaces the fuse the parent constructor set. The placing constructor does the
        // same.
        this.fuse = ExplosionConstants.TNTFireworkfuse;
    }

    public EntityTNTFireworkPrimed(World world, double x, double y, double z, EntityLivingBase placedBy) {
        super(world, x, y, z, placedBy);
        this.fuse = ExplosionConstants.TNTFireworkfuse;
    }

    /**
     * Places the eight pieces 6 blocks out from the burst, one every eighth of a turn, each lit by
     * whoever lit the rocket.
     */
    @Override
    protected void burst() {
        for (int i = 0; i < 8; ++i) {
            // Steps of pi/4. For example, i = 2 gives 90 degrees, which puts that piece 6 blocks
            // along +z at the burst's height.
            double angle = i * Math.PI / 4.0D;
            EntityTNTFirework2Primed piece = new EntityTNTFirework2Primed(super.field_70170_p, super.field_70165_t + 6.0D * Math.cos(angle), super.field_70163_u, super.field_70161_v + 6.0D * Math.sin(angle), this.func_94083_c());
            super.field_70170_p.func_72838_d(piece);
        }
    }
}
