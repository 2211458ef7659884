/*
 * Defines a large entity that falls each tick, shows a cloud of lava, smoke, flame and explosion
 * particles and keeps itself burning while its fuse counts down. When it lands it is marked dead
 * and, where field_72995_K is false, it calls createExplosion, which goes through newExplosion to
 * run an ExplosionMeteorTNT2 thirty-five blocks above it and send that explosion to nearby
 * players. If the fuse runs out first, the entity is only marked dead and nothing explodes. Only
 * the fuse is written to and read from NBT; the placer is held in memory only.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketExplosion;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionMeteorTNT;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionMeteorTNT2;

public class EntityMeteorTNT2Primed extends Entity
{
    
    /** How long the fuse is */
    public int fuse = ExplosionConstants.MeteorTNTfuse;

    /** The entity that placed this tnt entity. */
    private EntityLivingBase tntPlacedBy;
    
    ExplosionMeteorTNT meteor;
    
    /**
     * Passes par9 as both flags of newExplosion, so smoking and keeping the block list always go
     * together here.
     */
    public ExplosionMeteorTNT2 createExplosion(final Entity par1Entity,final double par2,final double par4,final double par6,final float par8, final boolean par9)
    {
        return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
    }
    
    
    /**
    * Creates and runs the explosion, then sends it to every player within 64 blocks.
    */
   public ExplosionMeteorTNT2 newExplosion(final Entity par1Entity, final double par2, final double par4, final double par6, final float par8, final boolean par9, final boolean par10)
   {
       // par9 of this method is never read; par10 alone decides isSmoking and whether the block
       // list is kept.
       final ExplosionMeteorTNT2 explosion = new ExplosionMeteorTNT2(this.field_70170_p, par1Entity, par2, par4, par6, par8);
       explosion.isSmoking = par10;
       // doExplosionA runs before doExplosionB(true); the packets below read
       // affectedBlockPositions and func_77277_b after both have run.
       explosion.doExplosionA();
       explosion.doExplosionB(true);

       // With par10 false the block list is emptied before any packet is built, so every packet
       // sent carries no block positions.
       if (!par10)
       {
           explosion.affectedBlockPositions.clear();
       }

       // The cast to EntityPlayerMP in this loop needs server-side player objects, which is why
       // both callers only get here when field_72995_K is false.
       for (final EntityPlayer entityplayer : (List<EntityPlayer>) this.field_70170_p.field_73010_i)
       {
           // func_70092_e gives squared distance, so 4096 is 64 squared: a player 60 blocks away
           // gives 3600 and gets a packet, one 65 blocks away gives 4225 and does not.
           if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D)
           {
               ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
           }
       }

       // The explosion is returned after it has already run, so callers only read its results.
       return explosion;
   }
    
    
    /**
     * Sets a 4.9 by 4.9 size; field_70143_R is then set to one eighth of field_70131_O.
     */
    public EntityMeteorTNT2Primed(final World par1World)
    {
        super(par1World);
        this.field_70156_m = true;
        this.func_70105_a(4.9F, 4.9F);
        this.field_70143_R = this.field_70131_O / 8.0F;
    }

    /**
     * Spawns the entity at the given point with a small random horizontal step and no vertical
     * speed, recording the placer.
     */
    public EntityMeteorTNT2Primed(final World par1World, final double par2, final double par4, final double par6, final EntityLivingBase par8EntityLivingBase)
    {
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        // The angle lies in [0, 2π), so the horizontal step has length 0.02 in a random direction,
        // e.g. an angle of 0 gives a step of (0, 0, -0.02).
        final float vel = (float) (Math.random()*Math.PI*2D);
        this.field_70159_w = -(float)Math.sin(vel) * 0.02F;
        this.field_70181_x = 0D;
        this.field_70179_y = -(float)Math.cos(vel) * 0.02F;
        this.fuse = ExplosionConstants.MeteorTNTfuse;
        // Setting the previous-position fields to the spawn point means the first tick starts with
        // no gap between old and new position.
        this.field_70169_q = par2;
        this.field_70167_r = par4;
        this.field_70166_s = par6;
        this.tntPlacedBy = par8EntityLivingBase;
    }

    @Override
	protected void func_70088_a(){}

    /**
     * returns if this entity triggers Block.onEntityWalking on the blocks they walk on. used for spiders and wolves to
     * prevent them from trampling crops
     */
    protected boolean func_70041_e_()
    {
        // Always false, so the blocks this entity moves over are not told that it walked on them.
        return false;
    }

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    public boolean func_70067_L()
    {
        // Blocks other entities until field_70128_L becomes true.
        return !this.field_70128_L;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {

    	// The current position is copied into the previous-position fields before the move, so
    	// after the move they hold where the entity was at the start of this tick.
    	this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // The vertical step drops by 0.17 each tick and is then scaled by 0.98: from 0 it becomes
        // -0.17 for the first move and -0.1666 after, then -0.3366 for the second move and about
        // -0.3299 after.
        this.field_70181_x -= 0.17D;

        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        // Horizontal steps are zeroed right after the move, so the 0.02 drift set in the
        // constructor only applies to the first tick.
        this.field_70159_w *= 0.0D;
        this.field_70181_x *= 0.98F;
        this.field_70179_y *= 0.0D;


        // The landing branch has no return, so the same tick still goes on to the fuse check
        // below, which decrements the fuse and may spawn particles and call func_70015_d after the
        // entity has been marked dead.
        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.0D;
            this.field_70179_y *= 0.0D;
            // Flips and scales the vertical step by -1.5, e.g. -0.33 becomes 0.495.
            this.field_70181_x *= -1.5D;
            this.func_70106_y();

            float size = ExplosionConstants.MeteorTNTsize;

            if (!this.field_70170_p.field_72995_K)
            {
                // The explosion is centred 35 blocks above the landing point, with this entity as
                // its source and the smoking flag set.
                this.createExplosion(this, this.field_70165_t, this.field_70163_u+35D, this.field_70161_v, size, true);
            }

        }



        // The post-decrement compares the old value: with fuse 3 the checks see 3, 2 and 1 and
        // show particles, and the fourth tick sees 0 and marks the entity dead, so it lasts fuse
        // plus one ticks unless it lands sooner.
        if (this.fuse-- <= 0)
        {
            // Running out of fuse only marks the entity dead; no explosion is made on this path.
            this.func_70106_y();
        }
        else
        {
        	
        	// Particles are spawned every tick while fuse remains, with no side check; the lava
        	// points sit up to 3 blocks out on x and z and 2 to 7 blocks above the entity.
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u + 7D, this.field_70161_v, 0D, 0D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t + 3D, this.field_70163_u + 2D, this.field_70161_v, 0D, 0D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u + 4D, this.field_70161_v + 3D, 0D, 0D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t - 3D, this.field_70163_u + 4D, this.field_70161_v, 0D, 0D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u + 5D, this.field_70161_v -3D, 0D, 0D, 0D, new int[0]);
        	
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t + 3D, this.field_70163_u + 4.3D, this.field_70161_v, 0D, 0D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u + 2D, this.field_70161_v + 3D, 0D, 0D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t - 3D, this.field_70163_u + 4D, this.field_70161_v + 2D, 0D, 0D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t + 1D, this.field_70163_u + 3.5D, this.field_70161_v -3D, 0D, 0D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t + 3D, this.field_70163_u + 6.5D, this.field_70161_v +3D, 0D, 0D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t - 3D, this.field_70163_u + 4.5D, this.field_70161_v - 3D, 0D, 0D, 0D, new int[0]);
        	
        	// Smoke is spawned in a ring 7 blocks up, at offsets of 1, 2 and 3 blocks on x and z,
        	// each with an upward speed of 1.
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 7D, this.field_70161_v, 0D, 1D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 1D, this.field_70163_u + 7D, this.field_70161_v, 0D, 1D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 7D, this.field_70161_v + 1D, 0D, 1D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 1D, this.field_70163_u + 7D, this.field_70161_v, 0D, 1D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 7D, this.field_70161_v - 1D, 0D, 1D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 1D, this.field_70163_u + 7D, this.field_70161_v + 1D, 0D, 1D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 1D, this.field_70163_u + 7D, this.field_70161_v + 1D, 0D, 1D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 1D, this.field_70163_u + 7D, this.field_70161_v - 1D, 0D, 1D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 1D, this.field_70163_u + 7D, this.field_70161_v - 1D, 0D, 1D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 3D, this.field_70163_u + 7D, this.field_70161_v , 0D, 1D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 3D, this.field_70163_u + 7D, this.field_70161_v, 0D, 1D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 7D, this.field_70161_v + 3D, 0D, 1D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 7D, this.field_70161_v - 3D, 0D, 1D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 2D, this.field_70163_u + 7D, this.field_70161_v + 2D, 0D, 1D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + 2D, this.field_70163_u + 7D, this.field_70161_v - 2D, 0D, 1D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 2D, this.field_70163_u + 7D, this.field_70161_v + 2D, 0D, 1D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t - 2D, this.field_70163_u + 7D, this.field_70161_v - 2D, 0D, 1D, 0D, new int[0]);
        	
        	// Flames carry an upward speed of 0.5; two of them start below the entity, at 0.5 and
        	// 1 block down.
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t+0.5D, this.field_70163_u + 7D, this.field_70161_v, 0D, 0.5D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + 3D, this.field_70163_u + 2D, this.field_70161_v+1D, 0D, 0.5D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + 1D, this.field_70163_u + 4D, this.field_70161_v + 3D, 0D, 0.5D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t - 3D, this.field_70163_u + 4D, this.field_70161_v+1D, 0D, 0.5D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 5D, this.field_70161_v -3D, 0D, 0.5D, 0D, new int[0]);
        	
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + 3D, this.field_70163_u + 4.3D, this.field_70161_v, 0D, 0.5D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 2D, this.field_70161_v + 3D, 0D, 0.5D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t - 3D, this.field_70163_u + 4D, this.field_70161_v + 2D, 0D, 0.5D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t+2D, this.field_70163_u - 0.5D, this.field_70161_v -3D, 0D, 0.5D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + 3D, this.field_70163_u + 6.5D, this.field_70161_v +2D, 0D, 0.5D, 0D, new int[0]);
        	this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t - 3D, this.field_70163_u - 1D, this.field_70161_v - 3D, 0D, 0.5D, 0D, new int[0]);
        	
        	// A single EXPLOSION_HUGE particle is placed 3.5 blocks above the entity each tick,
        	// with no speed.
        	this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u + 3.5D, this.field_70161_v, 0D, 0D, 0D, new int[0]);
            
        	// func_70015_d(15) is called on every tick the fuse has not run out.
        	this.func_70015_d( 15 );
        }
    }

    
    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void func_70014_b(final NBTTagCompound par1NBTTagCompound)
    {
        // The byte cast keeps only the low 8 bits, so the saved fuse lies in -128..127; a fuse of
        // 200 is saved as -56.
        par1NBTTagCompound.func_74774_a("Fuse", (byte) this.fuse);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(final NBTTagCompound par1NBTTagCompound)
    {
        // A negative fuse read back here makes the first fuse check in func_70071_h_ mark the
        // entity dead.
        this.fuse = par1NBTTagCompound.func_74771_c("Fuse");
    }

    /**
     * Client-only; always returns 0.
     */
    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;
    }

    /**
     * returns null or the entityliving it was placed or ignited by
     */
    public EntityLivingBase func_94083_c()
    {
        // Null when the entity was built with the one-argument constructor, which never sets
        // tntPlacedBy.
        return this.tntPlacedBy;
    }
}
