// Stand-in for Minecraft's RenderItem: holds only the members this mod calls; with no GL here it records the last stack drawn.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.item.ItemStack;

public class RenderItem {
    private final ItemModelMesher itemModelMesher = new ItemModelMesher();
    public ItemStack lastRenderedStack;
    public IBakedModel lastRenderedModel;

    public ItemModelMesher func_175037_a() {
        return itemModelMesher;
    }

    public void func_180454_a(ItemStack stack, IBakedModel model) {
        this.lastRenderedStack = stack;
        this.lastRenderedModel = model;
    }
}
