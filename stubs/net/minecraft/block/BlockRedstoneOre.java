// Stand-in for Minecraft's BlockRedstoneOre: holds only the members this mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockRedstoneOre extends Block {
    /** isOn picks the glowing form the ore takes while touched; here both look the same. */
    public BlockRedstoneOre(boolean isOn) {
        super(Material.field_151576_e);
    }
}
