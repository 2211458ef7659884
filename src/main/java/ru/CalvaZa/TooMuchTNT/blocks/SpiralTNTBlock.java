package ru.CalvaZa.TooMuchTNT.blocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntitySpiralTNTPrimed;

/** Spiral TNT: its 24 charges rise, are shot out around it and blow a spiral of craters. */
public class SpiralTNTBlock extends NuclearTNTBlock {
    public SpiralTNTBlock(String name) {
        super(name);
    }

    /**
     * Sets the charge off: 24 primed spiral charges at the block's centre, lit by the igniter, each
     * given its own flag from fuse1 to fuse24, so each rises for its own time and is shot out on
     * its own heading: three turns of eight. The spiral dynamite lets go the first turn only.
     */
    @Override
    public void explode(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase igniter) {
        // Only the server side, where the world is not remote, spawns the charges; clients get
        // them from the server.
        if (!worldIn.field_72995_K) {
            // All 24 charges start at the same point, the block at (10, 64, -3) giving (10.5,
            // 64.0, -2.5). Only their flags tell them apart.
            EntitySpiralTNTPrimed[] charges = new EntitySpiralTNTPrimed[24];
            for (int i = 0; i < charges.length; ++i) {
                charges[i] = new EntitySpiralTNTPrimed(worldIn, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
                worldIn.func_72838_d(charges[i]);
            }
            // Index i carries fuse(i + 1). A charge left without a flag, or given two, breaks the
            // spiral's order.
            charges[0].fuse1 = true;
            charges[1].fuse2 = true;
            charges[2].fuse3 = true;
            charges[3].fuse4 = true;
            charges[4].fuse5 = true;
            charges[5].fuse6 = true;
            charges[6].fuse7 = true;
            charges[7].fuse8 = true;
            charges[8].fuse9 = true;
            charges[9].fuse10 = true;
            charges[10].fuse11 = true;
            charges[11].fuse12 = true;
            charges[12].fuse13 = true;
            charges[13].fuse14 = true;
            charges[14].fuse15 = true;
            charges[15].fuse16 = true;
            charges[16].fuse17 = true;
            charges[17].fuse18 = true;
            charges[18].fuse19 = true;
            charges[19].fuse20 = true;
            charges[20].fuse21 = true;
            charges[21].fuse22 = true;
            charges[22].fuse23 = true;
            charges[23].fuse24 = true;
            // Played once, at the first charge, which stands where all the others do. A null
            // player means no one is left out.
            worldIn.func_184148_a((EntityPlayer)null, charges[0].field_70165_t, charges[0].field_70163_u, charges[0].field_70161_v, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
    }

    /** Caught in another blast, it goes off too, lit by whoever set that blast off. */
    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        // The state argument is not read by explode. The igniter may be null and is passed on
        // unchanged.
        this.explode(worldIn, pos, worldIn.func_180495_p(pos), explosionIn.func_94613_c());
    }
}
