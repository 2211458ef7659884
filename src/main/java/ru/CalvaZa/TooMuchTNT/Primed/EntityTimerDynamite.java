/*
 * A thrown explosive that stops on impact and blows up when its timer runs out. On impact it calls
 * func_70097_a with amount 0 on any hit entity, then func_70016_h with zeros. After each parent
 * update the fuse counts down. At the end, func_72876_a makes a blast of Dynamitex5size where
 * field_72995_K is false.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/** Энтити Timer Dynamite
 * При ударе останавливается, а взрывается спустя время
 */
public class EntityTimerDynamite extends EntityThrowable {
	/**
	 * All three constructors set this from TimerDynamitefuse.
	 */
	public int fuse;
	
	public EntityTimerDynamite(World worldIn) {
        super(worldIn);
        this.fuse = ExplosionConstants.TimerDynamitefuse;
    }

    public EntityTimerDynamite(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
        this.fuse = ExplosionConstants.TimerDynamitefuse;
    }

    public EntityTimerDynamite(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
        this.fuse = ExplosionConstants.TimerDynamitefuse;
    }

    protected void func_70184_a(RayTraceResult rayTraceResult) {
        if (rayTraceResult.field_72308_g != null) {
        	byte i = 0;
            rayTraceResult.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)i);
        }

        for (int i = 0; i < 8; ++i)
        {
        	
        }

        this.func_70016_h(0.0D, 0.0D, 0.0D);
    }
    
    @Override
    public void func_70071_h_() {
    	super.func_70071_h_();
        // With the post-decrement, a fuse of N lasts N+1 ticks. Until then, REDSTONE particles
        // appear 0.3 above field_70163_u.
        if (fuse-- <= 0) {
            this.func_70106_y();
            if (!super.field_70170_p.field_72995_K) {
            	float size = ExplosionConstants.Dynamitex5size;
            	super.field_70170_p.func_72876_a(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, size, true);
            }
        } else {
            super.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, super.field_70165_t, super.field_70163_u + 0.3D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }
}
