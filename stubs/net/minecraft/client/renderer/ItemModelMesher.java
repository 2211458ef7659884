// Stand-in for Minecraft's ItemModelMesher: keeps each item's model location by item and metadata.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemModelMesher {
    private final Map<Item, Map<Integer, ModelResourceLocation>> locations = new HashMap<>();

    public void func_178086_a(Item item, int meta, ModelResourceLocation location) {
        locations.computeIfAbsent(item, k -> new HashMap<>()).put(meta, location);
    }

    /** The model registered for the stack's item and metadata, or null when none was. */
    public IBakedModel func_178089_a(ItemStack stack) {
        // The game falls back to its missing model instead of null.
        Map<Integer, ModelResourceLocation> byMeta = locations.get(stack.func_77973_b());
        ModelResourceLocation location = byMeta == null ? null : byMeta.get(stack.func_77960_j());
        return location == null ? null : new IBakedModel(location);
    }
}
