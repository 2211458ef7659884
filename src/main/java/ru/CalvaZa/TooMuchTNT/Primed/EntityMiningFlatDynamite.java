/*
 * A thrown entity that, when it hits something, calls func_70097_a with 0.0F on any entity it
 * struck and puffs eight smoke particles. Where field_72995_K is false, it then builds an
 * ExplosionMiningFlatTNT of size ExplosionConstants.MiningFlatDynamitesize at its own position and
 * calls func_70106_y. createExplosion feeds newExplosion, which runs the explosion and sends an
 * SPacketExplosion to each nearby player.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import java.util.Iterator;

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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionMiningFlatTNT;

public class EntityMiningFlatDynamite extends EntityThrowable {
	/**
	 * Passes smoking as both flags, so it sets isSmoking and also decides whether the block list
	 * survives for the packets.
	 */
	public ExplosionMiningFlatTNT createExplosion(Entity entity, double x,
			double y, double z, float size, boolean smoking) {
		return newExplosion(entity, x, y, z, size, smoking, smoking);
	}

	public ExplosionMiningFlatTNT newExplosion(Entity par0Entity, double par1,
			double par3, double par5, float par7, boolean par8, boolean par9) {
		// doExplosionA runs before doExplosionB(true), and affectedBlockPositions is read only
		// after both.
		ExplosionMiningFlatTNT explosion = new ExplosionMiningFlatTNT(super.field_70170_p,
				par0Entity, par1, par3, par5, par7);
		explosion.isSmoking = par9;
		explosion.doExplosionA();
		explosion.doExplosionB(true);

		// The list is emptied only after doExplosionB has run, so a false par9 changes what the
		// packets carry.
		if (!par9) {
			explosion.affectedBlockPositions.clear();
		}

		// Each entry is cast to EntityPlayerMP, and this class reaches the loop only from the
		// branch where field_72995_K is false.
		Iterator iterator = super.field_70170_p.field_73010_i.iterator();

		while (iterator.hasNext()) {
			EntityPlayer player = (EntityPlayer) iterator.next();

			// A packet goes only to players whose func_70092_e to the blast point is below 4096,
			// and it carries that player's entry from func_77277_b.
			if (player.func_70092_e(par1, par3, par5) < 4096.0D) {
				((EntityPlayerMP) player).field_71135_a.func_147359_a(new SPacketExplosion(
						par1, par3, par5, par7, explosion.affectedBlockPositions,
						(Vec3d) explosion.func_77277_b().get(player)));
			}
		}

		return explosion;
	}

	/**
	 * All three constructors pass their arguments straight to EntityThrowable and add no state.
	 */
	public EntityMiningFlatDynamite(World par1World) {
		super(par1World);
	}

	public EntityMiningFlatDynamite(World par1World, EntityLivingBase par2EntityLiving) {
		super(par1World, par2EntityLiving);
	}

	public EntityMiningFlatDynamite(World par1World, double par2, double par4, double par6) {
		super(par1World, par2, par4, par6);
	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	protected void func_70184_a(RayTraceResult par1RayTraceResult) {
		if (par1RayTraceResult.field_72308_g != null) {
			// byte0 is 0, so the hit entity receives 0.0F through a DamageSource naming this
			// entity and func_85052_h.
			byte byte0 = 0;

			par1RayTraceResult.field_72308_g.func_70097_a(DamageSource.func_76356_a(this,
					func_85052_h()), (float) byte0);
		}

		// The particles sit outside the field_72995_K check, so both sides spawn them.
		for (int i = 0; i < 8; ++i) {
			super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t,
					super.field_70163_u, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}

		// The explosion uses the current coordinates, so it is built before func_70106_y is
		// called.
		if (!super.field_70170_p.field_72995_K) {
			float explosionSize = ExplosionConstants.MiningFlatDynamitesize;
			createExplosion(this, super.field_70165_t, super.field_70163_u, super.field_70161_v,
					explosionSize, true);
			func_70106_y();
		}
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t,
				super.field_70163_u + 0.3D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
	}
}
