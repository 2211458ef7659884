package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Thrown firework dynamite: trails smoke as plain dynamite and, where it lands, launches a TNT
 * firework rocket (EntityTNTFireworkPrimed), lit by the thrower.
 */
public class EntityDynamiteFirework extends EntityDynamite {
    public EntityDynamiteFirework(World worldIn) {
        super(worldIn);
    }

    public EntityDynamiteFirework(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
    }

    /**
     * A hit entity takes a thrown hit of 0 damage; the rocket is launched and the dynamite removed
     * on the server only.
     */
    @Override
    protected void func_70184_a(RayTraceResult result) {
        if (result.field_72308_g != null) {
            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 0.0F);
        }
        for (int i = 0; i < 8; ++i) {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
        if (!this.field_70170_p.field_72995_K) {
            // The rocket starts at the landing spot and takes the thrower as its igniter.
            EntityTNTFireworkPrimed rocket = new EntityTNTFireworkPrimed(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.func_85052_h());
            this.field_70170_p.func_72838_d(rocket);
            // The sound plays at the rocket's position and leaves no player out.
            this.field_70170_p.func_184148_a((EntityPlayer)null, rocket.field_70165_t, rocket.field_70163_u, rocket.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
            // Removed in the server branch, so one landing launches exactly one rocket.
            this.func_70106_y();
        }
    }
}
