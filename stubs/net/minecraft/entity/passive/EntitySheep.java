// Stand-in for Minecraft's EntitySheep: holds only the members this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySheep extends EntityLiving {
    public EntitySheep(World world) {
        super(world);
        func_70105_a(0.9F, 1.3F);
    }
}
