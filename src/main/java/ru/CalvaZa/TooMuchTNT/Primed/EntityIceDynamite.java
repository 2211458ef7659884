/*
 * A thrown projectile that, on hitting something, shows red dust and, on the server, runs an
 * ExplosionIceTNT of size IceDynamitesize at its position before removing itself. newExplosion
 * performs the blast and then sends each nearby player an SPacketExplosion with the block list and
 * that player's entry from func_77277_b.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionIceTNT;

public class EntityIceDynamite extends EntityThrowable
{

    public ExplosionIceTNT createExplosion(Entity entity, double x, double y, double z, float size, boolean smoking)
    {
        // The single smoking flag is passed for both the flaming and smoking arguments.
        return newExplosion(entity, x, y, z, size, smoking, smoking);
    }

    public ExplosionIceTNT newExplosion(Entity entity, double x, double y, double z, float size, boolean flaming, boolean smoking)
    { 
    	ExplosionIceTNT explosion = new ExplosionIceTNT(super.field_70170_p, entity, x, y, z, size);
        explosion.isSmoking = smoking;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        // With smoking false, the block list is emptied after doExplosionB, so players are sent a
        // packet with no positions.
        if (!smoking)
        {
            explosion.affectedBlockPositions.clear();
        }

        // Notify players within 64 blocks of the explosion
        Iterator iterator = super.field_70170_p.field_73010_i.iterator();

        while (iterator.hasNext())
        {
            EntityPlayer player = (EntityPlayer)iterator.next();

            // func_70092_e gives squared distance and is compared with 64 * 64 = 4096. The
            // EntityPlayerMP cast relies on this method being reached only from the server branch
            // of func_70184_a.
            if (player.func_70092_e(x, y, z) < 64D * 64D)
            {
                ((EntityPlayerMP)player).field_71135_a.func_147359_a(new SPacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(player)));
            }
        }

        return explosion;
    }
	
    public EntityIceDynamite(World par1World)
    {
        super(par1World);
    }

    public EntityIceDynamite(World par1World, EntityLivingBase par2EntityLivingBase)
    {
        super(par1World, par2EntityLivingBase);
    }

    public EntityIceDynamite(World par1World, double par2, double par4, double par6)
    {
        super(par1World, par2, par4, par6);
    }

    /**
     * A struck entity receives a thrown damage source with amount 0. Eight REDSTONE particles then
     * appear at the impact point. The explosion and removal happen only when field_72995_K is
     * false, so on the client this method does not remove the entity.
     */
    protected void func_70184_a(RayTraceResult result)
    {
        if (result.field_72308_g != null)
        {
            byte damage = 0;
            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
        }

        for (int i = 0; i < 8; ++i)
        {
        	super.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, super.field_70165_t, super.field_70163_u, super.field_70161_v, 0.5D, 1.0D, 2.0D, new int[0]);
        }

        if (!super.field_70170_p.field_72995_K)
        { 
        	float size = ExplosionConstants.IceDynamitesize;
        	this.createExplosion(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, size, true);
            func_70106_y();
        }
    }

	@Override
	public void func_70071_h_() {
        // The parent throwable update runs first, so the trail particle is placed 0.3 above the
        // already-moved position.
        super.func_70071_h_();
        super.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, super.field_70165_t, super.field_70163_u + 0.3D, super.field_70161_v, 0.5D, 1.0D, 2.0D, new int[0]);
	}
}
