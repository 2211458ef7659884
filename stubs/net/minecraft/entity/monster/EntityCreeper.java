// Stand-in for Minecraft's EntityCreeper: holds only the members this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityCreeper extends EntityLiving {
    public EntityCreeper(World world) {
        super(world);
        func_70105_a(0.6F, 1.7F);
    }
}
