// Stand-in for Minecraft's Items: holds only the vanilla items this mod names, each registered as the game does at start.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Every item here is a plain Item carrying only a name, maximum damage and stack size, where
 * Minecraft uses dedicated classes for buckets, food, flint and steel, pearls and snowballs. Air
 * is not registered as an item, unlike Minecraft. Translation keys equal the registry names,
 * though Minecraft's differ for some, such as gunpowder.
 */
public class Items {
    public static final Item field_190931_a = register("air", 0, 64);
    public static final Item field_151008_G = register("feather", 0, 64);
    public static final Item field_151016_H = register("gunpowder", 0, 64);
    public static final Item field_151032_g = register("arrow", 0, 64);
    public static final Item field_151033_d = register("flint_and_steel", 64, 1);
    public static final Item field_151034_e = register("apple", 0, 64);
    public static final Item field_151043_k = register("gold_ingot", 0, 64);
    public static final Item field_151045_i = register("diamond", 0, 64);
    public static final Item field_151059_bz = register("fire_charge", 0, 64);
    public static final Item field_151073_bk = register("ghast_tear", 0, 64);
    public static final Item field_151076_bf = register("chicken", 0, 64);
    public static final Item field_151078_bh = register("rotten_flesh", 0, 64);
    public static final Item field_151079_bi = register("ender_pearl", 0, 16);
    public static final Item field_151080_bb = register("pumpkin_seeds", 0, 64);
    public static final Item field_151081_bc = register("melon_seeds", 0, 64);
    public static final Item field_151082_bd = register("beef", 0, 64);
    public static final Item field_151100_aR = register("dye", 0, 64);
    public static final Item field_151114_aO = register("glowstone_dust", 0, 64);
    public static final Item field_151117_aB = register("milk_bucket", 0, 1);
    public static final Item field_151123_aH = register("slime_ball", 0, 64);
    public static final Item field_151126_ay = register("snowball", 0, 16);
    public static final Item field_151129_at = register("lava_bucket", 0, 1);
    public static final Item field_151131_as = register("water_bucket", 0, 1);
    public static final Item field_151133_ar = register("bucket", 0, 16);
    public static final Item field_151137_ax = register("redstone", 0, 64);
    public static final Item field_151147_al = register("porkchop", 0, 64);
    public static final Item field_151154_bQ = register("firework_charge", 0, 64);

    private static Item register(String name, int maxDamage, int stackSize) {
        Item item = new Item().setRegistryName("minecraft:" + name).func_77655_b(name).func_77656_e(maxDamage).func_77625_d(stackSize);
        if (!name.equals("air")) {
            ForgeRegistries.ITEMS.register(item);
        }
        return item;
    }
}
