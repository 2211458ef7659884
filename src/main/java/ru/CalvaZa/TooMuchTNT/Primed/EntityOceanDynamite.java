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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionOceanTNT;

/**
 * Thrown ocean dynamite: it trails water and, where it lands, sets off an ExplosionOceanTNT of
 * OceanDynamitesize, which floods its crater.
 */
public class EntityOceanDynamite extends EntityThrowable {
	/**
	 * Runs both parts of the blast and sends it to the players near; with smoking false it breaks
	 * nothing and the packet carries no blocks.
	 */
	public ExplosionOceanTNT createExplosion(Entity entity, double x, double y, double z, float size, boolean smoking) {
		// The blast uses this dynamite's world, whichever entity is passed in.
		ExplosionOceanTNT explosion = new ExplosionOceanTNT(this.field_70170_p, entity, x, y, z, size);
		explosion.isSmoking = smoking;
		explosion.doExplosionA();
		explosion.doExplosionB(true);
		// Cleared after doExplosionB, so only the list sent to clients is emptied.
		if (!smoking) {
			explosion.affectedBlockPositions.clear();
		}
		// 4096 is 64 squared: players within 64 blocks of the blast get the packet.
		for (EntityPlayer entityplayer : this.field_70170_p.field_73010_i) {
			// Every player in the world's list is cast to EntityPlayerMP below, so this method
			// must run only on the server, as func_70184_a ensures.
			if (entityplayer.func_70092_e(x, y, z) < 4096.0D) {
				((EntityPlayerMP) entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3d) explosion.func_77277_b().get(entityplayer)));
			}
		}
		// Returned for callers that want the blast's results; func_70184_a ignores it.
		return explosion;
	}

	public EntityOceanDynamite(World worldIn) {
		super(worldIn);
	}

	public EntityOceanDynamite(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	public EntityOceanDynamite(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	/**
	 * A hit entity takes a thrown hit of 0 damage; the blast and removal happen on the server only.
	 */
	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (result.field_72308_g != null) {
			// The damage is 0, so the hit is credited to the thrower but takes no health.
			result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 0.0F);
		}
		for (int i = 0; i < 8; ++i) {
			this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}
		if (!this.field_70170_p.field_72995_K) {
			// Smoking is true, so the position list is kept and sent to clients in full.
			this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, ExplosionConstants.OceanDynamitesize, true);
			// Removed on the server only. The client copy goes when the server's removal arrives.
			this.func_70106_y();
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Runs after the throwable's own tick, so the splash marks the new position, 0.3 above it.
		this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
	}
}
