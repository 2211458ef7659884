// Stand-in for Minecraft's EntityItem: an item lying in the world; holds only the members this mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The item falls and slows each tick but, unlike Minecraft's, never ages out, merges or is picked
 * up, and its stack is neither written to nor read from NBT.
 */
public class EntityItem extends Entity {
    private ItemStack item = ItemStack.field_190927_a;

    public EntityItem(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world);
        func_70107_b(x, y, z);
        this.field_70177_z = (float) (Math.random() * 360.0D);
        this.field_70159_w = Math.random() * 0.2D - 0.1D;
        this.field_70181_x = 0.2D;
        this.field_70179_y = Math.random() * 0.2D - 0.1D;
        this.item = stack;
    }

    public ItemStack func_92059_d() {
        return item;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.field_70181_x -= 0.04D;
        func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        double friction = this.field_70122_E ? 0.588D : 0.98D;
        this.field_70159_w *= friction;
        this.field_70181_x *= 0.98D;
        this.field_70179_y *= friction;
        if (this.field_70122_E) {
            this.field_70181_x *= -0.5D;
        }
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    }
}
