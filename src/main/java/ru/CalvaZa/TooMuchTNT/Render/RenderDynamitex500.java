package ru.CalvaZa.TooMuchTNT.Render;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Register.RegisterItems;

/**
 * Draws the thrown dynamitex500 as its own item, a half-size sprite facing the camera, in the way of
 * RenderCubicDynamite.
 */
@SideOnly(Side.CLIENT)
public class RenderDynamitex500 extends RenderCubicDynamite {

    public RenderDynamitex500(RenderManager renderManage, RenderItem itemRenderer)
    {
        super(renderManage, itemRenderer);
    }

    /**
     * Always the Dynamitex500 item with metadata 0.
     */
    @Override
    public ItemStack func_177082_d(Entity entity) {
        // A fresh stack every call, the same for every x500 dynamite entity, whatever entity is
        // passed in.
        return new ItemStack(RegisterItems.ItemDynamitex500, 1, 0);
    }
}
