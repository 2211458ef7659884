/*
 * Defines a primed explosive entity that falls and bounces each tick, counts down a fuse, and when
 * the fuse runs out removes itself and, if field_72995_K is false, detonates an ExplosionGroveTNT
 * at its coordinates. Construction seeds the fuse from ExplosionConstants.GroveTNTfuse, and the
 * positioned constructor adds a small random sideways push and an upward kick. func_70071_h_
 * drives the countdown, and explode hands off to createExplosion and newExplosion, which run the
 * blast in two phases and send an SPacketExplosion to nearby players. The fuse is the only state
 * written to and read from NBT.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionGroveTNT;

public class EntityGroveTNTPrimed extends Entity {
   
	/**
	 * Ticks left before detonation. It is decremented once per func_70071_h_ and saved as a single
	 * byte.
	 */
	public int fuse; 
    /**
     * Set only by the positioned constructor and returned by func_94083_c.
     */
    private EntityLivingBase tntPlacedBy;
 
	/**
	 * Passes damagesTerrain for both flags of newExplosion, so one boolean decides whether the
	 * affected blocks stay in the packets sent to players.
	 */
	public ExplosionGroveTNT createExplosion(Entity entityIn, double x, double y, double z, float strength, boolean damagesTerrain) {
	       return newExplosion(entityIn, x, y, z, strength, damagesTerrain, damagesTerrain);
	}
	
	public ExplosionGroveTNT newExplosion(Entity entityIn, double x, double y, double z, float strength, boolean causesFire, boolean damagesTerrain) { 
	       ExplosionGroveTNT explosion = new ExplosionGroveTNT(this.field_70170_p, entityIn, x, y, z, strength);	       
           // isSmoking is set before either explosion phase runs, so both phases see it.
           explosion.isSmoking = damagesTerrain;
	       explosion.doExplosionA();
	       explosion.doExplosionB(true);
	       
	       // The clear runs after doExplosionB, so it only empties the list the packets below
	       // carry. With damagesTerrain false, each client receives no block positions.
	       if(!damagesTerrain)
	       {
	           explosion.affectedBlockPositions.clear();
	       }
	                 
	       // Each player whose func_70092_e value to (x, y, z) is under 4096 gets a packet with
	       // the affected blocks and that player's own entry from func_77277_b. The cast requires
	       // every listed player to be an EntityPlayerMP.
	       for (EntityPlayer entityplayer : this.field_70170_p.field_73010_i)
	       {
	           if (entityplayer.func_70092_e(x, y, z) < 4096.0D)
	           {
	               ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(x, y, z, strength, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
	           }
	       }
	       
	       return explosion;
	}
    
    /**
     * Used on its own and as the first step of the positioned constructor. field_70143_R is
     * derived from field_70131_O after the size call, so it uses whatever that call left there.
     */
    public EntityGroveTNTPrimed(World world){
        super(world);
        fuse = ExplosionConstants.GroveTNTfuse;
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = this.field_70131_O / 2.0F;
    }

    /**
     * Copies the same coordinates into field_70169_q/r/s, so both sets of coordinates agree on the
     * first tick.
     */
    public EntityGroveTNTPrimed(World world, double x, double y, double z, EntityLivingBase igniter){
        this(world);
        this.func_70107_b(x, y, z);
        // f is a random angle in [0, 2π). The first and third fields get -sin f and -cos f scaled
        // by 0.02, a push of length 0.02 in a random horizontal direction; for example, f = 0
        // gives 0 and -0.02. The middle field starts at 0.2.
        float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (double)(-((float)Math.sin((double)f)) * 0.02F);
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (double)(-((float)Math.cos((double)f)) * 0.02F);
        this.fuse = ExplosionConstants.GroveTNTfuse;
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.tntPlacedBy = igniter;
    }

    protected void func_70088_a(){}

    protected boolean func_70041_e_(){
        return false;
    }

    /**
     * Returns true if other entities should be prevented from moving through this entity.
     */
    public boolean func_70067_L(){
        return !this.field_70128_L;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_(){
        // Saves the coordinates before moving, so field_70169_q/r/s hold this tick's pre-move
        // position.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // The vertical value loses 0.04 before the move, then all three are scaled by 0.98. A
        // starting 0.2 becomes 0.16 for the move and 0.1568 afterwards.
        this.field_70181_x -= 0.03999999910593033D;
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        // While field_70122_E is true, the sideways values are damped by a further 0.7 and the
        // vertical one flips sign at half size; for example, -0.3 becomes 0.15.
        if (this.field_70122_E){
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }

        // Post-decrement compares the old value. A fuse of N gives N ticks of particles and
        // detonates on tick N+1, when the old value is 0.
        if (this.fuse-- <= 0){
            this.func_70106_y();
                    
            // func_70106_y above runs regardless, but the explosion is created only when
            // field_72995_K is false.
            if (!this.field_70170_p.field_72995_K) {
                this.explode();

            }
        }
        else{
        	// One REDSTONE particle per running tick, one block above the coordinates.
        	this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 0.2D, 0.5D, 0.2D, new int[0]);
        }
    }

    private void explode(){
        float f = ExplosionConstants.GroveTNTsize;
        // Always passes true, so the affected block list is kept in the packets.
        this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void func_70014_b(NBTTagCompound compound){
        // The cast keeps only the low byte. Fuses from 0 to 127 round-trip, but 200 is stored as
        // -56, and once read back it detonates on the next tick.
        compound.func_74774_a("Fuse", (byte)this.fuse);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(NBTTagCompound compound){
        this.fuse = compound.func_74771_c("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize(){
        return 0.0F;
    }

    /**
     * Returns the igniter given to the positioned constructor, or null for an entity built with
     * the world-only constructor.
     */
    public EntityLivingBase func_94083_c(){
        return this.tntPlacedBy;
    }
}
