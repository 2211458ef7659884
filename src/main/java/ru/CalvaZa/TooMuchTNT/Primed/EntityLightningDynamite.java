/*
 * A thrown charge that calls func_70016_h(0, 0, 0) on each update once its fuse is 19 or lower,
 * whether an impact set it to 19 or it counted down there. At fuse values 18, 15, 12, 9, 6 and 3
 * it sets off an ExplosionLightningTNT at a random spot near ground level. When the fuse runs out,
 * it removes itself and sets off a last blast at its own position. Explosions are built only where
 * field_72995_K is false, and no packets are sent.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionLightningTNT;

public class EntityLightningDynamite extends EntityThrowable
    {
	public ExplosionLightningTNT createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
    {
        return newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
    }

    public ExplosionLightningTNT newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
    {
        // Runs both phases in the entity's world; with par10 false, the block list is cleared only
        // after doExplosionB(true) has run.
        ExplosionLightningTNT explosion = new ExplosionLightningTNT(super.field_70170_p, par1Entity, par2, par4, par6, par8);
        explosion.isSmoking = par10;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        if (!par10)
        {
            explosion.affectedBlockPositions.clear();
        }

        return explosion;
    }
    
    public int fuse;

    /**
     * Each constructor starts the fuse at ReactionDynamitefuse, so if that value is above 19 the
     * charge flies until it hits something or counts down to 19.
     */
    public EntityLightningDynamite(World par1World)
    {
        super(par1World);
        this.fuse = ExplosionConstants.ReactionDynamitefuse;
    }

    

    public EntityLightningDynamite(World par1World, EntityLivingBase par2EntityLivingBase)
    {
        super(par1World, par2EntityLivingBase);
        this.fuse = ExplosionConstants.ReactionDynamitefuse;
    }

    public EntityLightningDynamite(World par1World, double par2, double par4, double par6)
    {
        super(par1World, par2, par4, par6);
        this.fuse = ExplosionConstants.ReactionDynamitefuse;
    }
	
	protected void func_70184_a(RayTraceResult par1RayTraceResult)
    {
        if (par1RayTraceResult.field_72308_g != null)
        {
            byte b0 = 0;
            // The hit entity gets func_70097_a with an amount of 0, using a source built from this
            // entity and func_85052_h.
            par1RayTraceResult.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), (float)b0);
        }
 
        
        for (int i = 0; i < 8; ++i)
        {
        	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 1.50D, 1.50D, 0.80D, new int[0]);
        }
        func_70016_h(0, 0, 0);
        // Setting 19 puts the fuse one step above 18, the first value that triggers a scattered
        // blast.
        this.fuse = 19;
    }
	
	/**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {   
        // The parent update runs first; if the impact handler runs inside it, the fuse set to 19
        // drops to 18 in this same call and the first scattered blast fires at once.
        super.func_70071_h_();

        // The last blast fires on the call that sees fuse 0, which leaves it at -1; the checks
        // below see the value after the decrement.
        if (this.fuse-- <= 0)
        {
        	this.func_70106_y();
        	// The last blast uses ReactionDynamitesize, while the scattered blasts use
        	// LightningDynamitesize.
        	float f = ExplosionConstants.ReactionDynamitesize;
            
            if (!this.field_70170_p.field_72995_K){
            createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
            }
        }
        else
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v, 1.50D, 1.50D, 0.80D, new int[0]);
        }
        if (this.fuse <= 19) {
        	func_70016_h(0, 0, 0);
        }
        // Six scattered blasts, each three calls apart.
        if (this.fuse == 18) {
        	explode();
        }
        if (this.fuse == 15) {
        	explode();
        }
        if (this.fuse == 12) {
        	explode();
        }
        if (this.fuse == 9) {
        	explode();
        }
        if (this.fuse == 6) {
        	explode();
        }
        if (this.fuse == 3) {
        	explode();
        }
    }

    private void explode()
    {
    	
    	int number = 10;
		// nextInt(10) gives 0..9, and subtracting 10 / 2 = 5 gives offsets from -5 to +4; for
		// example, a roll of 7 gives +2.
		double x = this.field_70165_t + this.field_70170_p.field_73012_v.nextInt(number) - (number / 2);
		double y;
		double z = this.field_70161_v + this.field_70170_p.field_73012_v.nextInt(number) - (number / 2);
		
		// Checks the column downward from 1 to 13 blocks below, using each block's default state
		// rather than the placed state. The first block that passes func_185913_b sets y one block
		// above it: a match 3 below gives y = field_70163_u - 2.
		if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u - 1.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
			    y = this.field_70163_u;
			}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u - 2.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
		    y = this.field_70163_u -1;
		}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u - 3.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
		    y = this.field_70163_u -2;
		}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u - 4.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
		    y = this.field_70163_u -3;
		}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u - 5.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
		    y = this.field_70163_u -4;
		}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u - 6.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
		    y = this.field_70163_u -5;
		}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u - 7.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
		    y = this.field_70163_u -6;
		}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u - 8.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
		    y = this.field_70163_u -7;
		}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u - 9.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
		    y = this.field_70163_u -8;
		}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u - 10.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
			    y = this.field_70163_u -9;
		}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u - 11.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
		    y = this.field_70163_u -10;
		}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u - 12.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
		    y = this.field_70163_u -11;
		}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u - 13.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
		    y = this.field_70163_u -12;
		}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u + 1.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
		    y = this.field_70163_u;
		}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u + 2.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
		    y = this.field_70163_u + 1;
		}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u + 3.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
		    y = this.field_70163_u + 2;
		}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u + 4.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
		    y = this.field_70163_u + 3;
		}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u + 5.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
		    y = this.field_70163_u + 4;
		}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u + 6.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
		    y = this.field_70163_u + 5;
		}
		else if (this.field_70170_p.func_180495_p(new BlockPos(x, this.field_70163_u + 7.0D,  z)).func_177230_c().func_176223_P().func_185913_b()) {
		    y = this.field_70163_u + 6;
		}
		else {y = this.field_70163_u;}
    	
    	float f = ExplosionConstants.LightningDynamitesize;
        
        // The random rolls above happen even where field_72995_K is true; only building the
        // explosion is skipped there.
        if (!this.field_70170_p.field_72995_K){
        createExplosion(this, x, y, z, f, true);
        }
    }
}
