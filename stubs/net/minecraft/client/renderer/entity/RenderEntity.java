// Stand-in for Minecraft's RenderEntity: the plain box the game draws for an entity class with no renderer of its own.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Unlike the game, no box is drawn here.
 */
public class RenderEntity extends Render<Entity> {
    public RenderEntity(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
