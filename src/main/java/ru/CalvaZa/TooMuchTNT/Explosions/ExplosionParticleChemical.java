package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * The chemical counterpart of ExplosionParticleFire: the same particle-only blast, with a cloud of
 * green chemical dust in place of the flames. It changes no block and moves no entity.
 */
public class ExplosionParticleChemical extends ExplosionParticleFire
{
    public ExplosionParticleChemical(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
    }

    /**
     * Redstone dust takes a colour where other particles take a speed, so the dust hangs where it
     * appears, tinted green as the chemical charges' own trails.
     */
    @Override
    protected void particleAt(double x, double y, double z, double dx, double dy, double dz)
    {
        // Read as red 0.2, green 0.5 and blue 0.2, so green outweighs the rest.
        this.worldObj.func_175688_a(EnumParticleTypes.REDSTONE, x, y, z, 0.2D, 0.5D, 0.2D, new int[0]);
    }
}
