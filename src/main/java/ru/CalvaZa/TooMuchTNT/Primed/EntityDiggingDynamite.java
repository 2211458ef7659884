/*
 * Defines a thrown dynamite projectile that sets off three explosions stacked vertically: one at
 * its own height, one a block above and one a block below. This happens either when it hits
 * something or when its fuse counter runs out. Both paths call createExplosion, which forwards to
 * newExplosion. newExplosion builds an ExplosionDiggingDynamite, runs its two phases and sends an
 * SPacketExplosion to nearby players. Explosions are only created when field_72995_K is false, but
 * smoke particles are spawned in both cases.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.network.play.server.SPacketExplosion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionDiggingDynamite;

public class EntityDiggingDynamite extends EntityThrowable {
	/**
	 * Calls left before detonation. Every constructor sets it from
	 * ExplosionConstants.DiggingDynamitefuse, and func_70071_h_ counts it down once per call.
	 */
	public int fuse;

	public ExplosionDiggingDynamite createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
	{
	    // par9 is passed for both flags, so the explosion's isSmoking always equals par9; every
	    // call in this class passes true.
	    return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
	}
	    	
	public ExplosionDiggingDynamite newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
	{
		ExplosionDiggingDynamite explosion = new ExplosionDiggingDynamite(super.field_70170_p, par1Entity, par2, par4, par6, par8);
		explosion.isSmoking = par10;
		// doExplosionA runs before doExplosionB(true). The block list is cleared only after both
		// have run, so clearing changes what the packet below carries and what the caller gets
		// back, not the blast itself.
		explosion.doExplosionA();
		explosion.doExplosionB(true);

		if (!par10)
		{
			explosion.affectedBlockPositions.clear();
		}

        // Each player in field_73010_i whose func_70092_e value to the blast centre is under 4096
        // gets a packet with the block list and that player's entry from func_77277_b().
        for (EntityPlayer entityplayer : super.field_70170_p.field_73010_i) {
            if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D) {
                ((EntityPlayerMP) (entityplayer)).field_71135_a.func_147359_a(new SPacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3d) explosion.func_77277_b().get(entityplayer)));

            }
        }
        return explosion;
	}  
        
	public EntityDiggingDynamite(World world)
	{
		super(world);
		fuse = ExplosionConstants.DiggingDynamitefuse;
	}

	public EntityDiggingDynamite(World world, EntityLivingBase par2EntityLivingBase)
	{
		super(world, par2EntityLivingBase);
		fuse = ExplosionConstants.DiggingDynamitefuse;
	}

	public EntityDiggingDynamite(World world, double par2, double par4, double par6)
	{
		super(world, par2, par4, par6);
		fuse = ExplosionConstants.DiggingDynamitefuse;
	}

	@Override
	protected void func_70184_a(RayTraceResult par1) {
		if (par1.field_72308_g != null)
		{
			// When field_72308_g holds an entity, func_70097_a is called on it with an amount of
			// 0.
			byte damage = 0;

			par1.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), damage);
		}

		// Eight smoke particles at the impact point; this loop sits outside the field_72995_K
		// check, so it runs on both sides.
		for (int i = 0; i < 8; ++i)
		{
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}

		if (!this.field_70170_p.field_72995_K)
		{
			// Size is read from ExplosionConstants.CubicTNTsize; the three blasts are centred at
			// y, y+1 and y-1.
			float Size = ExplosionConstants.CubicTNTsize;
			this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, Size, true);
			this.createExplosion(this, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, Size, true);
			this.createExplosion(this, this.field_70165_t, this.field_70163_u - 1.0D, this.field_70161_v, Size, true);
		}
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// Post-decrement, so the value before decrement is tested. With a fuse of 3, calls see 3,
		// 2 and 1 and emit smoke, and the fourth call sees 0 and detonates; a negative fuse
		// detonates on the next call.
		if (fuse-- <= 0)
		{
			// func_70106_y runs before the explosions are created, and the rest of this method,
			// including the gravity step below, still runs afterwards.
			this.func_70106_y();

			if (!this.field_70170_p.field_72995_K)
			{
				float Size = ExplosionConstants.CubicTNTsize;
				this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, Size, true);
				this.createExplosion(this, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, Size, true);
				this.createExplosion(this, this.field_70165_t, this.field_70163_u - 1.0D, this.field_70161_v, Size, true);
			}
		}
		else 
		{
			// One smoke particle 0.3 above the entity on each call while the fuse is still
			// counting.
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}

		// adds back the gravity applied by the throwable's own update
		float acceleration = this.func_70185_h();

		this.field_70181_x += acceleration * 1.0D;
	}

	protected float getVelocity() {
		return 0.5F;
	}

}
