// Stand-in for Minecraft's EntityThrowable: holds only the members this mod calls.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Aiming and the spread of inaccuracy follow Minecraft's formulas, but flight here has no water
 * drag. The entity never comes to rest in the ground or despawns there, unlike Minecraft's, which
 * counts ticks in the ground. Neither the thrower nor the flight state is written to or read from
 * NBT, so a reloaded throwable has no thrower.
 */
public abstract class EntityThrowable extends Entity {
    protected EntityLivingBase field_70192_c;
    private int ticksInAir;

    public EntityThrowable(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
    }

    /** Starts at the thrower's eyes. */
    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world, thrower.field_70165_t, thrower.field_70163_u + (double) thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
        this.field_70192_c = thrower;
    }

    @Override
    protected void func_70088_a() {
    }

    /** Sets off along the shooter's look (pitch and yaw in degrees), with the shooter's own motion added. */
    public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        float x = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        float y = -MathHelper.func_76126_a((pitch + pitchOffset) * 0.017453292F);
        float z = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        func_70186_c(x, y, z, velocity, inaccuracy);
        this.field_70159_w += shooter.field_70159_w;
        this.field_70179_y += shooter.field_70179_y;
        if (!shooter.field_70122_E) {
            this.field_70181_x += shooter.field_70181_x;
        }
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        x = x / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        y = y / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        z = z / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        this.field_70159_w = x * velocity;
        this.field_70181_x = y * velocity;
        this.field_70179_y = z * velocity;
        this.field_70177_z = (float) (Math.atan2(x, z) * (180D / Math.PI));
        this.field_70125_A = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * (180D / Math.PI));
    }

    /**
     * Flies along its motion; the first block or entity on the way this tick is handed to onImpact.
     * The thrower is not hit in the first five ticks.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        ++this.ticksInAir;
        Vec3d from = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        Vec3d to = new Vec3d(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        RayTraceResult hit = this.field_70170_p.func_72933_a(from, to);
        if (hit != null) {
            to = hit.field_72307_f;
        }
        Entity hitEntity = null;
        double nearest = Double.MAX_VALUE;
        List<Entity> list = this.field_70170_p.func_72839_b(this, func_174813_aQ().func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_186662_g(1.0D));
        for (Entity entity : list) {
            if (!entity.func_70067_L() || (entity == this.field_70192_c && this.ticksInAir < 5)) {
                continue;
            }
            Vec3d at = entity.func_174813_aQ().func_186662_g(0.3D).func_72327_a(from, to);
            if (at != null && from.func_72438_d(at) < nearest) {
                nearest = from.func_72438_d(at);
                hitEntity = entity;
            }
        }
        if (hitEntity != null) {
            hit = new RayTraceResult(hitEntity);
        }
        if (hit != null) {
            func_70184_a(hit);
        }
        func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        this.field_70159_w *= 0.99D;
        this.field_70181_x *= 0.99D;
        this.field_70179_y *= 0.99D;
        this.field_70181_x -= func_70185_h();
    }

    protected float func_70185_h() {
        return 0.03F;
    }

    protected abstract void func_70184_a(RayTraceResult result);

    public EntityLivingBase func_85052_h() {
        return this.field_70192_c;
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    }
}
