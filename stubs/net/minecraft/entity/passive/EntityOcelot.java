// Stand-in for Minecraft's EntityOcelot: holds only the members this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityOcelot extends EntityLiving {
    public EntityOcelot(World world) {
        super(world);
        func_70105_a(0.6F, 0.7F);
    }
}
