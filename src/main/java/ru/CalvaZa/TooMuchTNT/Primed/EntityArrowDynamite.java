/*
 * A thrown projectile that, when it strikes something, gives any entity it hits a zero-damage
 * thrown hit and spawns eight smoke puffs. On the server it then runs an ExplosionArrowDynamite
 * sized from ExplosionConstants.ArrowDynamitesize and removes itself. createExplosion passes the
 * work to newExplosion, which runs both explosion phases; no explosion packet is sent from this
 * class. Each tick leaves a smoke trail.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionArrowDynamite;

public class EntityArrowDynamite extends EntityThrowable
{
	public ExplosionArrowDynamite createExplosion(Entity entity, double x, double y, double z, float size, boolean fire)
	{   
		// The fire flag also serves as the smoking flag, so the true passed on impact keeps the
		// affected block list.
		return this.newExplosion(entity, x, y, z, size, fire, fire);
	}

	public ExplosionArrowDynamite newExplosion(Entity entity, double x, double y, double z, float size, boolean fire, boolean smoking)
	{
		ExplosionArrowDynamite explosion = new ExplosionArrowDynamite(this.field_70170_p, entity, x, y, z, size);
		explosion.isSmoking = smoking;
		// The second phase uses the blocks and entities the first phase gathered, so the order
		// matters.
		explosion.doExplosionA();
		explosion.doExplosionB(true);

		if (!smoking)
		{
			// Clearing the list after the second phase leaves the world changes in place and only
			// empties the list the caller gets back.
			explosion.affectedBlockPositions.clear();
		}

		return explosion;
	}

	public EntityArrowDynamite(World world)        
	{
		super(world);
	}

	public EntityArrowDynamite(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
	}

	public EntityArrowDynamite(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}




	protected void func_70184_a(RayTraceResult result)
	{

		if (result.field_72308_g != null)
		{
			byte damage = 0;

			// The damage is zero; the hit still carries this entity and its thrower as the source.
			result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)damage);
		}
		for(int i = 0; i < 8; ++i)
		{
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 0, this.field_70163_u + 0, this.field_70161_v + 0, 0.0D, 0.0D, 0.0D);
		}

		// Only the server explodes and removes the projectile.
		if(!this.field_70170_p.field_72995_K){
			float size;
                                        size = (float) ExplosionConstants.ArrowDynamitesize;
                                        this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
			this.func_70106_y();
		}

	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Smoke is placed 0.3 above the position reached after the parent tick's movement.
		this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 0, this.field_70163_u + 0.3, this.field_70161_v + 0, 0.0D, 0.0D, 0.0D);
	}
}
