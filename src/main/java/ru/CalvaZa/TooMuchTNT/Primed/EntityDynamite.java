package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * Thrown plain dynamite: trails smoke and, where it lands, sets off a plain blast of
 * ExplosionConstants.Dynamitesize. The stronger dynamites extend it and only name their size.
 */
public class EntityDynamite extends EntityThrowable {
    public EntityDynamite(World worldIn) {
        super(worldIn);
    }

    public EntityDynamite(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
    }

    public EntityDynamite(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    /**
     * A hit entity takes a thrown hit of 0 damage; the blast and removal happen on the server only.
     */
    @Override
    protected void func_70184_a(RayTraceResult result) {
        if (result.field_72308_g != null) {
            // Zero damage, so the hit only registers as a throw by the thrower. The blast does the
            // harm.
            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 0.0F);
        }
        for (int i = 0; i < 8; ++i) {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
        if (!this.field_70170_p.field_72995_K) {
            // The size comes from explosionSize(), so the stronger dynamites change the blast
            // without touching this method.
            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.explosionSize(), true);
            // Removal sits in the same server branch as the blast, so one landing sets off exactly
            // one blast.
            this.func_70106_y();
        }
    }

    /**
     * The size of this dynamite's blast, read when it lands.
     */
    protected float explosionSize() {
        return ExplosionConstants.Dynamitesize;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Smoke is added 0.3 above the body on every tick, after the throwable's own movement.
        this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
    }
}
