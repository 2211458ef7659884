package ru.CalvaZa.TooMuchTNT.Render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;

/**
 * Draws the the revolution primed2 entity as its block, TheRevolutionBlock, in the way of RenderTNTx5Primed.
 */
@SideOnly(Side.CLIENT)
public class RenderTheRevolutionPrimed2 extends RenderTNTx5Primed {

    public RenderTheRevolutionPrimed2(RenderManager renderManager)
    {
        super(renderManager);
    }

    @Override
    protected Block getBlock() {
        // Uses TheRevolutionBlock, the same block as RenderTheRevolutionPrimed, so the two primed
        // forms cannot be told apart by sight.
        return RegisterBlocks.TheRevolutionBlock;
    }
}
