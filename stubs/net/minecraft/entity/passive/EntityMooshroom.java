// Stand-in for Minecraft's EntityMooshroom: holds only the members this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityMooshroom extends EntityLiving {
    public EntityMooshroom(World world) {
        super(world);
        func_70105_a(0.9F, 1.4F);
    }
}
