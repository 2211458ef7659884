/*
 * Makes an ore block that can turn into primed explosive entities instead of simply breaking.
 * Three paths lead there: being hit by an explosion spawns an EntityUraniumPrimed of size 2, a
 * burning arrow calls explode, which spawns an EntityUranium2Primed and removes the block, and
 * being harvested either spawns an EntityUraniumPrimed or drops items, each with a 50% chance.
 * Every spawn path runs only when the world's field_72995_K flag is false.
 */
package ru.CalvaZa.TooMuchTNT.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Primed.EntityUranium2Primed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityUraniumPrimed;
import ru.CalvaZa.TooMuchTNT.Register.RegisterItems;

/** If it detonates when mined, it won't drop anything or harvest */
@SuppressWarnings("deprecation")
public class UraniumOreBlock extends Block {

    /** Current thread player that is harvesting the block */
    private ThreadLocal<EntityPlayer> harvesters = new ThreadLocal();

    /**
     * Passes the same name to setRegistryName and func_149663_c, so both stay in step when the
     * name changes.
     */
    public UraniumOreBlock(String name) {
        super(Material.field_151576_e);
        setRegistryName(name);
        func_149663_c(name);
        func_149647_a(null);

    }

    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        if (!worldIn.field_72995_K) {
            // Adding 0.5 to each block coordinate centres the entity, so a block at (3, 64, -2)
            // spawns it at (3.5, 64.5, -1.5); the explosion's func_94613_c result is passed on as
            // the entity's owner.
            EntityUraniumPrimed entitytntprimed = new EntityUraniumPrimed(worldIn, (double) ((float) pos.func_177958_n() + 0.5F), (double) ((float) pos.func_177956_o() + 0.5F), (double) ((float) pos.func_177952_p() + 0.5F), explosionIn.func_94613_c(), 2.0F);
            // Raises the new entity's fuse by 2 above whatever its constructor set.
            entitytntprimed.fuse += 2;
            worldIn.func_72838_d(entitytntprimed);
        }
    }

    public void explode(World worldIn, BlockPos pos, EntityLivingBase igniter) {

        if (!worldIn.field_72995_K) {
            // Unlike the other spawn paths, this one passes no size, and the igniter may be null.
            EntityUranium2Primed entitytntprimed = new EntityUranium2Primed(worldIn, (double) ((float) pos.func_177958_n() + 0.5F), (double) ((float) pos.func_177956_o() + 0.5F), (double) ((float) pos.func_177952_p() + 0.5F), igniter);
            worldIn.func_72838_d(entitytntprimed);
            // Plays the sound at the spawned entity's position with a null player and volume and
            // pitch of 1.
            worldIn.func_184148_a((EntityPlayer) null, entitytntprimed.field_70165_t, entitytntprimed.field_70163_u, entitytntprimed.field_70161_v, SoundEvents.field_187635_cQ, SoundCategory.PLAYERS, 1.0F, 1.0F);

        }
    }

    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        if (!worldIn.field_72995_K && entityIn instanceof EntityArrow) {
            EntityArrow entityarrow = (EntityArrow) entityIn;

            // Only an arrow whose func_70027_ad check is true sets the block off; its shooter is
            // passed on only if it is an EntityLivingBase, otherwise null.
            if (entityarrow.func_70027_ad()) {
                this.explode(worldIn, pos, entityarrow.field_70250_c instanceof EntityLivingBase ? (EntityLivingBase) entityarrow.field_70250_c : null);
                // Removing the block after spawning keeps a second arrow from starting another
                // entity here.
                worldIn.func_175698_g(pos);
            }
        }
    }

    @Override
    public boolean func_149659_a(Explosion explosionIn) {
        return false;
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {

        // Ignores state, rand and fortune and always returns the same item.
        return RegisterItems.ItemUranium;

    }

    /**
     * Always drops a single item
     */
    public int func_149745_a(Random random) {
        return 1;
    }

    @Override
    public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack itemStack) {


        Random ran = new Random();

        // nextInt(2) yields 0 or 1, so a harvest explodes or drops with equal odds.
        int explodeChance = ran.nextInt(2);

        System.out.println(explodeChance);
        if (explodeChance == 0) {

            int i = pos.func_177958_n();
            int j = pos.func_177956_o();
            int k = pos.func_177952_p();

            EntityUraniumPrimed entitytntprimed = new EntityUraniumPrimed(worldIn, (double) ((float) i + 0.5F), (double) ((float) j + 0.5F), (double) ((float) k + 0.5F), player, ExplosionConstants.Uraniumsize);
            worldIn.func_72838_d(entitytntprimed);
            worldIn.func_184148_a((EntityPlayer) null, entitytntprimed.field_70165_t, entitytntprimed.field_70163_u, entitytntprimed.field_70161_v, SoundEvents.field_187635_cQ, SoundCategory.PLAYERS, 1.0F, 1.0F);


        } else {
            // The player is kept in the thread-local only while func_176226_b runs and is cleared
            // right after, so later calls on this thread never see a stale harvester.
            this.harvesters.set(player);
            // The enchantment level of the item from func_184614_ca is passed on as the last
            // argument to func_176226_b.
            int i = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, player.func_184614_ca());
            this.func_176226_b(worldIn, pos, state, i);
            this.harvesters.set((EntityPlayer) null);
        }
    }
}
