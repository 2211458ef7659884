package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * A blast of fire made of particles only: it changes no block and moves no entity. doExplosionA
 * finds the open positions its rays reach; doExplosionB fills them with flames thrown outward.
 */
public class ExplosionParticleFire
{
    /** Whether doExplosionB shows anything at all. */
    public boolean isSmoking = true;
    /**
     * Points along each edge of the ray cube, whose surface rays are cast from. Must be at least
     * 2: with 1, i / (n - 1) is 0 / 0.
     */
    private int field_77289_h = ExplosionConstants.HouseTNTsmoothness;
    protected World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;
    /** The open positions the flames fill. */
    public List affectedBlockPositions = new ArrayList();

    public ExplosionParticleFire(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        this.worldObj = worldIn;
        this.exploder = entityIn;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        this.explosionSize = size;
    }

    /**
     * Casts rays from the surface of the ray cube out to the blast size; each ray stops at the
     * first block that is not air, so the flames stay in the open.
     */
    public void doExplosionA()
    {
        // A set, so a position many rays pass through is kept once and gets one flame.
        HashSet hashset = new HashSet();
        for (int i = 0; i < this.field_77289_h; ++i)
        {
            for (int j = 0; j < this.field_77289_h; ++j)
            {
                for (int k = 0; k < this.field_77289_h; ++k)
                {
                    // Only points on the cube's surface cast rays. With n = 16 that is 16³ - 14³ =
                    // 1352 rays.
                    if (i == 0 || i == this.field_77289_h - 1 || j == 0 || j == this.field_77289_h - 1 || k == 0 || k == this.field_77289_h - 1)
                    {
                        // Maps i from 0..n-1 onto -1..1. With n = 16, i = 0 gives -1 and i = 15
                        // gives 1.
                        double d0 = (double)((float)i / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d1 = (double)((float)j / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d2 = (double)((float)k / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        // Never 0: a surface point has at least one coordinate at ±1. Dividing by
                        // it makes each ray a unit direction.
                        double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        // Half-block steps from 0 to the size inclusive: size 4 gives 9 samples
                        // per ray. Step 0 tests the centre itself, so if the centre is not air,
                        // every ray stops at once and nothing is collected.
                        for (double step = 0.0D; step <= this.explosionSize; step += 0.5D)
                        {
                            BlockPos blockpos = new BlockPos(this.explosionX + d0 / d3 * step, this.explosionY + d1 / d3 * step, this.explosionZ + d2 / d3 * step);
                            if (!this.worldObj.func_175623_d(blockpos))
                            {
                                break;
                            }
                            hashset.add(blockpos);
                        }
                    }
                }
            }
        }
        // Appends, so a second call adds every position again. The set gives the list no fixed
        // order.
        this.affectedBlockPositions.addAll(hashset);
    }

    /**
     * Shows a flame in each position, moving away from the centre, and with spawnParticles a
     * puff of smoke beside it; a large explosion particle marks the centre.
     */
    public void doExplosionB(boolean spawnParticles)
    {
        // With isSmoking off not even the centre particle is shown.
        if (!this.isSmoking)
        {
            return;
        }
        this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        Iterator iterator = this.affectedBlockPositions.iterator();
        while (iterator.hasNext())
        {
            BlockPos blockpos = (BlockPos)iterator.next();
            // Offset of the block centre from the blast centre; the flame's velocity is this
            // offset scaled by d3.
            double d0 = blockpos.func_177958_n() + 0.5D - this.explosionX;
            double d1 = blockpos.func_177956_o() + 0.5D - this.explosionY;
            double d2 = blockpos.func_177952_p() + 0.5D - this.explosionZ;
            // Speed falls off with distance: 0.1 block per tick at the centre, less further out.
            double d3 = 0.1D / (Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2) + 1.0D);
            // A position 3 blocks out gets d3 = 0.1 / 4 = 0.025, so a speed of 3 × 0.025 = 0.075.
            // The centre position gets none.
            this.particleAt(blockpos.func_177958_n() + 0.5D, blockpos.func_177956_o() + 0.5D, blockpos.func_177952_p() + 0.5D, d0 * d3, d1 * d3, d2 * d3);
            if (spawnParticles)
            {
                this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, blockpos.func_177958_n() + 0.5D, blockpos.func_177956_o() + 0.5D, blockpos.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
            }
        }
    }

    /**
     * The blast's own particle in one open position: here a flame moving at the given speed.
     */
    protected void particleAt(double x, double y, double z, double dx, double dy, double dz)
    {
        // The one spot where the particle type is chosen, so a subclass can change it by
        // overriding this alone.
        this.worldObj.func_175688_a(EnumParticleTypes.FLAME, x, y, z, dx, dy, dz, new int[0]);
    }
}
