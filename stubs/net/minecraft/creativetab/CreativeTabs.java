// Stand-in for Minecraft's CreativeTabs: holds only the members this mod calls.
package net.minecraft.creativetab;

public class CreativeTabs {
}
