package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityMeteorTNTPrimed;

/**
 * The meteor TNT's burst high in the sky (EntityMeteorTNT2Primed sets it off 35 blocks above where
 * it lands): a plain blast, from whose centre the meteor itself (EntityMeteorTNTPrimed) starts its
 * fall to the ground, where it leaves its crater.
 */
public class ExplosionMeteorTNT2 extends ExplosionCustomTNT
{
    public ExplosionMeteorTNT2(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
    }

    /**
     * After the plain blast, sends the meteor down from the centre; on the server only.
     */
    @Override
    public void doExplosionB(boolean spawnParticles)
    {
        super.doExplosionB(spawnParticles);
        // field_72995_K is true on a client; only the server spawns the meteor.
        if (!this.worldObj.field_72995_K)
        {
            // The meteor starts at the exact centre of the burst, with no one who lit it.
            EntityMeteorTNTPrimed entity = new EntityMeteorTNTPrimed(this.worldObj, this.explosionX, this.explosionY, this.explosionZ, null);
            this.worldObj.func_72838_d(entity);
        }
    }
}
