package ru.CalvaZa.TooMuchTNT.Render;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Register.RegisterItems;

/**
 * Draws the thrown snow dynamite as its own item, a half-size sprite facing the camera, in the way of
 * RenderCubicDynamite.
 */
@SideOnly(Side.CLIENT)
public class RenderSnowDynamite extends RenderCubicDynamite {

    public RenderSnowDynamite(RenderManager renderManage, RenderItem itemRenderer)
    {
        super(renderManage, itemRenderer);
    }

    /**
     * Always the SnowDynamite item with metadata 0.
     */
    @Override
    public ItemStack func_177082_d(Entity entity) {
        // A new stack is built on every call and the entity is never read, so every thrown snow
        // dynamite is drawn the same way.
        return new ItemStack(RegisterItems.ItemSnowDynamite, 1, 0);
    }
}
