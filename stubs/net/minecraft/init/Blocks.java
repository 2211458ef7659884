// Stand-in for Minecraft's Blocks: holds only the vanilla blocks this mod names, each registered with its item form.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockNetherrack;
import net.minecraft.block.BlockOre;
import net.minecraft.block.BlockRedstoneOre;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Each block here is a plain Block, or a bare ore or netherrack class, given only a material,
 * name, hardness, resistance and light. Minecraft builds most of them from their own classes, such
 * as fire, TNT, doors, liquids and falling sand, so their special behaviour is absent. The
 * translation key is set to the registry name, whereas Minecraft uses different keys for several
 * blocks.
 */
public class Blocks {
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a), 0F, 0F, 0);
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e), 1.5F, 10F, 0);
    public static final Block field_150349_c = register("grass", new Block(Material.field_151577_b), 0.6F, 0F, 0);
    public static final Block field_150346_d = register("dirt", new Block(Material.field_151578_c), 0.5F, 0F, 0);
    public static final Block field_150347_e = register("cobblestone", new Block(Material.field_151576_e), 2F, 10F, 0);
    public static final Block field_150344_f = register("planks", new Block(Material.field_151575_d), 2F, 5F, 0);
    public static final Block field_150345_g = register("sapling", new Block(Material.field_151585_k), 0F, 0F, 0);
    public static final Block field_150357_h = register("bedrock", new Block(Material.field_151576_e), -1F, 6000000F, 0);
    public static final Block field_150358_i = register("flowing_water", new Block(Material.field_151586_h), 100F, 0F, 0);
    public static final Block field_150355_j = register("water", new Block(Material.field_151586_h), 100F, 0F, 0);
    public static final Block field_150356_k = register("flowing_lava", new Block(Material.field_151587_i), 100F, 0F, 15);
    public static final Block field_150353_l = register("lava", new Block(Material.field_151587_i), 100F, 0F, 15);
    public static final Block field_150354_m = register("sand", new Block(Material.field_151595_p), 0.5F, 0F, 0);
    public static final Block field_150366_p = register("iron_ore", new BlockOre(), 3F, 5F, 0);
    public static final Block field_150364_r = register("log", new Block(Material.field_151575_d), 2F, 0F, 0);
    public static final Block field_150363_s = register("log2", new Block(Material.field_151575_d), 2F, 0F, 0);
    public static final Block field_150362_t = register("leaves", new Block(Material.field_151584_j), 0.2F, 0F, 0);
    public static final Block field_150359_w = register("glass", new Block(Material.field_151592_s), 0.3F, 0F, 0);
    public static final Block field_150324_C = register("bed", new Block(Material.field_151580_n), 0.2F, 0F, 0);
    public static final Block field_150329_H = register("tallgrass", new Block(Material.field_151585_k), 0F, 0F, 0);
    public static final Block field_150340_R = register("gold_block", new Block(Material.field_151573_f), 3F, 10F, 0);
    public static final Block field_150333_U = register("stone_slab", new Block(Material.field_151576_e), 2F, 10F, 0);
    public static final Block field_150336_V = register("brick_block", new Block(Material.field_151576_e), 2F, 10F, 0);
    public static final Block field_150335_W = register("tnt", new Block(Material.field_151590_u), 0F, 0F, 0);
    public static final Block field_150343_Z = register("obsidian", new Block(Material.field_151576_e), 50F, 2000F, 0);
    public static final Block field_150478_aa = register("torch", new Block(Material.field_151594_q), 0F, 0F, 14);
    public static final Block field_150480_ab = register("fire", new Block(Material.field_151581_o), 0F, 0F, 15);
    public static final Block field_150486_ae = register("chest", new Block(Material.field_151575_d), 2.5F, 0F, 0);
    public static final Block field_150484_ah = register("diamond_block", new Block(Material.field_151573_f), 5F, 10F, 0);
    public static final Block field_150462_ai = register("crafting_table", new Block(Material.field_151575_d), 2.5F, 0F, 0);
    public static final Block field_150460_al = register("furnace", new Block(Material.field_151576_e), 3.5F, 0F, 0);
    public static final Block field_150450_ax = register("redstone_ore", new BlockRedstoneOre(false), 3F, 5F, 0);
    public static final Block field_150431_aC = register("snow_layer", new Block(Material.field_151597_y), 0.1F, 0F, 0);
    public static final Block field_150432_aD = register("ice", new Block(Material.field_151588_w), 0.5F, 0F, 0);
    public static final Block field_150433_aE = register("snow", new Block(Material.field_151596_z), 0.2F, 0F, 0);
    public static final Block field_150424_aL = register("netherrack", new BlockNetherrack(), 0.4F, 0F, 0);
    public static final Block field_150425_aM = register("soul_sand", new Block(Material.field_151595_p), 0.5F, 0F, 0);
    public static final Block field_150426_aN = register("glowstone", new Block(Material.field_151592_s), 0.3F, 0F, 15);
    public static final Block field_150427_aO = register("portal", new Block(Material.field_151568_F), -1F, 0F, 11);
    public static final Block field_150417_aV = register("stonebrick", new Block(Material.field_151576_e), 1.5F, 10F, 0);
    public static final Block field_150381_bn = register("enchanting_table", new Block(Material.field_151576_e), 5F, 2000F, 0);
    public static final Block field_150380_bt = register("dragon_egg", new Block(Material.field_151573_f), 3F, 15F, 1);
    public static final Block field_150376_bx = register("wooden_slab", new Block(Material.field_151575_d), 2F, 5F, 0);
    public static final Block field_150477_bB = register("ender_chest", new Block(Material.field_151576_e), 22.5F, 1000F, 7);
    public static final Block field_150463_bK = register("cobblestone_wall", new Block(Material.field_151576_e), 2F, 10F, 0);
    public static final Block field_150451_bX = register("redstone_block", new Block(Material.field_151573_f), 5F, 10F, 0);
    public static final Block field_150404_cg = register("carpet", new Block(Material.field_151593_r), 0.1F, 0F, 0);
    public static final Block field_150403_cj = register("packed_ice", new Block(Material.field_151598_x), 0.5F, 0F, 0);
    public static final Block field_180413_ao = register("oak_door", new Block(Material.field_151575_d), 3F, 0F, 0);
    public static final Block field_180414_ap = register("spruce_door", new Block(Material.field_151575_d), 3F, 0F, 0);
    public static final Block field_180412_aq = register("birch_door", new Block(Material.field_151575_d), 3F, 0F, 0);
    public static final Block field_180411_ar = register("jungle_door", new Block(Material.field_151575_d), 3F, 0F, 0);
    public static final Block field_180410_as = register("acacia_door", new Block(Material.field_151575_d), 3F, 0F, 0);
    public static final Block field_180409_at = register("dark_oak_door", new Block(Material.field_151575_d), 3F, 0F, 0);
    public static final Block field_180407_aO = register("oak_fence", new Block(Material.field_151575_d), 2F, 5F, 0);
    public static final Block field_180408_aP = register("spruce_fence", new Block(Material.field_151575_d), 2F, 5F, 0);
    public static final Block field_180404_aQ = register("birch_fence", new Block(Material.field_151575_d), 2F, 5F, 0);
    public static final Block field_180403_aR = register("jungle_fence", new Block(Material.field_151575_d), 2F, 5F, 0);
    public static final Block field_180406_aS = register("dark_oak_fence", new Block(Material.field_151575_d), 2F, 5F, 0);
    public static final Block field_180405_aT = register("acacia_fence", new Block(Material.field_151575_d), 2F, 5F, 0);
    public static final Block field_189877_df = register("magma", new Block(Material.field_151576_e), 0.5F, 0F, 3);

    /** Sets the block's name, hardness, resistance and light, and registers it and its item form as the game does at start. */
    private static Block register(String name, Block block, float hardness, float resistance, int light) {
        block.setRegistryName("minecraft:" + name);
        block.func_149663_c(name).func_149711_c(hardness).func_149715_a(light / 15.0F);
        if (resistance > 0) {
            block.func_149752_b(resistance);
        }
        ForgeRegistries.BLOCKS.register(block);
        if (!name.equals("air")) {
            ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName("minecraft:" + name));
        }
        return block;
    }
}
