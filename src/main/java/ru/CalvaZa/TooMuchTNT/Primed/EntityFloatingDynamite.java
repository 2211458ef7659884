/*
 * Implements a thrown dynamite that trails smoke and gets extra vertical push on top of
 * EntityThrowable's own update. It explodes as an ExplosionFloatingTNT either when func_70184_a
 * reports a hit or when its fuse runs out. Both paths build the explosion only when field_72995_K
 * is false, and newExplosion then broadcasts it to nearby players.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionFloatingTNT;

public class EntityFloatingDynamite extends EntityThrowable {
	/**
	 * Counts down once per func_70071_h_ call; this class writes no NBT for it, so a newly
	 * constructed entity starts again from the configured value.
	 */
	public int fuse;
	
	public ExplosionFloatingTNT createExplosion(Entity entity, double x, double y, double z, float size, boolean setFire) {
    	// The single setFire flag becomes isSmoking; when it is false, players get an empty block
    	// list.
    	return this.newExplosion(entity, x, y, z, size, setFire, setFire);
    }
    public ExplosionFloatingTNT newExplosion(Entity entity, double x, double y, double z, float size, boolean setFire, boolean smoking) {
    	ExplosionFloatingTNT explosion = new ExplosionFloatingTNT(super.field_70170_p, entity, x, y, z, size);
        explosion.isSmoking = smoking;
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        if (smoking == false) {
            explosion.affectedBlockPositions.clear();
        }
        Iterator iterator = super.field_70170_p.field_73010_i.iterator();
        while (iterator.hasNext()) {
            EntityPlayer entityplayer = (EntityPlayer)iterator.next();
            if (entityplayer.func_70092_e(x, y, z) < 4096.0D) {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
            }
        }
        return explosion;
    }
	/**
	 * Every constructor below sets fuse from the configured value.
	 */
	public EntityFloatingDynamite(World worldIn) {super(worldIn); this.fuse = ExplosionConstants.FloatingDynamitefuse;}

	public EntityFloatingDynamite(World worldIn, EntityLivingBase throwerIn) {super(worldIn, throwerIn); this.fuse = ExplosionConstants.FloatingDynamitefuse;}

	public EntityFloatingDynamite(World worldIn, double x, double y, double z) {super(worldIn, x, y, z); this.fuse = ExplosionConstants.FloatingDynamitefuse;}

	@Override
	protected void func_70184_a(RayTraceResult rayTraceResult) {
		// A struck entity receives a zero-amount hit from a source built with this dynamite and
		// func_85052_h().
		if (rayTraceResult.field_72308_g != null)
        {
            DamageSource source = DamageSource.func_76356_a(this, this.func_85052_h());
            rayTraceResult.field_72308_g.func_70097_a(source, 0);
        }

		// Eight smoke puffs at the impact point with zero speed, emitted whatever field_72995_K
		// is.
		for (int i = 0; i < 8; ++i)
			super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);

		if (!super.field_70170_p.field_72995_K) {
			float size = ExplosionConstants.FloatingDynamitesize;
			this.createExplosion(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, size, true);
			// Here removal follows the explosion, the reverse of the fuse path in func_70071_h_.
			func_70106_y();
		}
	}
	
	@Override
	public void func_70071_h_()
    {
		// The inherited update runs first, so the fuse check and the extra push below act on the
		// position it leaves.
		super.func_70071_h_();
		// fuse is decremented even when field_70128_L is already set, and in that case the else
		// branch still emits smoke; a fuse of 3 fires on the fourth call.
		if (this.fuse-- <= 0 && !this.field_70128_L)
        {
            func_70106_y();

            if (!super.field_70170_p.field_72995_K)
            {
            	float size = ExplosionConstants.FloatingDynamitesize;
                this.createExplosion(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, size, true);
            }
        }
        else
        {
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.3D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
		float gravity = this.func_70185_h();
        super.field_70181_x += gravity * 1.5D; // outweighs the throwable's gravity, so the dynamite drifts upward
	}
}
