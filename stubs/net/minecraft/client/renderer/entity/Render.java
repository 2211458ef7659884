// Stand-in for Minecraft's Render: holds only the members this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c;
    protected float field_76989_e;

    protected Render(RenderManager renderManager) {
        this.field_76990_c = renderManager;
    }

    /** Draws the entity; the base class draws only its name tag, which these entities lack. */
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    protected abstract ResourceLocation func_110775_a(T entity);

    public void func_110776_a(ResourceLocation location) {
        field_76990_c.lastBoundTexture = location;
    }
}
