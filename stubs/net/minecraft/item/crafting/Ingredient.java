// Stand-in for Minecraft's Ingredient: holds only the members this mod calls.
package net.minecraft.item.crafting;

import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0], false);

    private final ItemStack[] matchingStacks;
    private final boolean anyMeta;

    private Ingredient(ItemStack[] stacks, boolean anyMeta) {
        this.matchingStacks = stacks;
        this.anyMeta = anyMeta;
    }

    public static Ingredient func_193367_a(Item item) {
        return new Ingredient(new ItemStack[] {new ItemStack(item)}, true);
    }

    public static Ingredient func_193369_a(ItemStack... stacks) {
        return new Ingredient(stacks, false);
    }

    public ItemStack[] func_193365_a() {
        return matchingStacks;
    }

    /** A stack matches when it is one of the listed items, and of the same metadata unless the item alone was given. */
    @Override
    public boolean test(ItemStack stack) {
        if (stack == null || stack.func_190926_b()) {
            return matchingStacks.length == 0;
        }
        for (ItemStack s : matchingStacks) {
            // Metadata 32767 is no wildcard here, unlike Minecraft, where it matches any metadata.
            if (s.func_77973_b() == stack.func_77973_b() && (anyMeta || s.func_77960_j() == stack.func_77960_j())) {
                return true;
            }
        }
        return false;
    }
}
