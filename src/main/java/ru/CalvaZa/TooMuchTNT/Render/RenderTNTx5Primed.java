package ru.CalvaZa.TooMuchTNT.Render;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;

/**
 * Draws the primed x5 TNT as vanilla draws primed TNT: its block, a full cube, where the entity
 * is. The other primed renderers extend this one and only name their own block.
 */
@SideOnly(Side.CLIENT)
public class RenderTNTx5Primed extends Render<Entity> {

    public RenderTNTx5Primed(RenderManager renderManager)
    {
        super(renderManager);
        // The shadow is half a block in size, and every subclass inherits this value.
        this.field_76989_e = 0.5F;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
        GlStateManager.func_179094_E();
        // The cube is lifted half a block here, and the -0.5 on y below cancels it, so the cube's
        // base ends up at the entity's feet.
        GlStateManager.func_179109_b((float) x, (float) y + 0.5F, (float) z);
        func_110776_a(TextureMap.field_110575_b);
        // The block model is drawn from its corner, so it is turned and moved back by half a block
        // to sit centred on the entity.
        GlStateManager.func_179114_b(-90.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179109_b(-0.5F, -0.5F, 0.5F);
        // The block is lit with the entity's own brightness, so it darkens and brightens with its
        // surroundings.
        blockrendererdispatcher.func_175016_a(getBlock().func_176223_P(), entity.func_70013_c());
        // This pops the matrix pushed above. Without it, the rotation and offsets would carry into
        // whatever is drawn next.
        GlStateManager.func_179121_F();
        // The base renderer is called after the pop, so it works from the untransformed position.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    /**
     * The block this entity is drawn as.
     */
    protected Block getBlock() {
        // Subclasses override only this method. Returning another block here changes how every
        // primed entity that does not override it is drawn.
        return RegisterBlocks.TNTx5Block;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return TextureMap.field_110575_b;
    }
}
