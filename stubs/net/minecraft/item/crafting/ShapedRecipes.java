// Stand-in for Minecraft's ShapedRecipes: holds only the members this mod calls.
package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapedRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    public final int field_77576_b;
    public final int field_77577_c;
    public final List<Ingredient> field_77574_d;
    private final ItemStack field_77575_e;
    private final String group;

    /**
     * Any List is accepted here; Minecraft's constructor takes a NonNullList.
     */
    public ShapedRecipes(String group, int width, int height, List<Ingredient> ingredients, ItemStack result) {
        this.group = group;
        this.field_77576_b = width;
        this.field_77577_c = height;
        this.field_77574_d = ingredients;
        this.field_77575_e = result;
    }

    @Override
    public ItemStack func_77571_b() {
        return field_77575_e;
    }

    @Override
    public List<Ingredient> func_192400_c() {
        return field_77574_d;
    }

    @Override
    public String func_193358_e() {
        return group;
    }
}
