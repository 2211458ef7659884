package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityMeteorShowerTNTPrimed2;

/**
 * The meteor shower's launch (EntityMeteorShowerTNTPrimed sets it off where the block stood): a
 * plain blast that throws sixteen burning meteors (EntityMeteorShowerTNTPrimed2) up and out on
 * random headings; each leaves a small crater where it comes down.
 */
public class ExplosionMeteorShowerTNT extends ExplosionCustomTNT
{
    public ExplosionMeteorShowerTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
    }

    /**
     * After the plain blast, throws the sixteen meteors from the centre; on the server only, since
     * the launcher sets this blast off on either side.
     */
    @Override
    public void doExplosionB(boolean spawnParticles)
    {
        super.doExplosionB(spawnParticles);
        // field_72995_K is true on a client. Spawning there would make meteors the server does not
        // know.
        if (!this.worldObj.field_72995_K)
        {
            for (int i = 0; i < 16; ++i)
            {
                // All sixteen start at the exact centre with no one who lit them; the entity picks
                // its own heading.
                EntityMeteorShowerTNTPrimed2 entity = new EntityMeteorShowerTNTPrimed2(this.worldObj, this.explosionX, this.explosionY, this.explosionZ, null);
                this.worldObj.func_72838_d(entity);
            }
        }
    }
}
