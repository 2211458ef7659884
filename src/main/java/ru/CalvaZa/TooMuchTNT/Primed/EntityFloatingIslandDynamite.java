/*
 * Implements a thrown dynamite with no fuse: beyond the inherited update it only trails smoke, and
 * it detonates when func_70184_a reports a hit. On impact, when field_72995_K is false, it sets
 * off two ExplosionFloatingIslandTNT blasts of the configured size, one at its position and one
 * ten units higher, and then removes itself.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionFloatingIslandTNT;

public class EntityFloatingIslandDynamite extends EntityThrowable {
	public ExplosionFloatingIslandTNT createExplosion(Entity entity, double x, double y, double z, float size, boolean setFire) {
    	// setFire doubles as the smoking flag; false sends players an empty block list.
    	return this.newExplosion(entity, x, y, z, size, setFire, setFire);
    }
    public ExplosionFloatingIslandTNT newExplosion(Entity entity, double x, double y, double z, float size, boolean setFire, boolean smoking) {
    	ExplosionFloatingIslandTNT explosion = new ExplosionFloatingIslandTNT(super.field_70170_p, entity, x, y, z, size);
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
	 * None of the constructors set any extra state; each defers entirely to EntityThrowable.
	 */
	public EntityFloatingIslandDynamite(World worldIn) {super(worldIn);}

	public EntityFloatingIslandDynamite(World worldIn, EntityLivingBase throwerIn) {super(worldIn, throwerIn);}

	public EntityFloatingIslandDynamite(World worldIn, double x, double y, double z) {super(worldIn, x, y, z);}

	@Override
	protected void func_70184_a(RayTraceResult rayTraceResult) {
		// Any struck entity takes a zero-amount hit from a source built with this dynamite and
		// func_85052_h().
		if (rayTraceResult.field_72308_g != null)
        {
            DamageSource source = DamageSource.func_76356_a(this, this.func_85052_h());
            rayTraceResult.field_72308_g.func_70097_a(source, 0);
        }

		for (int i = 0; i < 8; ++i)
			super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);

		if (!super.field_70170_p.field_72995_K) {
			float size = ExplosionConstants.FloatingIslandDynamitesize;
			this.createExplosion(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, size, true);
			// The second blast is centred 10 higher on y but keeps the same size, so a dynamite at
			// y 60.5 also blasts at 70.5. Each createExplosion call sends its own packet, so
			// nearby players receive two.
			this.createExplosion(this, super.field_70165_t, super.field_70163_u + 10D, super.field_70161_v, size, true);
			func_70106_y();
		}
	}
	
	@Override
	public void func_70071_h_()
    {
		super.func_70071_h_();
		// Smoke goes out on every call, 0.3 above the position, regardless of field_72995_K.
		super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.3D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
	}
}
