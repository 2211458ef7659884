package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * One pull of gravity TNT: it only draws the living entities in reach towards its centre, as its
 * last blast does, and leaves every block alone. The TNT sets off one every 3 ticks, so what
 * stands near gathers above it before the last blast.
 */
public class ExplosionGravityTNT extends ExplosionGravityTNT2
{
    public ExplosionGravityTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
    }

    /**
     * Casts no rays, so affectedBlockPositions stays empty and doExplosionB only sounds and shows
     * the pull.
     */
    @Override
    public void doExplosionA()
    {
        // Not calling super leaves out the gathering of blocks, so each pull breaks nothing and
        // only draws entities in.
        this.moveEntities();
    }
}
