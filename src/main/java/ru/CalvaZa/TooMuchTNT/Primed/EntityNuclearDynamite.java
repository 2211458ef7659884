package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * Thrown nuclear dynamite: flies and trails smoke as plain dynamite does and, where it lands,
 * sets off a plain blast of ExplosionConstants.NuclearDynamitesize.
 */
public class EntityNuclearDynamite extends EntityDynamite {
    public EntityNuclearDynamite(World worldIn) {
        super(worldIn);
    }

    public EntityNuclearDynamite(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
    }

    /**
     * As plain dynamite's impact, with the nuclear size.
     */
    @Override
    protected void func_70184_a(RayTraceResult result) {
        if (result.field_72308_g != null) {
            // The damage is 0, so the hit is credited to the thrower but takes no health.
            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 0.0F);
        }
        for (int i = 0; i < 8; ++i) {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
        if (!this.field_70170_p.field_72995_K) {
            // The true flag lets the blast break blocks.
            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, ExplosionConstants.NuclearDynamitesize, true);
            // Removed on the server only. The client copy goes when the server's removal arrives.
            this.func_70106_y();
        }
    }
}
