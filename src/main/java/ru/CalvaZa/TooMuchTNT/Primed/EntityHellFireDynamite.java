/*
 * Defines a thrown projectile built on EntityThrowable that trails flames while it flies. On
 * impact it gives any struck entity a zero-amount hit, bursts flame particles, and, when
 * field_72995_K is false, runs an ExplosionHellFireTNT2 sized by
 * ExplosionConstants.HellFireDynamitesize before removing itself. All three constructors only
 * forward to EntityThrowable; movement comes from the superclass tick, to which func_70071_h_ adds
 * the flame trail.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionHellFireTNT2;

public class EntityHellFireDynamite extends EntityThrowable{

	public EntityHellFireDynamite(World world) {
		super(world);
	}
	
	public EntityHellFireDynamite(World world, EntityLivingBase par2EntityLiving)
	{
		super(world, par2EntityLiving);
	}

	public EntityHellFireDynamite(World world, double par2, double par4, double par6)
	{
		super(world, par2, par4, par6);
	}	
	
    protected void func_70184_a(RayTraceResult result)
    {
        // A struck entity receives a DamageSource built from this projectile and func_85052_h,
        // with the amount 0 taken from b0.
        if (result.field_72308_g != null)
        {
            byte b0 = 0;            
            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)b0);
        }
        
        // Eight FLAME particles at the impact point with zero motion arguments, emitted whatever
        // the value of field_72995_K.
        for (int i = 0; i < 8; ++i)
        {
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }

        float size = ExplosionConstants.HellFireDynamitesize;
        if (!this.field_70170_p.field_72995_K)
        {
            // The explosion gets a null entity rather than this projectile or its thrower. Both
            // phases run here, and no packet is sent from this method.
            ExplosionHellFireTNT2 explosion = new ExplosionHellFireTNT2(this.field_70170_p, (Entity) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
            explosion.doExplosionA();
            explosion.doExplosionB(true);
        }

        // Removal happens after the explosion, whether or not an entity was hit, and regardless of
        // field_72995_K.
        this.func_70106_y();    
    }
    
	public void func_70071_h_()
    {
        // The superclass tick runs first, so the flames below are placed at whatever coordinates
        // it leaves.
        super.func_70071_h_();
        // Six flames 0.3 above the coordinates, each with one of its last three numbers set to
        // ±0.1, so together they cover both directions on every axis.
        this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.1D, 0.0D, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, -0.1D, 0.0D, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.1D, 0.0D, 0.0D, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, -0.1D, 0.0D, 0.0D, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.1D, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, -0.1D, new int[0]);
    }	
}
