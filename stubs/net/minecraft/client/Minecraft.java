// Stand-in for Minecraft's client Minecraft class: holds only the members this mod calls.
package net.minecraft.client;

import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final RenderItem renderItem = new RenderItem();
    private final RenderManager renderManager = new RenderManager();
    private final BlockRendererDispatcher blockRenderDispatcher = new BlockRendererDispatcher();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public BlockRendererDispatcher func_175602_ab() {
        return blockRenderDispatcher;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }
}
