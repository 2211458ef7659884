// Stand-in for Minecraft's EntityCow: holds only the members this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityCow extends EntityLiving {
    public EntityCow(World world) {
        super(world);
        func_70105_a(0.9F, 1.4F);
    }
}
