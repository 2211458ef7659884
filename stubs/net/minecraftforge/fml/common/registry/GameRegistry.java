// Stand-in for Forge's GameRegistry: turns recipe arguments into recipes kept by id in ForgeRegistries.RECIPES.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    /** params: the pattern rows, then pairs of a key character and its item, block, stack or ingredient. */
    public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params) {
        List<String> rows = new ArrayList<>();
        int i = 0;
        while (i < params.length && params[i] instanceof String) {
            rows.add((String) params[i++]);
        }
        if (rows.isEmpty()) {
            throw new IllegalArgumentException("Invalid shaped recipe " + name + ": no pattern in " + Arrays.toString(params));
        }
        Map<Character, Ingredient> keys = new HashMap<>();
        keys.put(' ', Ingredient.field_193370_a);
        for (; i + 1 < params.length; i += 2) {
            keys.put((Character) params[i], toIngredient(params[i + 1]));
        }
        // Width comes from the first row only, and rows of other lengths are not refused, unlike
        // Forge, which rejects rows of differing width.
        int width = rows.get(0).length();
        List<Ingredient> ingredients = new ArrayList<>();
        for (String row : rows) {
            for (char c : row.toCharArray()) {
                Ingredient ingredient = keys.get(c);
                if (ingredient == null) {
                    throw new IllegalArgumentException("Invalid shaped recipe " + name + ": pattern uses '" + c + "' but the key does not define it");
                }
                ingredients.add(ingredient);
            }
        }
        // A null group throws on toString here and in addShapelessRecipe; Forge uses an empty
        // group name instead.
        ShapedRecipes recipe = new ShapedRecipes(group.toString(), width, rows.size(), ingredients, output);
        recipe.setRegistryName(name);
        ForgeRegistries.RECIPES.register(recipe);
    }

    public static void addShapelessRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Ingredient... params) {
        ShapelessRecipes recipe = new ShapelessRecipes(group.toString(), output, Arrays.asList(params));
        recipe.setRegistryName(name);
        ForgeRegistries.RECIPES.register(recipe);
    }

    private static Ingredient toIngredient(Object o) {
        if (o instanceof Ingredient) {
            return (Ingredient) o;
        } else if (o instanceof ItemStack) {
            return Ingredient.func_193369_a((ItemStack) o);
        } else if (o instanceof Item) {
            return Ingredient.func_193367_a((Item) o);
        } else if (o instanceof Block) {
            return Ingredient.func_193369_a(new ItemStack((Block) o));
        }
        throw new IllegalArgumentException("Unknown recipe ingredient " + o);
    }
}
