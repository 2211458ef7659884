package ru.CalvaZa.TooMuchTNT.Render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;

/**
 * Draws the tn tx100 primed entity as its block, TNTx100Block, in the way of RenderTNTx5Primed.
 */
@SideOnly(Side.CLIENT)
public class RenderTNTx100Primed extends RenderTNTx5Primed {

    public RenderTNTx100Primed(RenderManager renderManager)
    {
        super(renderManager);
    }

    @Override
    protected Block getBlock() {
        // Only the block differs from RenderTNTx5Primed. Placement, lighting and shadow size are
        // inherited, so edits there apply here too.
        return RegisterBlocks.TNTx100Block;
    }
}
