// Stand-in for Minecraft's EntityCaveSpider: holds only the members this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityCaveSpider extends EntityLiving {
    public EntityCaveSpider(World world) {
        super(world);
        func_70105_a(0.7F, 0.5F);
    }
}
