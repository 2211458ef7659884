// Stand-in for Minecraft's EntityLightningBolt: holds only the members this mod calls.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity {
    /** Ticks the flash has left; it strikes while this is 0 or more, then is gone. */
    private int lightningState = 2;
    private final boolean effectOnly;

    /** Unless it is only for show, the bolt sets fire where it strikes, when that place is empty and stands on a full block. */
    public EntityLightningBolt(World world, double x, double y, double z, boolean effectOnly) {
        super(world);
        func_70012_b(x, y, z, 0.0F, 0.0F);
        this.effectOnly = effectOnly;
        BlockPos pos = new BlockPos(x, y, z);
        if (!effectOnly && !world.field_72995_K && world.func_175623_d(pos) && world.func_180495_p(pos.func_177977_b()).func_185913_b()) {
            world.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
        }
    }

    @Override
    protected void func_70088_a() {
    }

    /** On its first tick it strikes every entity within 3 blocks (up to 9 above); the next it is gone. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // This stub strikes entities only on the first tick, while the game strikes them on every
        // tick the flash lasts.
        if (this.lightningState == 2 && !this.effectOnly && !field_70170_p.field_72995_K) {
            AxisAlignedBB box = new AxisAlignedBB(field_70165_t - 3.0D, field_70163_u - 3.0D, field_70161_v - 3.0D, field_70165_t + 3.0D, field_70163_u + 9.0D, field_70161_v + 3.0D);
            for (Entity entity : field_70170_p.func_72839_b(this, box)) {
                entity.func_70077_a(this);
            }
        }
        if (--this.lightningState < 0) {
            func_70106_y();
        }
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    }
}
