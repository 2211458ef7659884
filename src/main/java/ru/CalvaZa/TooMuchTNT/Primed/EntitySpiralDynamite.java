/*
 * A thrown projectile that, when func_70184_a reports a hit, applies a zero-amount damage to any
 * struck entity and puffs eight smoke particles. When field_72995_K is false, it also replaces
 * itself with eight EntitySpiralTNTPrimed entities at its own position. Each spawned entity gets a
 * different one of the flags fuse1 to fuse8 set to true, and one sound is played for the whole
 * batch. While flying, func_70071_h_ adds one smoke particle per update on top of the
 * EntityThrowable behaviour.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntitySpiralDynamite extends EntityThrowable{
    /**
     * All three constructors only forward to the matching EntityThrowable constructor and set no
     * extra state.
     */
    public EntitySpiralDynamite(World par1World){super(par1World);}
    public EntitySpiralDynamite(World par1World, EntityLivingBase par2EntityLivingBase){super(par1World, par2EntityLivingBase);}
    public EntitySpiralDynamite(World par1World, double par2, double par4, double par6){super(par1World, par2, par4, par6);}

   @Override protected void func_70184_a(RayTraceResult par1RayTraceResult){
        // Damage is only applied when field_72308_g is non-null; b0 makes the amount 0.0F, with a
        // source built from this projectile and func_85052_h().
        if (par1RayTraceResult.field_72308_g != null) {
            byte b0 = 0;
            par1RayTraceResult.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)b0);
        }
        // These particles are added before the field_72995_K check, so they appear even where no
        // entities are spawned.
        for (int i = 0; i < 8; ++i)
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0, 0, 0);

        if (!this.field_70170_p.field_72995_K){
            // Coordinates are narrowed to float before the constructor call, and every spawned
            // entity receives func_85052_h() as its last argument.
            EntitySpiralTNTPrimed entity = new EntitySpiralTNTPrimed(this.field_70170_p, (float)this.field_70165_t, (float)this.field_70163_u, (float)this.field_70161_v, this.func_85052_h());
            this.field_70170_p.func_72838_d(entity);
            // Played once, at the first spawned entity's position, with 10.0F and 1.0F as the last
            // two arguments.
            field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 10.0F, 1.0F);
            // The flag is set after func_72838_d on the same object reference, and each of the
            // eight entities receives a different numbered flag.
            entity.fuse1 = true;
            entity = new EntitySpiralTNTPrimed(this.field_70170_p, (float)this.field_70165_t, (float)this.field_70163_u, (float)this.field_70161_v, this.func_85052_h());
            this.field_70170_p.func_72838_d(entity);
            entity.fuse2 = true;
            entity = new EntitySpiralTNTPrimed(this.field_70170_p, (float)this.field_70165_t, (float)this.field_70163_u, (float)this.field_70161_v, this.func_85052_h());
            this.field_70170_p.func_72838_d(entity);
            entity.fuse3 = true;
            entity = new EntitySpiralTNTPrimed(this.field_70170_p, (float)this.field_70165_t, (float)this.field_70163_u, (float)this.field_70161_v, this.func_85052_h());
            this.field_70170_p.func_72838_d(entity);
            entity.fuse4 = true;
            entity = new EntitySpiralTNTPrimed(this.field_70170_p, (float)this.field_70165_t, (float)this.field_70163_u, (float)this.field_70161_v, this.func_85052_h());
            this.field_70170_p.func_72838_d(entity);
            entity.fuse5 = true;
            entity = new EntitySpiralTNTPrimed(this.field_70170_p, (float)this.field_70165_t, (float)this.field_70163_u, (float)this.field_70161_v, this.func_85052_h());
            this.field_70170_p.func_72838_d(entity);
            entity.fuse6 = true;
            entity = new EntitySpiralTNTPrimed(this.field_70170_p, (float)this.field_70165_t, (float)this.field_70163_u, (float)this.field_70161_v, this.func_85052_h());
            this.field_70170_p.func_72838_d(entity);
            entity.fuse7 = true;
            entity = new EntitySpiralTNTPrimed(this.field_70170_p, (float)this.field_70165_t, (float)this.field_70163_u, (float)this.field_70161_v, this.func_85052_h());
            this.field_70170_p.func_72838_d(entity);
            entity.fuse8 = true;
            // The projectile removes itself only inside this branch, after all eight entities have
            // been spawned.
            this.func_70106_y();
        }
    }
   @Override public void func_70071_h_(){
        // Keeps the EntityThrowable update first, then adds a smoke particle 0.3 above the
        // position on every call.
        super.func_70071_h_();
        this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 0, 0, 0);
    }
}
