// Stand-in for Minecraft's BlockOre: holds only the members this mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockOre extends Block {
    /**
     * Unlike the game, no ore here drops coal, gems or experience.
     */
    public BlockOre() {
        super(Material.field_151576_e);
    }
}
