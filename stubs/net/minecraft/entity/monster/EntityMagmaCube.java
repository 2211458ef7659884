// Stand-in for Minecraft's EntityMagmaCube: holds only the members this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityMagmaCube extends EntityLiving {
    public EntityMagmaCube(World world) {
        super(world);
        // The box is fixed at the smallest size here, while the game scales it with the slime's
        // size.
        func_70105_a(0.51F, 0.51F);
    }
}
