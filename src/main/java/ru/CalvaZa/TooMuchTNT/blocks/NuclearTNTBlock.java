/*
 * A block that, once set off, spawns one EntityNuclearTNTPrimed at its centre and a ring of eight
 * EntityNuclearTNT2Primed 15 blocks higher. Four routes lead to explode: the block being added, or
 * a neighbour changing, while worldIn.func_175640_z(pos) holds; use with either of two items; and
 * an EntityArrow touching it while func_70027_ad() is true. Each of these callers then removes or
 * replaces the block at pos itself. func_180652_a repeats the same spawn pattern but takes the
 * owner from an Explosion. Nothing is spawned when worldIn.field_72995_K is true, and
 * func_149659_a returns false for every explosion.
 */
package ru.CalvaZa.TooMuchTNT.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityNuclearTNT2Primed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityNuclearTNTPrimed;

@SuppressWarnings("deprecation")
public class NuclearTNTBlock extends Block {
    public NuclearTNTBlock(String name) {
        super (Material.field_151590_u);
        setRegistryName(name);
        func_149663_c(name);
        func_149647_a(null);
    }

    /**
     * If the spot is already powered when the block is added, it fires at once and the block is
     * cleared.
     */
    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        super.func_176213_c(worldIn, pos, state);
        if (worldIn.func_175640_z(pos)) {
            this.explode(worldIn, pos, state, null);
            worldIn.func_175698_g(pos);
        }
    }

    /**
     * Runs the same test as func_176213_c on every neighbour update. blockIn and fromPos are not
     * read, so any neighbour change re-checks the spot, and explode runs with a null igniter
     * before the block is cleared.
     */
    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        if (worldIn.func_175640_z(pos)) {
            this.explode(worldIn, pos, state, null);
            worldIn.func_175698_g(pos);
        }

    }


    public int func_149745_a(Random par1Random) {
        return 1;
    }

    /**
     * Takes an Explosion rather than an igniter. Every spawned entity receives
     * explosionIn.func_94613_c() as its last constructor argument; otherwise the positions and the
     * sound match explode.
     */
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        // The centre entity, its sound and the eight ring entities below are spawned on the
        // server only.
        if (!worldIn.field_72995_K) {
            // 0.5 is added to each corner coordinate to put the centre entity in the middle of the
            // block, so pos (100, 64, 200) gives (100.5, 64.5, 200.5). The sound call then uses
            // that entity's coordinates, with both float arguments at 1.0.
            EntityNuclearTNTPrimed entitytntprimed = new EntityNuclearTNTPrimed(worldIn, (double) ((float) pos.func_177958_n() + 0.5F), (double) ((float) pos.func_177956_o() + 0.5F), (double) ((float) pos.func_177952_p() + 0.5F), explosionIn.func_94613_c());
            worldIn.func_72838_d(entitytntprimed);
            worldIn.func_184148_a((EntityPlayer)null, entitytntprimed.field_70165_t, entitytntprimed.field_70163_u, entitytntprimed.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
        if (worldIn.field_72995_K) {
            return;
        }
        // The first four ring entities are offset along one horizontal axis by +80.5 or -80.5 from
        // the corner coordinate, at y + 15.5. For pos (100, 64, 200) this one lands at (180.5,
        // 79.5, 200.5) and the next at (19.5, 79.5, 200.5).
        EntityNuclearTNT2Primed entitytntprimed = new EntityNuclearTNT2Primed(worldIn, (double) ((float) pos.func_177958_n() + 80.5F), (double) ((float) pos.func_177956_o() + 15.5F), (double) ((float) pos.func_177952_p() + 0.5F), explosionIn.func_94613_c());
        worldIn.func_72838_d(entitytntprimed);
        entitytntprimed = new EntityNuclearTNT2Primed(worldIn, (double) ((float) pos.func_177958_n() - 80.5F), (double) ((float) pos.func_177956_o() + 15.5F), (double) ((float) pos.func_177952_p() + 0.5F), explosionIn.func_94613_c());
        worldIn.func_72838_d(entitytntprimed);
        // Same offsets on the z axis: for pos (100, 64, 200) the z values are 280.5 and 119.5,
        // with x at 100.5.
        entitytntprimed = new EntityNuclearTNT2Primed(worldIn, (double) ((float) pos.func_177958_n() + 0.5F), (double) ((float) pos.func_177956_o() + 15.5F), (double) ((float) pos.func_177952_p() + 80.5F), explosionIn.func_94613_c());
        worldIn.func_72838_d(entitytntprimed);
        entitytntprimed = new EntityNuclearTNT2Primed(worldIn, (double) ((float) pos.func_177958_n() + 0.5F), (double) ((float) pos.func_177956_o() + 15.5F), (double) ((float) pos.func_177952_p() - 80.5F), explosionIn.func_94613_c());
        worldIn.func_72838_d(entitytntprimed);
        // The last four use the diagonals, adding ±50.5 to both x and z. Pos (100, 64, 200) gives
        // (150.5, 79.5, 250.5), (49.5, 79.5, 250.5), (150.5, 79.5, 149.5) and (49.5, 79.5, 149.5).
        entitytntprimed = new EntityNuclearTNT2Primed(worldIn, (double) ((float) pos.func_177958_n() + 50.5F), (double) ((float) pos.func_177956_o() + 15.5F), (double) ((float) pos.func_177952_p() + 50.5F), explosionIn.func_94613_c());
        worldIn.func_72838_d(entitytntprimed);
        entitytntprimed = new EntityNuclearTNT2Primed(worldIn, (double) ((float) pos.func_177958_n() - 50.5F), (double) ((float) pos.func_177956_o() + 15.5F), (double) ((float) pos.func_177952_p() + 50.5F), explosionIn.func_94613_c());
        worldIn.func_72838_d(entitytntprimed);
        entitytntprimed = new EntityNuclearTNT2Primed(worldIn, (double) ((float) pos.func_177958_n() + 50.5F), (double) ((float) pos.func_177956_o() + 15.5F), (double) ((float) pos.func_177952_p() - 50.5F), explosionIn.func_94613_c());
        worldIn.func_72838_d(entitytntprimed);
        entitytntprimed = new EntityNuclearTNT2Primed(worldIn, (double) ((float) pos.func_177958_n() - 50.5F), (double) ((float) pos.func_177956_o() + 15.5F), (double) ((float) pos.func_177952_p() - 50.5F), explosionIn.func_94613_c());
        worldIn.func_72838_d(entitytntprimed);
    }

    /**
     * igniter is null when called from func_176213_c or func_189540_a, and from func_180634_a when
     * the arrow's field_70250_c is not an EntityLivingBase; it is passed unchanged to all nine
     * entities. explode never removes the block itself, so a caller that skips clearing pos leaves
     * the block in place.
     */
    public void explode(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase igniter) {
        if (!worldIn.field_72995_K) {
            EntityNuclearTNTPrimed entitytntprimed = new EntityNuclearTNTPrimed(worldIn, (double) ((float) pos.func_177958_n() + 0.5F), (double) ((float) pos.func_177956_o() + 0.5F), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
            worldIn.func_72838_d(entitytntprimed);
            worldIn.func_184148_a((EntityPlayer)null, entitytntprimed.field_70165_t, entitytntprimed.field_70163_u, entitytntprimed.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }

        if (worldIn.field_72995_K) {
            return;
        }
        // Spawned on the server only, as in the explosion path.
        EntityNuclearTNT2Primed entitytntprimed = new EntityNuclearTNT2Primed(worldIn, (double) ((float) pos.func_177958_n() + 80.5F), (double) ((float) pos.func_177956_o() + 15.5F), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
        worldIn.func_72838_d(entitytntprimed);
        entitytntprimed = new EntityNuclearTNT2Primed(worldIn, (double) ((float) pos.func_177958_n() - 80.5F), (double) ((float) pos.func_177956_o() + 15.5F), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
        worldIn.func_72838_d(entitytntprimed);
        entitytntprimed = new EntityNuclearTNT2Primed(worldIn, (double) ((float) pos.func_177958_n() + 0.5F), (double) ((float) pos.func_177956_o() + 15.5F), (double) ((float) pos.func_177952_p() + 80.5F), igniter);
        worldIn.func_72838_d(entitytntprimed);
        entitytntprimed = new EntityNuclearTNT2Primed(worldIn, (double) ((float) pos.func_177958_n() + 0.5F), (double) ((float) pos.func_177956_o() + 15.5F), (double) ((float) pos.func_177952_p() - 80.5F), igniter);
        worldIn.func_72838_d(entitytntprimed);
        entitytntprimed = new EntityNuclearTNT2Primed(worldIn, (double) ((float) pos.func_177958_n() + 50.5F), (double) ((float) pos.func_177956_o() + 15.5F), (double) ((float) pos.func_177952_p() + 50.5F), igniter);
        worldIn.func_72838_d(entitytntprimed);
        entitytntprimed = new EntityNuclearTNT2Primed(worldIn, (double) ((float) pos.func_177958_n() - 50.5F), (double) ((float) pos.func_177956_o() + 15.5F), (double) ((float) pos.func_177952_p() + 50.5F), igniter);
        worldIn.func_72838_d(entitytntprimed);
        entitytntprimed = new EntityNuclearTNT2Primed(worldIn, (double) ((float) pos.func_177958_n() + 50.5F), (double) ((float) pos.func_177956_o() + 15.5F), (double) ((float) pos.func_177952_p() - 50.5F), igniter);
        worldIn.func_72838_d(entitytntprimed);
        entitytntprimed = new EntityNuclearTNT2Primed(worldIn, (double) ((float) pos.func_177958_n() - 50.5F), (double) ((float) pos.func_177956_o() + 15.5F), (double) ((float) pos.func_177952_p() - 50.5F), igniter);
        worldIn.func_72838_d(entitytntprimed);
    }

    /**
     * The block is set off only when the held stack is non-empty and is one of the two listed
     * items. Any other stack, including an empty hand, falls through to the superclass result.
     */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack itemstack = playerIn.func_184586_b(hand);
        if (!itemstack.func_190926_b() && (itemstack.func_77973_b() == Items.field_151033_d || itemstack.func_77973_b() == Items.field_151059_bz)) {
            // explode runs before the block at pos is replaced with the default state of
            // Blocks.field_150350_a, using flag 11. The spawn positions come from pos, so the
            // replacement does not move them. This branch also runs when worldIn.field_72995_K is
            // true: nothing is spawned then, but the replacement and the stack change still
            // happen.
            this.explode(worldIn, pos, state, playerIn);
            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
            // The first item gets func_77972_a(1, playerIn) every time. The second loses one
            // through func_190918_g(1), but only when playerIn.field_71075_bZ.field_75098_d is
            // false.
            if (itemstack.func_77973_b() == Items.field_151033_d) {
                itemstack.func_77972_a(1, playerIn);
            } else if (!playerIn.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }

            return true;
        } else {
            return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
        }
    }

    /**
     * Only a server-side EntityArrow whose func_70027_ad() is true sets the block off; any other
     * entity does nothing. The arrow's field_70250_c becomes the igniter only when it is an
     * EntityLivingBase, otherwise null is passed.
     */
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        if (!worldIn.field_72995_K && (entityIn) instanceof EntityArrow) {
            EntityArrow entityarrow = (EntityArrow)(entityIn);
            if (entityarrow.func_70027_ad()) {
                this.explode(worldIn, pos, state, entityarrow.field_70250_c instanceof EntityLivingBase ? (EntityLivingBase)entityarrow.field_70250_c : null);
                worldIn.func_175698_g(pos);
            }
        }

    }

    /**
     * False for every Explosion, whatever its source.
     */
    public boolean func_149659_a(Explosion explosionIn) {
        return false;
    }
}
