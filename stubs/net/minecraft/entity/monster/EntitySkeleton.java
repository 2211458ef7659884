// Stand-in for Minecraft's EntitySkeleton: holds only the members this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySkeleton extends EntityLiving {
    public EntitySkeleton(World world) {
        super(world);
        func_70105_a(0.6F, 1.99F);
    }
}
