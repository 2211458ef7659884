package ru.CalvaZa.TooMuchTNT.Render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;

/**
 * Draws the chemical tnt primed entity as its block, ChemicalTNTBlock, in the way of RenderTNTx5Primed.
 */
@SideOnly(Side.CLIENT)
public class RenderChemicalTNTPrimed extends RenderTNTx5Primed {

    public RenderChemicalTNTPrimed(RenderManager renderManager)
    {
        super(renderManager);
    }

    @Override
    protected Block getBlock() {
        // Shares ChemicalTNTBlock with RenderChemicalMeltPrimed, so both primed entities look the
        // same.
        return RegisterBlocks.ChemicalTNTBlock;
    }
}
