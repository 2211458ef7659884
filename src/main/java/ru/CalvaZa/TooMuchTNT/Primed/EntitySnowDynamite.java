package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionIceTNT;

/**
 * Thrown snow dynamite: trails snow and, where it lands, sets off the snow and ice blast with
 * freezing off, so the ground around is covered with snow.
 */
public class EntitySnowDynamite extends EntityThrowable
{
    public EntitySnowDynamite(World world)
    {
        super(world);
    }

    public EntitySnowDynamite(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    public EntitySnowDynamite(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    /**
     * A hit entity takes a thrown hit of 0 damage; the blast and removal happen on the server only.
     */
    protected void func_70184_a(RayTraceResult result)
    {
        if (result.field_72308_g != null)
        {
            // The damage is 0, so the hit is credited to the thrower but takes no health.
            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 0.0F);
        }
        for (int i = 0; i < 8; ++i)
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SNOWBALL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
        if (!this.field_70170_p.field_72995_K)
        {
            // The blast is credited to this dynamite and sized by SnowDynamitesize.
            ExplosionIceTNT explosion = new ExplosionIceTNT(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, ExplosionConstants.SnowDynamitesize);
            // Set before either phase runs, so neither phase sees freezing on.
            explosion.freezes = false;
            explosion.doExplosionA();
            // doExplosionA runs first because doExplosionB acts on the positions it found.
            explosion.doExplosionB(true);
            // Removed on the server only. The client copy goes when the server's removal arrives.
            this.func_70106_y();
        }
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        // Runs after the throwable's own tick, so the snow trails 0.3 above the new position.
        this.field_70170_p.func_175688_a(EnumParticleTypes.SNOWBALL, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
    }
}
