package ru.CalvaZa.TooMuchTNT.blocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityPompeiiPrimed;

/**
 * Pompeii TNT: set off like every TNT block of the mod, it becomes an EntityPompeiiPrimed, which
 * erupts like a volcano.
 */
public class PompeiiBlock extends NuclearTNTBlock {
    public PompeiiBlock(String name) {
        super(name);
    }

    /** Sets the charge off: a primed Pompeii at the block's centre, lit by the igniter. */
    @Override
    public void explode(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase igniter) {
        // Returns without spawning or sound when field_72995_K is true.
        if (!worldIn.field_72995_K) {
            // Placed at the block's centre in x and z but at its floor in y: (8, 64, 8) gives
            // (8.5, 64.0, 8.5).
            EntityPompeiiPrimed entitytntprimed = new EntityPompeiiPrimed(worldIn, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
            worldIn.func_72838_d(entitytntprimed);
            // Volume and pitch are 1.0, at the entity's coordinates after it was added.
            worldIn.func_184148_a((EntityPlayer)null, entitytntprimed.field_70165_t, entitytntprimed.field_70163_u, entitytntprimed.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
    }

    /** Caught in another blast, it goes off too, lit by whoever set that blast off. */
    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        // The state comes from the world at pos.
        this.explode(worldIn, pos, worldIn.func_180495_p(pos), explosionIn.func_94613_c());
    }
}
