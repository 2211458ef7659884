package ru.CalvaZa.TooMuchTNT.Render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;

/**
 * Draws the sand firework primed2 entity as its block, SandFireworkBlock, in the way of RenderTNTx5Primed.
 */
@SideOnly(Side.CLIENT)
public class RenderSandFireworkPrimed2 extends RenderTNTx5Primed {

    public RenderSandFireworkPrimed2(RenderManager renderManager)
    {
        super(renderManager);
    }

    @Override
    protected Block getBlock() {
        // Uses SandFireworkBlock, the same block as RenderSandFireworkPrimed, so the two primed
        // entities cannot be told apart by sight.
        return RegisterBlocks.SandFireworkBlock;
    }
}
