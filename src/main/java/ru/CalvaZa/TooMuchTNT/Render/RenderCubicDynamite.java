/*
 * Renders an entity on the client as the CubicDynamite item model. The constructor keeps the given
 * item renderer. The draw method shifts the matrix to the entity, halves it and rotates it by the
 * view angles, then draws a new one-item stack. The texture method returns the same block texture
 * atlas that is bound before drawing.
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
public class RenderCubicDynamite extends Render<Entity>{

    /**
     * Handed in once at construction and reused on every frame to fetch the stack's model and draw
     * it.
     */
    private final RenderItem itemRenderer;
    
    public RenderCubicDynamite(RenderManager renderManage, RenderItem	itemRenderer)
    {
        super(renderManage);
        this.itemRenderer = itemRenderer;
    }
    
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);
        GlStateManager.func_179091_B();
        // A factor of 0.5 on x, y and z renders the item at half its usual size.
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        // The two rotations take the render manager's view angles, the first negated about the Y
        // axis and the second about the X axis.
        GlStateManager.func_179114_b(-this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
        func_110776_a(TextureMap.field_110575_b);
        this.itemRenderer.func_180454_a(func_177082_d(entity), this.itemRenderer.func_175037_a().func_178089_a(func_177082_d(entity)));
        // These two calls undo the setup in reverse order, so the transforms stay confined to this
        // entity.
        GlStateManager.func_179101_C();
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
	
    /**
     * Creates a fresh stack of one item, damage 0, on every call without reading the entity.
     */
    public ItemStack func_177082_d(Entity entity) {
        return new ItemStack(RegisterItems.ItemCubicDynamite, 1, 0);
    }
    
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return TextureMap.field_110575_b;
	}

}
