/*
 * Runs a thrown dynamite that leaves a redstone particle trail and blows up on impact.
 * func_70071_h_ adds one particle per tick after the base update. When func_70184_a reports a hit,
 * it makes a zero-amount damage call on any struck entity and shows a burst of particles; where
 * field_72995_K is false, it then calls createExplosion and removes itself. newExplosion runs an
 * ExplosionGroveTNT and forwards the result to nearby players as an SPacketExplosion.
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
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionGroveTNT;

public class EntityGroveDynamite extends EntityThrowable {
    
    public ExplosionGroveTNT createExplosion(Entity entityIn, double x, double y, double z, float strength, boolean isFlaming) {
        // isFlaming feeds both the causesFire and the damagesTerrain parameter; the only call
        // shown, in func_70184_a, passes true.
        return this.newExplosion(entityIn, x, y, z, strength, isFlaming, isFlaming);
    }

    public ExplosionGroveTNT newExplosion(Entity entityIn, double x, double y, double z, float strength, boolean causesFire, boolean damagesTerrain) {
        ExplosionGroveTNT explosion = new ExplosionGroveTNT(field_70170_p, entityIn, x, y, z, strength);
        // damagesTerrain sets isSmoking before either explosion step runs.
        explosion.isSmoking = damagesTerrain;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        // The list is cleared only after doExplosionB has run, so clearing affects just the block
        // list sent in the packets below.
        if (!damagesTerrain) {
            explosion.affectedBlockPositions.clear();
        }

        // Send the explosion to every player within 64 blocks
        for (EntityPlayer entityplayer : field_70170_p.field_73010_i) {
            // The squared distance is compared against 4096 = 64². Each entry of field_73010_i is
            // cast to EntityPlayerMP; the only call path shown runs under the field_72995_K check
            // in func_70184_a.
            if (entityplayer.func_70092_e(x, y, z) < 4096.0D) {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(x, y, z, strength, explosion.affectedBlockPositions, explosion.func_77277_b().get(entityplayer)));
            }
        }

        return explosion;
    }
    public EntityGroveDynamite(World worldIn) {
        super(worldIn);
    }
    public EntityGroveDynamite(World worldIn, EntityLivingBase throwerIn) 
    {
        super(worldIn, throwerIn);
    }

    public EntityGroveDynamite(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }
    protected void func_70184_a(RayTraceResult result)
    {
        if (result.field_72308_g != null)
        {
            // The struck entity receives a func_70097_a call with an amount of 0, sourced from
            // this entity and func_85052_h.
            byte b0 = 0;
            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)b0);
        }

        // Eight identical REDSTONE particles appear at one point a block above, on whichever side
        // runs this method.
        for (int i = 0; i < 8; ++i)
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1,
                this.field_70161_v, 0.2, 0.5, 0.2, new int[0]);
        }

        if (!this.field_70170_p.field_72995_K)
        {
            float size = ExplosionConstants.GroveDynamitesize;
            this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
            this.func_70106_y();
        }
    }
    @Override
    public void func_70071_h_()
    {
        // The base update runs first, then one REDSTONE particle is added a block above the
        // current position on each tick.
        super.func_70071_h_();
        this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1,
            this.field_70161_v, 0.2, 0.5, 0.2, new int[0]);
    }
 
}
