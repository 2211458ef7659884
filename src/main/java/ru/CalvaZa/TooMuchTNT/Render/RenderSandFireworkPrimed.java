package ru.CalvaZa.TooMuchTNT.Render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;

/**
 * Draws the sand firework primed entity as its block, SandFireworkBlock, in the way of RenderTNTx5Primed.
 */
@SideOnly(Side.CLIENT)
public class RenderSandFireworkPrimed extends RenderTNTx5Primed {

    public RenderSandFireworkPrimed(RenderManager renderManager)
    {
        super(renderManager);
    }

    @Override
    protected Block getBlock() {
        // Uses SandFireworkBlock, the same block as RenderSandFireworkPrimed2, so both primed
        // entities look alike once lit.
        return RegisterBlocks.SandFireworkBlock;
    }
}
