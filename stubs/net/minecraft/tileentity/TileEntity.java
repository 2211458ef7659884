// Stand-in for Minecraft's TileEntity: holds only the members this mod calls.
package net.minecraft.tileentity;

public class TileEntity {
}
