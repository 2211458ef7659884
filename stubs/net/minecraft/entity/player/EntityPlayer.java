// Stand-in for Minecraft's EntityPlayer: holds only the members this mod calls.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Eye height stays 1.62; Minecraft lowers it when sneaking.
 */
public abstract class EntityPlayer extends EntityLivingBase {
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        func_70105_a(0.6F, 1.8F);
    }

    @Override
    public float func_70047_e() {
        return 1.62F;
    }

    public String func_70005_c_() {
        return name;
    }
}
