package ru.CalvaZa.TooMuchTNT.Render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;

/**
 * Draws the grove tnt primed entity as its block, GroveTNTBlock, in the way of RenderTNTx5Primed.
 */
@SideOnly(Side.CLIENT)
public class RenderGroveTNTPrimed extends RenderTNTx5Primed {

    public RenderGroveTNTPrimed(RenderManager renderManager)
    {
        super(renderManager);
    }

    @Override
    protected Block getBlock() {
        // Read on each call, not captured at construction, so this field only needs to be set
        // before the first draw.
        return RegisterBlocks.GroveTNTBlock;
    }
}
