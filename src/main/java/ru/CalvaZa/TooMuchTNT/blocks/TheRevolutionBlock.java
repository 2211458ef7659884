package ru.CalvaZa.TooMuchTNT.blocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityTheRevolutionPrimed;

/**
 * The Revolution TNT: set off like every TNT block of the mod, it becomes a spiral of 24
 * EntityTheRevolutionPrimed. They rise and are shot out one after another round the compass, and
 * each one's blast starts a smaller spiral of its own.
 */
public class TheRevolutionBlock extends NuclearTNTBlock {
    public TheRevolutionBlock(String name) {
        super(name);
    }

    /**
     * Sets the charge off: 24 primed charges at the block's centre, lit by the igniter, each with
     * its own flag from fuse1 to fuse24, so each has its own turn to rise, be shot out and blow.
     */
    @Override
    public void explode(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase igniter) {
        // Only the server side, where the world is not remote, spawns the charges. Clients get
        // them from the server.
        if (!worldIn.field_72995_K) {
            // Each spawn call makes and adds a new charge, so these 24 calls give 24 charges. Each
            // charge takes exactly one flag, from fuse1 to fuse24. Dropping a line or repeating a
            // flag leaves a gap or a double in the spiral.
            this.spawn(worldIn, pos, igniter).fuse1 = true;
            this.spawn(worldIn, pos, igniter).fuse2 = true;
            this.spawn(worldIn, pos, igniter).fuse3 = true;
            this.spawn(worldIn, pos, igniter).fuse4 = true;
            this.spawn(worldIn, pos, igniter).fuse5 = true;
            this.spawn(worldIn, pos, igniter).fuse6 = true;
            this.spawn(worldIn, pos, igniter).fuse7 = true;
            this.spawn(worldIn, pos, igniter).fuse8 = true;
            this.spawn(worldIn, pos, igniter).fuse9 = true;
            this.spawn(worldIn, pos, igniter).fuse10 = true;
            this.spawn(worldIn, pos, igniter).fuse11 = true;
            this.spawn(worldIn, pos, igniter).fuse12 = true;
            this.spawn(worldIn, pos, igniter).fuse13 = true;
            this.spawn(worldIn, pos, igniter).fuse14 = true;
            this.spawn(worldIn, pos, igniter).fuse15 = true;
            this.spawn(worldIn, pos, igniter).fuse16 = true;
            this.spawn(worldIn, pos, igniter).fuse17 = true;
            this.spawn(worldIn, pos, igniter).fuse18 = true;
            this.spawn(worldIn, pos, igniter).fuse19 = true;
            this.spawn(worldIn, pos, igniter).fuse20 = true;
            this.spawn(worldIn, pos, igniter).fuse21 = true;
            this.spawn(worldIn, pos, igniter).fuse22 = true;
            this.spawn(worldIn, pos, igniter).fuse23 = true;
            this.spawn(worldIn, pos, igniter).fuse24 = true;
            // Played once, at the block's centre, the point every charge starts from. A null
            // player means no one is left out, the igniter included.
            worldIn.func_184148_a((EntityPlayer)null, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(), (double) ((float) pos.func_177952_p() + 0.5F), SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
    }

    /**
     * Builds one charge, centred in x and z on the block's floor: the block at (10, 64, -3) gives
     * (10.5, 64.0, -2.5). It adds the charge to the world and returns it, so the caller can set
     * its flag.
     */
    private EntityTheRevolutionPrimed spawn(World worldIn, BlockPos pos, EntityLivingBase igniter) {
        EntityTheRevolutionPrimed entitytntprimed = new EntityTheRevolutionPrimed(worldIn, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
        worldIn.func_72838_d(entitytntprimed);
        return entitytntprimed;
    }

    /** Caught in another blast, it goes off too, lit by whoever set that blast off. */
    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        // The state argument is not read by explode. The igniter may be null and is passed on
        // unchanged.
        this.explode(worldIn, pos, worldIn.func_180495_p(pos), explosionIn.func_94613_c());
    }
}
