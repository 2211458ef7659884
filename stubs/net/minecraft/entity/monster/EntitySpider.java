// Stand-in for Minecraft's EntitySpider: holds only the members this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySpider extends EntityLiving {
    public EntitySpider(World world) {
        super(world);
        func_70105_a(1.4F, 0.9F);
    }
}
