package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * The grove TNT's blast: it breaks nothing and moves no one, it grows trees. doExplosionA finds the
 * open spots on grass or dirt within the blast size; doExplosionB grows a tree on about one spot in
 * four, where the trees grown before it leave room.
 */
public class ExplosionGroveTNT
{
    /** does the explosion grow its trees */
    public boolean isSmoking = true;
    /**
     * Unseeded and owned by this blast, so which spots get a tree differs from one blast to the
     * next.
     */
    private Random explosionRNG = new Random();
    private World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;
    /**
     * The open spots a tree may grow on. They are air, so a client replaying the blast from them
     * breaks nothing.
     */
    public List affectedBlockPositions = new ArrayList();
    /** Stays empty: the grove pushes no one. */
    private Map<EntityPlayer, Vec3d> field_77288_k = new HashMap<EntityPlayer, Vec3d>();

    public ExplosionGroveTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        this.worldObj = worldIn;
        this.exploder = entityIn;
        this.explosionSize = size;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
    }

    /**
     * Collects every air position within the blast size of the centre that stands on grass or
     * dirt.
     */
    public void doExplosionA()
    {
        // Rounded up so the cube covers the whole ball: a size of 2.5 gives r 3, a cube 7 wide,
        // which the distance test then trims.
        int r = (int)Math.ceil((double)this.explosionSize);
        BlockPos centre = new BlockPos(this.explosionX, this.explosionY, this.explosionZ);
        for (int dx = -r; dx <= r; ++dx)
        {
            for (int dy = -r; dy <= r; ++dy)
            {
                for (int dz = -r; dz <= r; ++dz)
                {
                    // Squared distances avoid a square root; the centre block always passes, so a
                    // size of 0 still checks that one spot.
                    if (dx * dx + dy * dy + dz * dz <= this.explosionSize * this.explosionSize)
                    {
                        BlockPos blockpos = centre.func_177982_a(dx, dy, dz);
                        // The block under the candidate, which must be grass or dirt for a tree to
                        // take root.
                        Block ground = this.worldObj.func_180495_p(blockpos.func_177977_b()).func_177230_c();
                        if (this.worldObj.func_175623_d(blockpos) && (ground == Blocks.field_150349_c || ground == Blocks.field_150346_d))
                        {
                            this.affectedBlockPositions.add(blockpos);
                        }
                    }
                }
            }
        }
    }

    /**
     * Plays the blast and, when smoking, sparkles over every spot as bone meal does (with
     * spawnParticles) and grows a tree on one spot in four whose spot and the one above it are
     * still open.
     */
    public void doExplosionB(boolean spawnParticles)
    {
        this.worldObj.func_184148_a((EntityPlayer)null, this.explosionX, this.explosionY, this.explosionZ, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 1.0F, 1.0F);
        // Without isSmoking only the sound plays; the spots stay collected but nothing grows.
        if (!this.isSmoking)
        {
            return;
        }
        Iterator iterator = this.affectedBlockPositions.iterator();
        while (iterator.hasNext())
        {
            BlockPos blockpos = (BlockPos)iterator.next();
            if (spawnParticles)
            {
                this.worldObj.func_175688_a(EnumParticleTypes.VILLAGER_HAPPY, blockpos.func_177958_n() + 0.5D, blockpos.func_177956_o() + 0.5D, blockpos.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
            }
            // The air checks are repeated because trees grown earlier in this loop may have filled
            // the spot with leaves or logs. The spot above must be open too, so the trunk has two
            // free blocks.
            if (this.explosionRNG.nextInt(4) == 0 && this.worldObj.func_175623_d(blockpos) && this.worldObj.func_175623_d(blockpos.func_177984_a()))
            {
                this.growTree(blockpos);
            }
        }
    }

    /**
     * An oak as vanilla grows one, standing on pos: a trunk of 4 to 6 logs under four layers of
     * leaves, the lower two five wide and the upper two three wide, their corners left out on the
     * top layer and at random below. Leaves go only into air; the trunk replaces leaves too.
     */
    private void growTree(BlockPos pos)
    {
        // 4, 5 or 6 logs.
        int height = 4 + this.explosionRNG.nextInt(3);
        // Four leaf layers, the top one sitting a block above the last log: with height 5, leaves
        // span 2 to 5 and logs 0 to 4.
        for (int dy = height - 3; dy <= height; ++dy)
        {
            // Radius 1 on the top two layers (3 wide), radius 2 on the lower two (5 wide).
            int r = dy >= height - 1 ? 1 : 2;
            for (int dx = -r; dx <= r; ++dx)
            {
                for (int dz = -r; dz <= r; ++dz)
                {
                    // The coin is tossed only for a corner below the top layer, so the number of
                    // draws from the Random depends on the height.
                    if (Math.abs(dx) == r && Math.abs(dz) == r && (dy == height || this.explosionRNG.nextBoolean()))
                    {
                        continue;
                    }
                    BlockPos leaves = pos.func_177982_a(dx, dy, dz);
                    // Leaves never overwrite anything, not even other leaves or a neighbouring
                    // trunk.
                    if (this.worldObj.func_175623_d(leaves))
                    {
                        this.worldObj.func_175656_a(leaves, Blocks.field_150362_t.func_176223_P());
                    }
                }
            }
        }
        // The trunk comes after the leaves because the centre column of the lower leaf layers lies
        // inside it; with height 5 the logs replace the leaves at 2, 3 and 4.
        for (int dy = 0; dy < height; ++dy)
        {
            BlockPos log = pos.func_177982_a(0, dy, 0);
            IBlockState iblockstate = this.worldObj.func_180495_p(log);
            // Air or leaves only, so a log never replaces the ground or a block the tree grew
            // into.
            if (iblockstate.func_185904_a() == Material.field_151579_a || iblockstate.func_185904_a() == Material.field_151584_j)
            {
                this.worldObj.func_175656_a(log, Blocks.field_150364_r.func_176223_P());
            }
        }
    }

    /**
     * Returns a map of players to the push the blast gave them: none. Typed, as the grove dynamite
     * reads it without a cast.
     */
    public Map<EntityPlayer, Vec3d> func_77277_b()
    {
        // The same map every call; nothing in this class adds to it.
        return this.field_77288_k;
    }
}
