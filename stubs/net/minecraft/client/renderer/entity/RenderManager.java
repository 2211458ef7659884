// Stand-in for Minecraft's RenderManager: holds only the members this mod calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderManager {
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<>();
    public float field_78735_i;
    public float field_78732_j;
    public ResourceLocation lastBoundTexture;

    /** As in the game, an entity class with no renderer of its own falls back to the plain box drawn for Entity. */
    public RenderManager() {
        field_78729_o.put(Entity.class, new RenderEntity(this));
    }

    /** The renderer for the entity's class, or for its nearest superclass that has one. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity) {
        Class<?> c = entity.getClass();
        Render<? extends Entity> render = null;
        while (render == null && c != null) {
            render = field_78729_o.get(c);
            c = c.getSuperclass();
        }
        return (Render<T>) render;
    }
}
