// Stand-in for Minecraft's EnumSkyBlock: holds only the members this mod calls.
package net.minecraft.world;

public enum EnumSkyBlock {
    SKY, BLOCK
}
