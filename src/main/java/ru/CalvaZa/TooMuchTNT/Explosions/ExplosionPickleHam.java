package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityPickleHam2Primed;

/**
 * The easter egg's blast (EntityPickleHamPrimed): a plain blast that throws four more charges
 * (EntityPickleHam2Primed) far out on random headings.
 */
public class ExplosionPickleHam extends ExplosionCustomTNT
{
    public ExplosionPickleHam(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
    }

    /**
     * After the plain blast, throws the four charges from the centre; on the server only.
     */
    @Override
    public void doExplosionB(boolean spawnParticles)
    {
        // The plain blast runs first. Its entities were already pushed in doExplosionA, so the new
        // charges are not caught by it.
        super.doExplosionB(spawnParticles);
        // Skipped on the client world, so each charge is spawned once, by the server.
        if (!this.worldObj.field_72995_K)
        {
            for (int i = 0; i < 4; ++i)
            {
                // Passed no igniter, so the thrown charges carry none.
                EntityPickleHam2Primed entity = new EntityPickleHam2Primed(this.worldObj, this.explosionX, this.explosionY, this.explosionZ, null);
                this.worldObj.func_72838_d(entity);
            }
        }
    }
}
