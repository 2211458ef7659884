/*
 * Draws an entity on the client using the CompactDynamite item model. The constructor saves the
 * item renderer it receives. Each frame the draw method translates, halves and rotates the matrix
 * before rendering a fresh single-item stack, and the texture lookup returns the same block
 * texture atlas that it binds.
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
public class RenderCompactDynamite extends Render<Entity>{

    /**
     * Used every frame to look up the model for the stack and then to render that stack with it.
     */
    private final RenderItem itemRenderer;
    
    public RenderCompactDynamite(RenderManager renderManage, RenderItem	itemRenderer)
    {
        super(renderManage);
        this.itemRenderer = itemRenderer;
    }
    
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);
        GlStateManager.func_179091_B();
        // With 0.5 on each axis the item appears half its normal size at the entity position.
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        // The negated first angle turns about the Y axis and the second turns about the X axis,
        // both taken from the render manager.
        GlStateManager.func_179114_b(-this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
        func_110776_a(TextureMap.field_110575_b);
        // The stack is built twice here, once to fetch its model and once to draw it, so each
        // frame creates two new stacks.
        this.itemRenderer.func_180454_a(func_177082_d(entity), this.itemRenderer.func_175037_a().func_178089_a(func_177082_d(entity)));
        // Teardown runs in reverse order of the setup so that later rendering starts from the
        // untouched matrix.
        GlStateManager.func_179101_C();
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
	
    /**
     * Makes a new stack holding one item with damage 0; the entity argument is not consulted.
     */
    public ItemStack func_177082_d(Entity entity) {
        return new ItemStack(RegisterItems.ItemCompactDynamite, 1, 0);
    }
    
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return TextureMap.field_110575_b;
	}

}
