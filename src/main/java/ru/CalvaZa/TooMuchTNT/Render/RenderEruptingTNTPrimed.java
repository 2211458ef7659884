package ru.CalvaZa.TooMuchTNT.Render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;

/**
 * Draws the erupting tnt primed entity as its block, EruptingTNTBlock, in the way of RenderTNTx5Primed.
 */
@SideOnly(Side.CLIENT)
public class RenderEruptingTNTPrimed extends RenderTNTx5Primed {

    public RenderEruptingTNTPrimed(RenderManager renderManager)
    {
        super(renderManager);
    }

    @Override
    protected Block getBlock() {
        // Read on each call, not captured at construction, so this field only needs to be set
        // before the first draw.
        return RegisterBlocks.EruptingTNTBlock;
    }
}
