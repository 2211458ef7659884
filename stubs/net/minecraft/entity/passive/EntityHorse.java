// Stand-in for Minecraft's EntityHorse: holds only the members this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityHorse extends EntityLiving {
    public EntityHorse(World world) {
        super(world);
        func_70105_a(1.3964844F, 1.6F);
    }
}
