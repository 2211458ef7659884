package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Primed.EntityTNTx5Primed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityTimerTNTPrimed;

/**
 * The plain blast of the x5, x20, x100, x500, compact and timer TNT: a vanilla explosion of the
 * given size. doExplosionA is vanilla's (rays find the blocks, entities in reach are hurt and
 * pushed); doExplosionB breaks the blocks, letting them drop only when DropsBlocks allows.
 */
public class ExplosionTNTx5 extends Explosion
{
    /** whether destroyed blocks drop items */
    public boolean DropsBlocks = ExplosionConstants.DropsBlocks;

    /** does the explosion create particles and break the affected blocks */
    public boolean isSmoking = true;
    protected World worldObj;

    public double explosionX;
    public double explosionY;
    public double explosionZ;
    /** The entity that caused this explosion.*/
    public Entity exploder;
    public float explosionSize;
    /** list of all blockpos's affected by this explosion; the same list the vanilla part fills */
    public List affectedBlockPositions;

    public ExplosionTNTx5(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        // No fire, smoking on. These are the parent's own flags.
        super(worldIn, entityIn, x, y, z, size, false, true);
        // Copies of what the parent is given, for this class's own methods.
        this.worldObj = worldIn;
        this.exploder = entityIn;
        this.explosionSize = size;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        // The same list object the parent fills during func_77278_a. Replacing it with another
        // list would leave doExplosionB with nothing to break.
        this.affectedBlockPositions = this.func_180343_e();
    }

    /**
     * Does the first part of the explosion (find the blocks, hurt and push entities)
     */
    public void doExplosionA()
    {
        // Vanilla's first part: it fills affectedBlockPositions and hurts and pushes entities in
        // reach.
        this.func_77278_a();
    }

    /**
     * Does the second part of the explosion (sound, particles, drop spawn). With isSmoking off
     * only the sound and the large particle remain: no block is broken.
     */
    public void doExplosionB(boolean spawnParticles)
    {
        // Volume 4. Pitch is (1 ± up to 0.2) × 0.7, so it lies between 0.56 and 0.84.
        this.worldObj.func_184148_a((EntityPlayer)null, this.explosionX, this.explosionY, this.explosionZ, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        if (this.explosionSize >= 2.0F && this.isSmoking)
        {
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        }
        else
        {
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        }

        if (this.isSmoking)
        {
            Iterator iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                BlockPos blockpos = (BlockPos)iterator.next();
                // Read now, after the whole list was built, so it reflects blocks already broken
                // earlier in this loop.
                IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);
                Block block = iblockstate.func_177230_c();

                if (spawnParticles)
                {
                    this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double)((float)blockpos.func_177958_n() + this.worldObj.field_73012_v.nextFloat()), (double)((float)blockpos.func_177956_o() + this.worldObj.field_73012_v.nextFloat()), (double)((float)blockpos.func_177952_p() + this.worldObj.field_73012_v.nextFloat()), 0.0D, 0.0D, 0.0D, new int[0]);
                }

                // A block an earlier callback already cleared is skipped. Smoke is still shown for
                // it.
                if (iblockstate.func_185904_a() != Material.field_151579_a)
                {
                    // The drop chance is 1/size, as vanilla.
                    if (this.DropsBlocks && block.func_149659_a(this))
                    {
                        block.func_180653_a(this.worldObj, blockpos, iblockstate, 1.0F / this.explosionSize, 0);
                    }
                    // Passes this blast, so the callback sees this class's func_94613_c as the
                    // igniter source.
                    block.onBlockExploded(this.worldObj, blockpos, this);
                }
            }
        }
    }

    /**
     * The one who lit the charge when the exploder is one of the TNT that use this blast, a living
     * exploder itself, otherwise null; a TNT block caught in the blast is lit by it.
     */
    @Override
    public EntityLivingBase func_94613_c()
    {
        // Only these two primed types hand over their igniter; any other exploder falls back to
        // vanilla.
        if (this.exploder instanceof EntityTNTx5Primed)
        {
            return ((EntityTNTx5Primed)this.exploder).func_94083_c();
        }
        if (this.exploder instanceof EntityTimerTNTPrimed)
        {
            return ((EntityTimerTNTPrimed)this.exploder).func_94083_c();
        }
        return super.func_94613_c();
    }
}
