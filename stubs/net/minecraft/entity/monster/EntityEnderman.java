// Stand-in for Minecraft's EntityEnderman: holds only the members this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityEnderman extends EntityLiving {
    public EntityEnderman(World world) {
        super(world);
        func_70105_a(0.6F, 2.9F);
    }
}
