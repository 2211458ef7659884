package ru.CalvaZa.TooMuchTNT.Render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;

/**
 * Draws the fire tnt primed entity as its block, FireTNTBlock, in the way of RenderTNTx5Primed.
 */
@SideOnly(Side.CLIENT)
public class RenderFireTNTPrimed extends RenderTNTx5Primed {

    public RenderFireTNTPrimed(RenderManager renderManager)
    {
        super(renderManager);
    }

    @Override
    protected Block getBlock() {
        // Read on each call, not captured at construction, so this field only needs to be set
        // before the first draw.
        return RegisterBlocks.FireTNTBlock;
    }
}
