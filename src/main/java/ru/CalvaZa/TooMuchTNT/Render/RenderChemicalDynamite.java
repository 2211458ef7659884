/*
 * Renders an entity on the client as the ChemicalDynamite item model. The constructor stores the
 * item renderer it is handed. The draw method moves, halves and rotates the matrix, then draws a
 * new one-item stack, and the texture method answers with the same block texture atlas it binds.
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
public class RenderChemicalDynamite extends Render<Entity>{

    /**
     * Supplied at construction and used on every frame, both to find the stack's model and to draw
     * it.
     */
    private final RenderItem itemRenderer;
    
    public RenderChemicalDynamite(RenderManager renderManage, RenderItem	itemRenderer)
    {
        super(renderManage);
        this.itemRenderer = itemRenderer;
    }
    
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);
        GlStateManager.func_179091_B();
        // Scaling every axis by 0.5 shrinks the drawn item to half size, centred on the translated
        // entity position.
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        // The rotations follow the render manager's view angles, the first negated about the Y
        // axis and the second about the X axis.
        GlStateManager.func_179114_b(-this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
        func_110776_a(TextureMap.field_110575_b);
        this.itemRenderer.func_180454_a(func_177082_d(entity), this.itemRenderer.func_175037_a().func_178089_a(func_177082_d(entity)));
        // The setup is reversed after drawing so these transforms do not leak into what is
        // rendered next.
        GlStateManager.func_179101_C();
        GlStateManager.func_179121_F();
        // The superclass draw still runs after the item, outside the pushed matrix, using the
        // original coordinates.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
	
    /**
     * Returns a new one-item stack with damage 0 on every call, and the draw method calls it twice
     * per frame.
     */
    public ItemStack func_177082_d(Entity entity) {
        return new ItemStack(RegisterItems.ItemChemicalDynamite, 1, 0);
    }
    
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return TextureMap.field_110575_b;
	}

}
