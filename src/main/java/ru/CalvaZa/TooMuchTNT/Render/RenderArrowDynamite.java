/*
 * Draws an entity on the client as the ArrowDynamite item model instead of its own model. The
 * constructor keeps the item renderer it is given, the draw method sets up a shifted, half-size,
 * rotated matrix and renders a fresh one-item stack through it, and the texture lookup returns the
 * same block texture atlas that the draw method binds.
 */
package ru.CalvaZa.TooMuchTNT.Render;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Register.RegisterItems;

@SideOnly(Side.CLIENT)
public class RenderArrowDynamite extends Render<Entity>{

    /**
     * Given once at construction and used twice each frame: to look up the stack's model and to
     * draw it.
     */
    private final RenderItem itemRenderer;
    
    public RenderArrowDynamite(RenderManager renderManage, RenderItem	itemRenderer)
    {
        super(renderManage);
        this.itemRenderer = itemRenderer;
    }
    
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);
        GlStateManager.func_179091_B();
        // A scale of 0.5 on all three axes draws the item at half size around the translated
        // entity position.
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        // The first rotation uses the negated render-manager angle about the Y axis and the second
        // uses the next angle about the X axis, so the item follows the view angles.
        GlStateManager.func_179114_b(-this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
        func_110776_a(TextureMap.field_110575_b);
        this.itemRenderer.func_180454_a(func_177082_d(entity), this.itemRenderer.func_175037_a().func_178089_a(func_177082_d(entity)));
        // These calls undo the setup in reverse order, so none of the transforms above carry over
        // into later drawing.
        GlStateManager.func_179101_C();
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
	
    /**
     * Builds a new stack of one item with damage 0 on each call; the entity argument is not read.
     */
    public ItemStack func_177082_d(Entity entity) {
        return new ItemStack(RegisterItems.ItemArrowDynamite, 1, 0);
    }
    
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return TextureMap.field_110575_b;
	}

}
