package ru.CalvaZa.TooMuchTNT.blocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityEruptingTNTPrimed;

/**
 * Erupting TNT: a small volcano. It rumbles, then throws its lava bombs up one after another, and
 * each bomb blasts where it comes down.
 */
public class EruptingTNTBlock extends NuclearTNTBlock {
    public EruptingTNTBlock(String name) {
        super(name);
    }

    /**
     * Sets the charge off: 24 primed erupting TNT at the block's centre, lit by the igniter. Each
     * gets its own flag, fuse1 to fuse24, so they are thrown up in turn, two ticks apart, and each
     * blows on landing.
     */
    @Override
    public void explode(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase igniter) {
        // With worldIn.field_72995_K set, none of the 24 pieces is spawned and no sound plays.
        if (!worldIn.field_72995_K) {
            // Each piece() call adds a fresh entity to the world, and this line sets one flag on
            // the one returned. The 24 lines give 24 entities with a different flag each. Dropping
            // a line leaves a gap in the sequence, and doubling one throws two bombs on the same
            // step.
            piece(worldIn, pos, igniter).fuse1 = true;
            piece(worldIn, pos, igniter).fuse2 = true;
            piece(worldIn, pos, igniter).fuse3 = true;
            piece(worldIn, pos, igniter).fuse4 = true;
            piece(worldIn, pos, igniter).fuse5 = true;
            piece(worldIn, pos, igniter).fuse6 = true;
            piece(worldIn, pos, igniter).fuse7 = true;
            piece(worldIn, pos, igniter).fuse8 = true;
            piece(worldIn, pos, igniter).fuse9 = true;
            piece(worldIn, pos, igniter).fuse10 = true;
            piece(worldIn, pos, igniter).fuse11 = true;
            piece(worldIn, pos, igniter).fuse12 = true;
            piece(worldIn, pos, igniter).fuse13 = true;
            piece(worldIn, pos, igniter).fuse14 = true;
            piece(worldIn, pos, igniter).fuse15 = true;
            piece(worldIn, pos, igniter).fuse16 = true;
            piece(worldIn, pos, igniter).fuse17 = true;
            piece(worldIn, pos, igniter).fuse18 = true;
            piece(worldIn, pos, igniter).fuse19 = true;
            piece(worldIn, pos, igniter).fuse20 = true;
            piece(worldIn, pos, igniter).fuse21 = true;
            piece(worldIn, pos, igniter).fuse22 = true;
            piece(worldIn, pos, igniter).fuse23 = true;
            piece(worldIn, pos, igniter).fuse24 = true;
            // One sound serves the whole charge. It is played at the block's centre after all 24
            // pieces are spawned, not once per piece.
            worldIn.func_184148_a((EntityPlayer)null, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(), (double) ((float) pos.func_177952_p() + 0.5F), SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
    }

    /** Caught in another blast, it goes off too, lit by whoever set that blast off. */
    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        // The state is read at pos, and the blast's placer passes on as the igniter to all 24
        // pieces.
        this.explode(worldIn, pos, worldIn.func_180495_p(pos), explosionIn.func_94613_c());
    }

    /** One primed erupting TNT at the block's centre, already in the world. */
    private EntityEruptingTNTPrimed piece(World worldIn, BlockPos pos, EntityLivingBase igniter) {
        // Every piece starts at one point: X and Z at the block's centre (+0.5), Y at its base.
        // For example, a block at (6, 60, 6) gives 24 pieces at (6.5, 60.0, 6.5).
        EntityEruptingTNTPrimed entitytntprimed = new EntityEruptingTNTPrimed(worldIn, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
        worldIn.func_72838_d(entitytntprimed);
        return entitytntprimed;
    }
}
