/*
 * A thrown projectile that reacts when it strikes a block or an entity. It gives any entity it
 * hits a zero-strength thrown hit and puffs smoke. On the server it then runs an
 * ExplosionAnimalDynamite, sized from ExplosionConstants, and removes itself. The impact handler
 * calls createExplosion, which passes the work to newExplosion; that runs both explosion phases
 * and sends the result to nearby players. Each tick also leaves a smoke trail.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionAnimalDynamite;

public class EntityAnimalDynamite extends EntityThrowable
{
	/**
	 * The fire flag is used for both fire and smoking, so a call with true keeps the block list
	 * that newExplosion would otherwise clear.
	 */
	public ExplosionAnimalDynamite createExplosion(Entity entity, double x, double y, double z, float size, boolean fire)
	{   
		return this.newExplosion(entity, x, y, z, size, fire, fire);
	}

	public ExplosionAnimalDynamite newExplosion(Entity entity, double x, double y, double z, float size, boolean fire, boolean smoking)
	{
		ExplosionAnimalDynamite explosion = new ExplosionAnimalDynamite(this.field_70170_p, entity, x, y, z, size);
		explosion.isSmoking = smoking;
		// The second phase applies what the first one collected, so the two calls must stay in
		// this order.
		explosion.doExplosionA();
		explosion.doExplosionB(true);

		// The blocks have already been handled by this point, so clearing the list only keeps
		// block positions out of the packets below.
		if (!smoking)
		{
			explosion.affectedBlockPositions.clear();
		}

		// Send the explosion to every player within 64 blocks
		for (EntityPlayer entityplayer : this.field_70170_p.field_73010_i)
		{
			// Squared distance is compared with 64*64 to avoid a square root, so a player exactly
			// 64 blocks away gets nothing. In this file this code is reached only from the server
			// branch of the impact handler, so the cast sees server-side players.
			if (entityplayer.func_70092_e(x, y, z) < 64*64)
			{
				((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
			}
		}

		return explosion;
	}

	public EntityAnimalDynamite(World world)        
	{
		super(world);
	}

	public EntityAnimalDynamite(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
	}

	public EntityAnimalDynamite(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}




	protected void func_70184_a(RayTraceResult result)
	{

		if (result.field_72308_g != null)
		{
			// The hit deals zero damage but still uses a thrown damage source that carries this
			// entity and its thrower.
			byte damage = 0;

			result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)damage);
		}
		for(int i = 0; i < 8; ++i)
		{
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 0, this.field_70163_u + 0, this.field_70161_v + 0, 0.0D, 0.0D, 0.0D);
		}

		// Only the server explodes and removes the entity; the client copy just shows the smoke
		// above.
		if(!this.field_70170_p.field_72995_K){
			float size;
			size = (float) ExplosionConstants.AnimalDynamitesize;
			this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
			this.func_70106_y();
		}

	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// This runs after super, so the puff appears 0.3 above the position reached on this tick.
		this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 0, this.field_70163_u + 0.3, this.field_70161_v + 0, 0.0D, 0.0D, 0.0D);
	}
}
