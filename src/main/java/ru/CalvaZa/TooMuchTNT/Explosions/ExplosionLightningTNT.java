package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A lightning strike: a blast without fire of its own, after which a bolt of lightning strikes
 * the ground under its centre, setting fire where it lands and striking whatever stands near.
 */
public class ExplosionLightningTNT extends ExplosionFireTNT
{
    public ExplosionLightningTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
        // No fire of its own; any fire comes from the bolt.
        this.isFlaming = false;
    }

    /**
     * After the blast the bolt comes down the centre's column to the first place with something
     * under it, down to the bottom of the world.
     */
    @Override
    public void doExplosionB(boolean spawnParticles)
    {
        super.doExplosionB(spawnParticles);
        BlockPos blockpos = new BlockPos(this.explosionX, this.explosionY, this.explosionZ);
        // Stops at y 0, so a blast over the void strikes at the bottom instead of going lower.
        while (blockpos.func_177956_o() > 0 && this.worldObj.func_175623_d(blockpos.func_177977_b()))
        {
            blockpos = blockpos.func_177977_b();
        }
        // The bolt uses the exact centre's x and z and the found height. false makes a real bolt,
        // not just its flash.
        this.worldObj.func_72942_c(new EntityLightningBolt(this.worldObj, this.explosionX, (double)blockpos.func_177956_o(), this.explosionZ, false));
    }
}
