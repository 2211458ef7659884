// Stand-in for Minecraft's EnchantmentHelper: holds only the members this mod calls.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    /** Item stacks in this stand-in carry no enchantments, so every level is 0. */
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        return 0;
    }
}
