// Stand-in for Minecraft's ItemStack: holds only the members this mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int count;
    private int meta;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item == null ? Items.field_190931_a : item;
        this.count = count;
        this.meta = Math.max(0, meta);
    }

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int count) {
        this(block, count, 0);
    }

    public ItemStack(Block block, int count, int meta) {
        this(Item.func_150898_a(block), count, meta);
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190918_g(int amount) {
        this.count -= amount;
    }

    public int func_77952_i() {
        return meta;
    }

    public int func_77960_j() {
        return meta;
    }

    /** Wears the item by the amount; past its maximum damage the stack breaks. Creative players wear nothing. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (item.func_77612_l() <= 0 || (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
            return;
        }
        // The whole amount is added: Minecraft first lets Unbreaking cancel some of it, and on
        // breaking also shows the break effect, which is skipped here.
        meta += amount;
        if (meta > item.func_77612_l()) {
            func_190918_g(1);
            meta = 0;
        }
    }

    @Override
    public String toString() {
        return count + "x" + item.getRegistryName() + (meta != 0 ? "@" + meta : "");
    }
}
