/*
 * A BlockNetherrack subtype whose constructor fixes its settings and whose overrides either return
 * constants or act on an entity. Both entity hooks have the same effect: func_176199_a reads the
 * current state at pos and passes it to func_180634_a, so either path hits the entity through
 * DamageSource.field_76367_g with 1.0 and then calls func_70015_d(5).
 */
package ru.CalvaZa.TooMuchTNT.blocks;

import java.util.Random;

import net.minecraft.block.BlockNetherrack;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class MeteoriteBlock extends BlockNetherrack {
    public MeteoriteBlock(String name) {
        func_149711_c(3F);
        func_149752_b(5F);
        func_149672_a(SoundType.field_185851_d);
        func_149715_a(0.5F);
        // One name argument feeds both the registry name and func_149663_c.
        setRegistryName(name);
        func_149663_c(name);
        func_149647_a(null);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return Items.field_151016_H;
    }

    @Override
    public int func_149745_a(Random rand) {
        // Always 1; the Random argument is not read.
        return 1;
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        entityIn.func_70097_a(DamageSource.field_76367_g, 1.0F);
        entityIn.func_70015_d(5);
    }

    @Override
    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
        func_180634_a(worldIn, pos, worldIn.func_180495_p(pos), entityIn);
    }

    @Override
    public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) {
        return MapColor.field_151655_K;
    }
}
