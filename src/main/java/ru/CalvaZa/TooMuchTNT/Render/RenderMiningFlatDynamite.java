package ru.CalvaZa.TooMuchTNT.Render;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Register.RegisterItems;

/**
 * Draws the thrown mining flat dynamite as its own item, a half-size sprite facing the camera, in the way of
 * RenderCubicDynamite.
 */
@SideOnly(Side.CLIENT)
public class RenderMiningFlatDynamite extends RenderCubicDynamite {

    /**
     * Adds no state of its own; both renderers go straight to RenderCubicDynamite.
     */
    public RenderMiningFlatDynamite(RenderManager renderManage, RenderItem itemRenderer)
    {
        super(renderManage, itemRenderer);
    }

    /**
     * Always the MiningFlatDynamite item with metadata 0.
     */
    @Override
    public ItemStack func_177082_d(Entity entity) {
        // The entity is ignored, so every entity this renderer draws looks alike. A fresh stack is
        // built on every call.
        return new ItemStack(RegisterItems.ItemMiningFlatDynamite, 1, 0);
    }
}
