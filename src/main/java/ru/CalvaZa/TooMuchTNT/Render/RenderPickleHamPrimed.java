package ru.CalvaZa.TooMuchTNT.Render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;

/**
 * Draws the pickle ham primed entity as its block, EasterEggBlock, in the way of RenderTNTx5Primed.
 */
@SideOnly(Side.CLIENT)
public class RenderPickleHamPrimed extends RenderTNTx5Primed {

    public RenderPickleHamPrimed(RenderManager renderManager)
    {
        super(renderManager);
    }

    @Override
    protected Block getBlock() {
        // Draws EasterEggBlock, like both numbered pickle ham renderers. Position, offsets and
        // shadow come from RenderTNTx5Primed and are not changed here.
        return RegisterBlocks.EasterEggBlock;
    }
}
