package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * The middle blast of the hexahedron charge: a plain blast, as the game makes one, that breaks
 * blocks and hurts and throws entities, before the five stacked ExplosionHexahedron blasts clear
 * the box around it.
 */
public class ExplosionHexahedron2 extends Explosion
{
    public ExplosionHexahedron2(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        // No fire, and smoking, so this blast breaks blocks.
        super(worldIn, entityIn, x, y, z, size, false, true);
    }

    /**
     * Does the first part of the explosion (collect the blocks, hurt and push entities)
     */
    public void doExplosionA()
    {
        // The game's own gathering of blocks and push of entities.
        this.func_77278_a();
    }

    /**
     * Does the second part of the explosion (sound, particles, drops, broken blocks)
     */
    public void doExplosionB(boolean spawnParticles)
    {
        // The game's own sound, particles, drops and breaking.
        this.func_77279_a(spawnParticles);
    }
}
