package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Thrown erupting dynamite: where it lands it becomes a small eruption, eight primed erupting TNT
 * with the flags fuse1 to fuse8, thrown up in turn two ticks apart once they have rumbled, each
 * blowing where it comes down.
 */
public class EntityEruptingDynamite extends EntityThrowable {
    public EntityEruptingDynamite(World worldIn) {
        super(worldIn);
    }

    public EntityEruptingDynamite(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
    }

    public EntityEruptingDynamite(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    /**
     * A hit entity takes a thrown hit of 0 damage; the eruption and removal happen on the server
     * only, and its charges take the thrower as their igniter.
     */
    @Override
    protected void func_70184_a(RayTraceResult result) {
        if (result.field_72308_g != null) {
            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 0.0F);
        }
        for (int i = 0; i < 8; ++i) {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
        if (!this.field_70170_p.field_72995_K) {
            // Each piece() call spawns a new charge. Eight calls give eight charges, each carrying
            // one of the flags fuse1 to fuse8.
            piece().fuse1 = true;
            piece().fuse2 = true;
            piece().fuse3 = true;
            piece().fuse4 = true;
            piece().fuse5 = true;
            piece().fuse6 = true;
            piece().fuse7 = true;
            piece().fuse8 = true;
            // One sound for the whole eruption, played at the landing spot.
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
            this.func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Trails smoke 0.3 above the body on every tick, after the throwable's own movement.
        this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
    }

    /** One primed erupting TNT where the dynamite is, already in the world. */
    private EntityEruptingTNTPrimed piece() {
        // Every piece starts at the dynamite's position and takes the thrower as its igniter.
        EntityEruptingTNTPrimed entity = new EntityEruptingTNTPrimed(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.func_85052_h());
        this.field_70170_p.func_72838_d(entity);
        return entity;
    }
}
