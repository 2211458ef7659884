package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The easter egg's show, made of particles only: the open positions ExplosionParticleFire's rays
 * reach are filled with red dust, the colour the primed charges glow, instead of flames. Like it,
 * it changes no block and moves no entity.
 */
public class ExplosionParticleHam extends ExplosionParticleFire
{
    /**
     * Set to the same world the parent gets. This class's methods read this field, which hides the
     * parent's.
     */
    private World worldObj;

    public ExplosionParticleHam(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
        this.worldObj = worldIn;
    }

    /**
     * Shows red dust in each position, and with spawnParticles a puff of smoke beside it; a large
     * explosion particle marks the centre.
     */
    @Override
    public void doExplosionB(boolean spawnParticles)
    {
        // The same gate as the parent's: with isSmoking off nothing is shown.
        if (!this.isSmoking)
        {
            return;
        }
        this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        Iterator iterator = this.affectedBlockPositions.iterator();
        while (iterator.hasNext())
        {
            BlockPos blockpos = (BlockPos)iterator.next();
            // Placed at the block centre like the flames, but given no speed.
            this.worldObj.func_175688_a(EnumParticleTypes.REDSTONE, blockpos.func_177958_n() + 0.5D, blockpos.func_177956_o() + 0.5D, blockpos.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
            if (spawnParticles)
            {
                this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, blockpos.func_177958_n() + 0.5D, blockpos.func_177956_o() + 0.5D, blockpos.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
            }
        }
    }
}
