// Stand-in for Minecraft's RayTraceResult: holds only the members this mod calls.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public enum Type { MISS, BLOCK, ENTITY }

    public Type field_72313_a;
    public EnumFacing field_178784_b;
    public Vec3d field_72307_f;
    public Entity field_72308_g;

    /** A block hit at hitVec on the given side. */
    public RayTraceResult(Vec3d hitVec, EnumFacing side) {
        this.field_72313_a = Type.BLOCK;
        this.field_72307_f = hitVec;
        this.field_178784_b = side;
    }

    /** An entity hit. */
    public RayTraceResult(Entity entity) {
        this.field_72313_a = Type.ENTITY;
        this.field_72308_g = entity;
        this.field_72307_f = new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }
}
