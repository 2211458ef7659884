package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * The blast of an erupting TNT's lava bomb: a plain TNT blast, after which the ground it reached
 * is left as magma, the glowing crust where the bomb came down. doExplosionA finds the blocks;
 * doExplosionB breaks them and lays the magma.
 */
public class ExplosionEruptingTNT
{
    /** does the explosion break the affected blocks and lay the magma */
    public boolean isSmoking = true;
    private World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;
    /** The positions the blast reaches, air among them, filled by doExplosionA. */
    public List affectedBlockPositions = new ArrayList();
    /** The vanilla blast doing the breaking, hurting and pushing, made by doExplosionA. */
    private Explosion blast;

    public ExplosionEruptingTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        this.worldObj = worldIn;
        this.exploder = entityIn;
        this.explosionSize = size;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
    }

    /**
     * Works out the blast as vanilla does; isSmoking, set before this, decides whether it breaks
     * blocks.
     */
    public void doExplosionA()
    {
        // The vanilla blast is built here rather than in the constructor, so it uses isSmoking as
        // set after construction. Flaming is false, so the vanilla blast lights no fire.
        this.blast = new Explosion(this.worldObj, this.exploder, this.explosionX, this.explosionY, this.explosionZ, this.explosionSize, false, this.isSmoking);
        this.blast.func_77278_a();
        this.affectedBlockPositions.addAll(this.blast.func_180343_e());
    }

    /**
     * Breaks the blocks, then turns into magma every solid, breakable block lying under a reached
     * position that is now open: the crater floor and the ground round its rim.
     */
    public void doExplosionB(boolean spawnParticles)
    {
        // doExplosionA must have run first, or blast is still null. Blocks break first, so the
        // test below finds the reached positions already turned to air.
        this.blast.func_77279_a(spawnParticles);
        if (!this.isSmoking)
        {
            return;
        }
        Iterator iterator = this.affectedBlockPositions.iterator();
        while (iterator.hasNext())
        {
            BlockPos blockpos = (BlockPos)iterator.next();
            BlockPos below = blockpos.func_177977_b();
            IBlockState iblockstate = this.worldObj.func_180495_p(below);
            // Magma goes only beneath a reached position that is now open. A hardness below zero,
            // as bedrock has, marks a block that is kept.
            if (this.worldObj.func_175623_d(blockpos) && iblockstate.func_185904_a().func_76220_a() && iblockstate.func_177230_c().func_176195_g(iblockstate, this.worldObj, below) >= 0.0F)
            {
                this.worldObj.func_175656_a(below, Blocks.field_189877_df.func_176223_P());
            }
        }
    }

    /**
     * Returns a map of players to the push the blast gave them
     */
    public Map func_77277_b()
    {
        // The vanilla blast fills this map in doExplosionA.
        return this.blast.func_77277_b();
    }
}
