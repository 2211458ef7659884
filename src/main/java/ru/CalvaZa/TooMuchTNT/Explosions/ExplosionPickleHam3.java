package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The blast of the easter egg's last and smallest charges (EntityPickleHam3Primed): a plain
 * blast where each lands.
 */
public class ExplosionPickleHam3 extends ExplosionCustomTNT
{
    /**
     * Adds nothing and spawns no further charges, so the chain ends here.
     */
    public ExplosionPickleHam3(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
    }
}
