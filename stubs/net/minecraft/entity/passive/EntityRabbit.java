// Stand-in for Minecraft's EntityRabbit: holds only the members this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityRabbit extends EntityLiving {
    public EntityRabbit(World world) {
        super(world);
        func_70105_a(0.4F, 0.5F);
    }
}
