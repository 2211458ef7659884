// Stand-in for Minecraft's EnchantmentProtection: holds only the members this mod calls.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;

public class EnchantmentProtection {
    /** Blast protection worn lowers knockback by 15% a level; entities here wear no armour, so it comes back unchanged. */
    public static double func_92092_a(EntityLivingBase entity, double damage) {
        return damage;
    }
}
