/*
 * A thrown projectile trails red particles in flight and handles impact in func_70184_a. On impact
 * it hits any entity in field_72308_g for zero damage and bursts particles. It then runs an
 * ExplosionChemicalDynamite on the server, followed by an ExplosionParticleChemical of the same
 * size. Movement comes from EntityThrowable, and this newExplosion sends no packets.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionChemicalDynamite;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionParticleChemical;

public class EntityChemicalDynamite extends EntityThrowable {

    /**
     * set_fire fills both set_fire and smoked; func_70184_a passes true, so affectedBlockPositions
     * is kept.
     */
    public ExplosionChemicalDynamite createExplosion(Entity entity, double par2, double par4, double par6, float radius, boolean set_fire) {
        return newExplosion(entity, par2, par4, par6, radius, set_fire, set_fire);
    }

    public ExplosionChemicalDynamite newExplosion(Entity entity, double x, double y, double z, float radius, boolean set_fire, boolean smoked) {
        ExplosionChemicalDynamite explosion = new ExplosionChemicalDynamite(field_70170_p, entity, x, y, z, radius);
        explosion.isSmoking = smoked;
        explosion.doExplosionA();
        // The two phases run in order. The clear below happens after both, so it only affects the
        // list on the returned object.
        explosion.doExplosionB(true);

        if (!smoked) {
            explosion.affectedBlockPositions.clear();
        }


        return explosion;
    }

    public EntityChemicalDynamite(World par1World) {
        super(par1World);
    }

    public EntityChemicalDynamite(World par1World, EntityLivingBase par2EntityLiving) {
        super(par1World, par2EntityLiving);
    }

    public EntityChemicalDynamite(World par1World, double par2, double par4, double par6) {
        super(par1World, par2, par4, par6);
    }

    @Override
    protected void func_70184_a(RayTraceResult par1) {
        // A struck entity receives func_70097_a with amount 0 from a source built from this entity
        // and func_85052_h().
        if (par1.field_72308_g != null) {
            byte b0 = 0;
            par1.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float) b0);
        }

        // Eight passes of two REDSTONE calls give 16 spawns per impact, with no side check.
        for (int i = 0; i < 8; ++i) {
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.5D, 2.0D, 2.0D, new int[0]);
        }

        float f = ExplosionConstants.ChemicalDynamitesize;
        // Only the damaging explosion and the removal are gated by field_72995_K. The particle
        // explosion below runs regardless, with no exploder entity.
        if (!this.field_70170_p.field_72995_K) {
            this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
            this.func_70106_y();
        }
        // Runs on both sides with a null exploder, after the server has already called
        // func_70106_y.
        ExplosionParticleChemical explosion = new ExplosionParticleChemical(this.field_70170_p, (Entity) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, f);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }

    @Override
    public void func_70071_h_() {
        // super runs the inherited movement first; two REDSTONE particles then spawn 0.3 above the
        // new position.
        super.func_70071_h_();
        this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 1D, 5D, 0D, new int[0]);
        this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0.5D, 2.0D, 2.0D, new int[0]);
    }
}
