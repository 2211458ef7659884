package ru.CalvaZa.TooMuchTNT.Render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;

/**
 * Draws the tn tx20 primed entity as its block, TNTx20Block, in the way of RenderTNTx5Primed.
 */
@SideOnly(Side.CLIENT)
public class RenderTNTx20Primed extends RenderTNTx5Primed {

    public RenderTNTx20Primed(RenderManager renderManager)
    {
        super(renderManager);
    }

    @Override
    protected Block getBlock() {
        // Only the block differs from RenderTNTx5Primed. Centring and shadow size are inherited,
        // so changes to them belong there.
        return RegisterBlocks.TNTx20Block;
    }
}
