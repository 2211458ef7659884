/*
 * Swaps the charge's blast for a drying pass. explode() plays one blast sound, then visits every
 * block offset in a cube of half-width r around the entity's block and acts only on those inside
 * the sphere of radius DustBowlsize.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * Primed dust bowl: burns its fuse like the nuclear charge, then dries out the land within
 * ExplosionConstants.DustBowlsize of it: water boils away, plants and leaves wither, and grass
 * and dirt turn to sand; nothing else is touched.
 */
public class EntityDustBowlPrimed extends EntityNuclearTNTPrimed {

    public EntityDustBowlPrimed(World world)
    {
        super(world);
        // Set after super() so it replaces whatever fuse the parent constructor left, in both
        // constructors.
        this.fuse = ExplosionConstants.DustBowlfuse;
    }

    public EntityDustBowlPrimed(World world, double x, double y, double z, EntityLivingBase placedBy)
    {
        super(world, x, y, z, placedBy);
        this.fuse = ExplosionConstants.DustBowlfuse;
    }

    @Override
    protected void explode()
    {
        float size = ExplosionConstants.DustBowlsize;
        // Rounds the radius up so the cube covers the whole sphere; size 4.5 gives r = 5, offsets
        // -5 to 5.
        int r = (int)Math.ceil(size);
        // BlockPos floors each coordinate, so the sphere centres on the block holding the entity,
        // not its exact position.
        BlockPos centre = new BlockPos(super.field_70165_t, super.field_70163_u, super.field_70161_v);
        // Sound only: no Explosion object is made here, so no block is broken and no entity is
        // hurt or pushed.
        super.field_70170_p.func_184148_a((EntityPlayer)null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, 0.7F);

        for (int dx = -r; dx <= r; ++dx)
        {
            for (int dy = -r; dy <= r; ++dy)
            {
                for (int dz = -r; dz <= r; ++dz)
                {
                    // With size 4.5, offset (3,3,2) gives 22 > 20.25 and is skipped, while (3,2,2)
                    // gives 17 and is changed.
                    if (dx * dx + dy * dy + dz * dz <= size * size)
                    {
                        BlockPos blockpos = centre.func_177982_a(dx, dy, dz);
                        IBlockState iblockstate = super.field_70170_p.func_180495_p(blockpos);
                        Material material = iblockstate.func_185904_a();
                        Block block = iblockstate.func_177230_c();

                        // Water, plant and leaf materials are cleared to air; this test comes
                        // first, so a block matching it never reaches the grass and dirt branch.
                        if (material == Material.field_151586_h || material == Material.field_151585_k || material == Material.field_151584_j)
                        {
                            super.field_70170_p.func_175698_g(blockpos);
                            // One large smoke puff per cleared block, at its centre, drifting up
                            // at 0.1.
                            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, (double)blockpos.func_177958_n() + 0.5D, (double)blockpos.func_177956_o() + 0.5D, (double)blockpos.func_177952_p() + 0.5D, 0.0D, 0.1D, 0.0D, new int[0]);
                        }
                        else if (block == Blocks.field_150349_c || block == Blocks.field_150346_d)
                        {
                            // Only those exact two blocks match; sand goes in with its default
                            // state.
                            super.field_70170_p.func_175656_a(blockpos, Blocks.field_150354_m.func_176223_P());
                        }
                    }
                }
            }
        }
    }
}
