// Stand-in for Minecraft's EntityArrow: holds only the members this mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's, this arrow never hits or damages entities, has no water drag, never despawns
 * or falls once stuck, and none of its state is saved to NBT.
 */
public class EntityArrow extends Entity {
    public Entity field_70250_c;
    private boolean inGround;

    public EntityArrow(World world, double x, double y, double z) {
        super(world);
        func_70105_a(0.5F, 0.5F);
        func_70107_b(x, y, z);
    }

    public EntityArrow(World world, EntityLivingBase shooter) {
        this(world, shooter.field_70165_t, shooter.field_70163_u + (double) shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
        this.field_70250_c = shooter;
    }

    @Override
    protected void func_70088_a() {
    }

    /** Flies along its motion until it meets a block, sticks just inside its face, and touches the blocks it is in. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!inGround) {
            Vec3d from = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            Vec3d to = new Vec3d(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
            RayTraceResult hit = this.field_70170_p.func_72933_a(from, to);
            if (hit != null) {
                double length = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
                to = length == 0.0D ? hit.field_72307_f : hit.field_72307_f.func_72441_c(this.field_70159_w / length * 0.05D, this.field_70181_x / length * 0.05D, this.field_70179_y / length * 0.05D);
                this.inGround = true;
                func_70016_h(0.0D, 0.0D, 0.0D);
            } else {
                this.field_70159_w *= 0.99D;
                this.field_70181_x = this.field_70181_x * 0.99D - 0.05D;
                this.field_70179_y *= 0.99D;
            }
            func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
        }
        func_145775_I();
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    }
}
