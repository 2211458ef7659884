package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * A meteor's crater, where the meteor lands (EntityMeteorTNTPrimed): a plain blast, after which
 * the crater floor is strewn with lumps of obsidian and pools of lava, as MeteorTNThasObsidian and
 * MeteorTNThasLava allow.
 */
public class ExplosionMeteorTNT extends ExplosionCustomTNT
{
    /**
     * Read from the config each time a blast is made and changeable per blast before it goes off.
     */
    public boolean hasLava = ExplosionConstants.MeteorTNThasLava;
    public boolean hasObsidian = ExplosionConstants.MeteorTNThasObsidian;

    public ExplosionMeteorTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
    }

    /**
     * After the plain blast, each floor cell of the crater (an open position over a full block)
     * gets lava with a chance of 1 in 30 and obsidian with 3 in 30, from the world's random.
     */
    @Override
    public void doExplosionB(boolean spawnParticles)
    {
        super.doExplosionB(spawnParticles);
        Iterator iterator = this.affectedBlockPositions.iterator();
        while (iterator.hasNext())
        {
            BlockPos blockpos = (BlockPos)iterator.next();
            // No isSmoking test: empty floor cells are strewn even when the blast broke nothing.
            if (this.worldObj.func_175623_d(blockpos) && this.worldObj.func_180495_p(blockpos.func_177977_b()).func_185913_b())
            {
                // One roll serves both: 0 is lava, 1 to 3 obsidian, 4 to 29 nothing, so a cell
                // never gets both. With lava turned off, a 0 leaves the cell empty.
                int roll = this.worldObj.field_73012_v.nextInt(30);
                if (this.hasLava && roll == 0)
                {
                    this.worldObj.func_175656_a(blockpos, Blocks.field_150356_k.func_176223_P());
                }
                else if (this.hasObsidian && roll >= 1 && roll <= 3)
                {
                    this.worldObj.func_175656_a(blockpos, Blocks.field_150343_Z.func_176223_P());
                }
            }
        }
    }
}
