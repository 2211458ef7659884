package ru.CalvaZa.TooMuchTNT.Render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;

/**
 * Draws the pompeii primed entity as its block, PompeiiBlock, in the way of RenderTNTx5Primed.
 */
@SideOnly(Side.CLIENT)
public class RenderPompeiiPrimed extends RenderTNTx5Primed {

    public RenderPompeiiPrimed(RenderManager renderManager)
    {
        super(renderManager);
    }

    @Override
    protected Block getBlock() {
        // Only the block differs from RenderTNTx5Primed. The cube's centring and shadow size are
        // inherited, so changes to them belong there.
        return RegisterBlocks.PompeiiBlock;
    }
}
