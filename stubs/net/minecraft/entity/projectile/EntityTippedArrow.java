// Stand-in for Minecraft's EntityTippedArrow: holds only the members this mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

/** The plain arrow the game makes (EntityArrow itself is abstract there); it flies as EntityArrow. */
public class EntityTippedArrow extends EntityArrow {
    /**
     * This stub carries no potion effects, unlike the game's tipped arrow.
     */
    public EntityTippedArrow(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
