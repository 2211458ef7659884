// Stand-in for Minecraft's BlockRendererDispatcher: holds only the members this mod calls; with no GL here it records the last state drawn.
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;

public class BlockRendererDispatcher {
    public IBlockState lastRenderedState;
    public float lastBrightness;

    public void func_175016_a(IBlockState state, float brightness) {
        this.lastRenderedState = state;
        this.lastBrightness = brightness;
    }
}
