// Stand-in for Minecraft's EnumActionResult: holds only the members this mod calls.
package net.minecraft.util;

public enum EnumActionResult {
    SUCCESS, PASS, FAIL
}
