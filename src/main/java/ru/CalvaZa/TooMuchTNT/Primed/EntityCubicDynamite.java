/*
 * A thrown dynamite projectile that, when it hits something, sets off a cube of 27 explosions
 * around where it landed. On impact, any entity it struck takes a zero-amount thrown hit and smoke
 * particles appear. On the server it then calls createExplosion once for each point of the cube
 * and removes itself. Each explosion is built and run in newExplosion, which then sends an
 * explosion packet to nearby players. While in flight, each tick leaves a smoke trail.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionCubicTNT;

/**
 * Gets its flight, gravity and collision from EntityThrowable, which calls the impact handler
 * below when the projectile hits a block or entity.
 */
public class EntityCubicDynamite
extends EntityThrowable {
    public ExplosionCubicTNT createExplosion(Entity entity, double d, double d1, double d2, float f, boolean smoking) {
        // The same flag is passed for both booleans, but only the last one matters in
        // newExplosion: it sets isSmoking and decides whether the block list is kept.
        return this.newExplosion(entity, d, d1, d2, f, smoking, smoking);
    }

    public ExplosionCubicTNT newExplosion(Entity entity, double d, double d1, double d2, float f, boolean smoking, boolean smoking2) {
        // The explosion uses this projectile's own world, with the given entity recorded as its
        // source.
        ExplosionCubicTNT explosion = new ExplosionCubicTNT(super.field_70170_p, entity, d, d1, d2, f);
        explosion.isSmoking = smoking2;
        explosion.doExplosionA();
        // The block list is cleared only after doExplosionB has run, so clearing it changes only
        // what the packet sends to clients.
        explosion.doExplosionB(true);
        if (!smoking2) {
            explosion.affectedBlockPositions.clear();
        }
        // Notify players within 64 blocks of the explosion
        for (EntityPlayer entityplayer : super.field_70170_p.field_73010_i) {
            // Squared distance is compared with 64 squared (4096), so no square root is needed;
            // players exactly 4096 away or farther get no packet.
            if (!(entityplayer.func_70092_e(d, d1, d2) < 4096.0)) continue;
            ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(d, d1, d2, f, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
        }
        // Returned after every packet is sent; the calls in this file ignore the value.
        return explosion;
    }

    public EntityCubicDynamite(World par1World) {
        super(par1World);
    }

    /**
     * EntityThrowable takes the start position and aim from the thrower, who is also used later as
     * the damage source's thrower.
     */
    public EntityCubicDynamite(World par1World, EntityLivingBase par2EntityLivingBase) {
        super(par1World, par2EntityLivingBase);
    }

    /**
     * Places the projectile at explicit world coordinates with no thrower.
     */
    public EntityCubicDynamite(World par1World, double par2, double par4, double par6) {
        super(par1World, par2, par4, par6);
    }

    protected void func_70184_a(RayTraceResult station) {
        if (station.field_72308_g != null) {
            byte byte0 = 0;
            // The struck entity is attacked with a thrown-damage source that names this projectile
            // and its thrower, but the amount is 0.
            station.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), byte0);
        }
        // Eight smoke particles with zero velocity at the impact point; this runs on both client
        // and server.
        for (int i = 0; i < 8; ++i) {
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u, super.field_70161_v, 0.0, 0.0, 0.0, new int[0]);
        }
        // Only the server side makes explosions and removes the entity, so the blast happens once
        // rather than again on each client.
        if (!super.field_70170_p.field_72995_K) {
            // Read once, so all 27 explosions are the same size.
            float explosionSize = ExplosionConstants.CubicTNTsize;
            // One explosion at every point of a 3x3x3 cube around the impact point
            this.createExplosion(this, super.field_70165_t + 0.0, super.field_70163_u + 0.0, super.field_70161_v + 0.0, explosionSize, true);
            // The six face neighbours come next (±1 on one axis), then the twelve edges, then the
            // eight corners. Each explosion runs to completion before the next, so each later one
            // acts on terrain already changed by the earlier ones.
            this.createExplosion(this, super.field_70165_t + 1.0, super.field_70163_u + 0.0, super.field_70161_v + 0.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t + 0.0, super.field_70163_u + 1.0, super.field_70161_v + 0.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t + 0.0, super.field_70163_u + 0.0, super.field_70161_v + 1.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t - 1.0, super.field_70163_u + 0.0, super.field_70161_v + 0.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t + 0.0, super.field_70163_u - 1.0, super.field_70161_v + 0.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t + 0.0, super.field_70163_u + 0.0, super.field_70161_v - 1.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t + 1.0, super.field_70163_u + 1.0, super.field_70161_v + 0.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t + 1.0, super.field_70163_u + 0.0, super.field_70161_v + 1.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t + 0.0, super.field_70163_u + 1.0, super.field_70161_v + 1.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t + 1.0, super.field_70163_u - 1.0, super.field_70161_v + 0.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t + 1.0, super.field_70163_u + 0.0, super.field_70161_v - 1.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t - 1.0, super.field_70163_u + 1.0, super.field_70161_v + 0.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t - 1.0, super.field_70163_u + 0.0, super.field_70161_v + 1.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t - 1.0, super.field_70163_u - 1.0, super.field_70161_v + 0.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t - 1.0, super.field_70163_u + 0.0, super.field_70161_v - 1.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t + 0.0, super.field_70163_u - 1.0, super.field_70161_v + 1.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t + 0.0, super.field_70163_u + 1.0, super.field_70161_v - 1.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t + 0.0, super.field_70163_u - 1.0, super.field_70161_v - 1.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t + 1.0, super.field_70163_u + 1.0, super.field_70161_v + 1.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t + 1.0, super.field_70163_u + 1.0, super.field_70161_v - 1.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t + 1.0, super.field_70163_u - 1.0, super.field_70161_v + 1.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t + 1.0, super.field_70163_u - 1.0, super.field_70161_v - 1.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t - 1.0, super.field_70163_u + 1.0, super.field_70161_v + 1.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t - 1.0, super.field_70163_u - 1.0, super.field_70161_v + 1.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t - 1.0, super.field_70163_u + 1.0, super.field_70161_v - 1.0, explosionSize, true);
            this.createExplosion(this, super.field_70165_t - 1.0, super.field_70163_u - 1.0, super.field_70161_v - 1.0, explosionSize, true);
            // Removed only after all explosions have run, so a later tick cannot trigger a second
            // impact on the server.
            this.func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() {
        // The parent update runs first and moves the projectile, so the smoke below marks its new
        // position.
        super.func_70071_h_();
        // One smoke particle per tick, 0.3 blocks above the projectile's position.
        super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.3, super.field_70161_v, 0.0, 0.0, 0.0, new int[0]);
    }
}
