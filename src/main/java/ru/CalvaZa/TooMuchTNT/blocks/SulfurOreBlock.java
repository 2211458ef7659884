package ru.CalvaZa.TooMuchTNT.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

/**
 * Sulfur ore: a stone ore that drops gunpowder, sulfur being what gunpowder is made from.
 */
public class SulfurOreBlock extends Block {
    public SulfurOreBlock(String name) {
        // The block is built on Material.field_151576_e. The next calls set its hardness,
        // resistance and sound.
        super(Material.field_151576_e);
        // Hardness 3 and resistance 5, as the vanilla ores.
        func_149711_c(3F);
        func_149752_b(5F);
        func_149672_a(SoundType.field_185851_d);
        setRegistryName(name);
        func_149663_c(name);
        // With a null tab it is listed in no creative tab.
        func_149647_a(null);
    }

    /**
     * Always drops gunpowder, whatever the state or fortune. How many comes from Block's default
     * quantity.
     */
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return Items.field_151016_H;
    }
}
