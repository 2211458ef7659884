/*
 * A thrown dynamite entity that flies as a vanilla throwable and puffs smoke 0.3 above itself
 * every tick. On impact it spawns eight smoke particles on both sides. On the server it then
 * builds an ExplosionSphereTNT at the impact point, runs it, and removes itself. The blast size is
 * read from ExplosionConstants at the moment of impact, so the entity stores no size of its own.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import java.util.Iterator;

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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionSphereTNT;

/**
 * Thrown dynamite that trails smoke and, where it lands, blows a ball of
 * ExplosionConstants.SphereDynamitesize out of the world.
 */
public class EntitySphereDynamite extends EntityThrowable
{
    public EntitySphereDynamite(World worldIn)
    {
        super(worldIn);
    }

    public EntitySphereDynamite(World worldIn, EntityLivingBase throwerIn)
    {
        super(worldIn, throwerIn);
    }

    /**
     * A hit entity takes a thrown hit of 0 damage; the blast and removal happen on the server only.
     */
    @Override
    protected void func_70184_a(RayTraceResult result)
    {
        if (result.field_72308_g != null)
        {
            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 0.0F);
        }
        for (int i = 0; i < 8; ++i)
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
        if (!this.field_70170_p.field_72995_K)
        {
            this.explode();
            this.func_70106_y();
        }
    }

    /**
     * Runs both parts of the blast, then sends it to every player within 64 blocks so their
     * clients replay it.
     */
    private void explode()
    {
        float size = ExplosionConstants.SphereDynamitesize;
        ExplosionSphereTNT explosion = new ExplosionSphereTNT(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
        // Both phases run before the player loop, which reads affectedBlockPositions and the
        // player map from this explosion afterwards.
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        Iterator iterator = this.field_70170_p.field_73010_i.iterator();
        while (iterator.hasNext())
        {
            // The cast to EntityPlayerMP holds because explode is reached only when the world is
            // not remote.
            EntityPlayer entityplayer = (EntityPlayer)iterator.next();
            // The distance is squared, so 4096 is 64 squared: a player 50 blocks away (2500) gets
            // the packet, while one 70 away (4900) does not.
            if (entityplayer.func_70092_e(this.field_70165_t, this.field_70163_u, this.field_70161_v) < 4096.0D)
            {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(this.field_70165_t, this.field_70163_u, this.field_70161_v, size, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
            }
        }
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // This runs on client and server alike after the throwable movement, so the trail follows
        // the updated position.
        this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
    }
}
