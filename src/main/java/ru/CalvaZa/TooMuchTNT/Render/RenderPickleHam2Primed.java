package ru.CalvaZa.TooMuchTNT.Render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;

/**
 * Draws the pickle ham2 primed entity as its block, EasterEggBlock, in the way of RenderTNTx5Primed.
 */
@SideOnly(Side.CLIENT)
public class RenderPickleHam2Primed extends RenderTNTx5Primed {

    public RenderPickleHam2Primed(RenderManager renderManager)
    {
        super(renderManager);
    }

    @Override
    protected Block getBlock() {
        // The other pickle ham renderers use EasterEggBlock too, so all three primed forms look
        // the same. Only the block differs from RenderTNTx5Primed.
        return RegisterBlocks.EasterEggBlock;
    }
}
