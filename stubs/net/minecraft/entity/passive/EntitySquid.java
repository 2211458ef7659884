// Stand-in for Minecraft's EntitySquid: holds only the members this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySquid extends EntityLiving {
    public EntitySquid(World world) {
        super(world);
        func_70105_a(0.8F, 0.8F);
    }
}
