/*
 * A slab-shaped block, 0.125 high, that hurts entities touching it and removes itself under
 * several conditions. It stays only while func_176196_c accepts the block beneath, which is
 * re-checked on each neighbour change, and while the EnumSkyBlock.BLOCK light at its position is
 * 11 or less, which func_180650_b checks. It is also removed explicitly after func_180657_a. The
 * one shared value is the static AABB, returned by both box queries.
 */
package ru.CalvaZa.TooMuchTNT.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class NuclearWasteBlock extends Block {
    private static final AxisAlignedBB AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.125D, 1.0D);

    public NuclearWasteBlock(String name) {
        super(Material.field_151597_y);
        func_149675_a(true);
        setRegistryName(name);
        func_149663_c(name);
        func_149647_a(null);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // One roll in four yields Items.field_151123_aH: nextInt(4) returns 0 to 3 and only 0
        // matches, while the other three results return null.
        return rand.nextInt(4) == 0 ? Items.field_151123_aH : null;
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        entityIn.func_70097_a(DamageSource.field_76367_g, 1.0F);
        // Non-living entities get only the DamageSource hit. Living ones also get a PotionEffect
        // of MobEffects.field_76436_u with duration 150 and amplifier 0, applied again on every
        // call.
        if (entityIn instanceof EntityLivingBase) {
            ((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76436_u, 150, 0));
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState state, World worldIn, BlockPos pos, Random rand) {
        super.func_180655_c(state, worldIn, pos, rand);
        // On the client, about one call in ten spawns a REDSTONE particle at a random x and z
        // inside the block. It appears 0.3 above the base, which is above the 0.125 top.
        if (rand.nextInt(10) == 0)
        {
            worldIn.func_175688_a(EnumParticleTypes.REDSTONE, (double)pos.func_177958_n() + rand.nextDouble(), (double)pos.func_177956_o() + 0.30000001192092896D, (double)pos.func_177952_p() + rand.nextDouble(), 1.0D, 5.0D, 0.0D, new int[0]);
        }
    }

    @Override
    public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) {
        return MapColor.field_151672_u;
    }

    /**
     * Both box queries return the same static AABB, spanning 0 to 1 across and 0 to 0.125 in
     * height.
     */
    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        return AABB;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return AABB;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        BlockPos down = pos.func_177977_b();
        IBlockState state = worldIn.func_180495_p(down);
        Block block = state.func_177230_c();

        // Placement is refused on either of the two listed blocks and allowed on any leaves. In
        // every other case func_185914_p of the state below decides.
        if (block != Blocks.field_150432_aD && block != Blocks.field_150403_cj) {
            if (block.isLeaves(state, worldIn, down)) {
                return true;
            } else {
                return state.func_185914_p();
            }
        } else {
            return false;
        }
    }

    @Override
    public void func_189540_a(IBlockState iBlockState, World worldIn, BlockPos pos, Block neighborBlock, BlockPos blockPos) {
        checkAndDropBlock(worldIn, pos, iBlockState);
    }

    /**
     * Removes the block when func_176196_c now fails; its only caller ignores the returned
     * boolean.
     */
    private boolean checkAndDropBlock(World worldIn, BlockPos pos, IBlockState iBlockState) {
        if (!func_176196_c(worldIn, pos)) {
            worldIn.func_175698_g(pos);
            return false;
        } else return true;
    }

    @Override
    public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack itemStack) {
        // The superclass handles the harvest first, and then the block at pos is removed
        // explicitly.
        super.func_180657_a(worldIn, player, pos, state, te, itemStack);
        worldIn.func_175698_g(pos);
    }

    @Override
    public int func_149745_a(Random random) {
        return 1;
    }

    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // Block light runs from 0 to 15, so levels 12 to 15 remove the block and 11 or less keeps
        // it.
        if (worldIn.func_175642_b(EnumSkyBlock.BLOCK, pos) > 11) {
            worldIn.func_175698_g(pos);
        }

    }

    @SuppressWarnings("deprecation")
    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState iBlockState, IBlockAccess iBlockAccess, BlockPos pos, EnumFacing side) {
        switch(side) {
            case UP:
                return true;
            default:
                return super.func_176225_a(iBlockState, iBlockAccess, pos, side);
        }
    }
}
