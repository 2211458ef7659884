/*
 * Simulates a primed explosive entity whose fuse length, launch motion, fall rate, explosion size,
 * impact blast and pass-through offset all come from ExplosionConstants. The igniter constructor
 * chains to the world-only one and then sets position and launch velocity. After that,
 * func_70071_h_ runs each tick: it applies gravity and drag, moves the entity, bounces it,
 * optionally blasts on ground contact, counts the fuse down and emits redstone particles in bands
 * keyed to the remaining fuse. When the fuse runs out and field_72995_K is false, explode calls
 * createExplosion, which hands off to newExplosion to run an ExplosionCustomTNT and send an
 * SPacketExplosion to nearby players.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import java.util.Iterator;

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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionCustomTNT;

/**
 * Keeps its own fuse counter and two per-instance flags copied from ExplosionConstants.
 * func_70071_h_ is the only place the counter is decremented and where onImpact takes effect.
 * GhostTNT is read once, by the world-only constructor.
 */
public class EntityCustomTNTPrimed extends Entity
{
    /**
     * Ticks left before the fuse blast. func_70071_h_ compares it before decrementing, so a value
     * of N blasts on tick N+1. It is public and restored from NBT, so it can exceed the current
     * CustomTNTfuseLength; in that case no particle band matches until it falls to that length.
     */
    public int fuse;
    /**
     * Set only by the igniter constructor and returned by func_94083_c. It stays null for
     * instances built with the world-only constructor, and func_70014_b does not write it.
     */
    private EntityLivingBase tntPlacedBy;
    /**
     * Copied from the config when the instance is created, so a later change to
     * CustomTNTexplodesOnImpactToGround alone does not reach existing entities; it is not written
     * to NBT either. When true, the first server tick that ends with field_70122_E set blasts at
     * once, whatever the fuse reads.
     */
    public boolean onImpact = ExplosionConstants.CustomTNTexplodesOnImpactToGround;
    /**
     * Field initialisers run right after the super call and before the constructor body, so the
     * world-only constructor already sees the config value here. It is read only there, so
     * changing the field after construction leaves the field_70143_R value untouched.
     */
    public boolean GhostTNT = ExplosionConstants.CustomTNTfallsThroughBlocks;
	
	/**
	 * Passes isSmoking as both isFlaming and isSmoking. explode calls it with true, so on the fuse
	 * path the affected block list is kept and sent to players.
	 */
	public ExplosionCustomTNT createExplosion(Entity explosionEntity, double posX, double posY, double posZ, float power, boolean isSmoking){
		return newExplosion(explosionEntity, posX, posY, posZ, power, isSmoking, isSmoking);
	}
	
	/**
	 * Builds an ExplosionCustomTNT on this entity's field_70170_p at the given point and power,
	 * with explosionEntity handed through as its source. It then runs both explosion stages and
	 * notifies players, and returns the same explosion object so the caller can read its results.
	 */
	public ExplosionCustomTNT newExplosion(Entity explosionEntity, double posX, double posY, double posZ, float power, boolean isFlaming, boolean isSmoking){
        ExplosionCustomTNT explosion = new ExplosionCustomTNT(this.field_70170_p, explosionEntity, posX, posY, posZ, power);
        
        explosion.isSmoking = isSmoking;

        // doExplosionA is called before doExplosionB(true), and the list trimming and packet
        // sending below happen only after both have returned. Any use either stage makes of
        // affectedBlockPositions therefore sees the full list.
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        // With isSmoking false the list is emptied after the explosion has already run, so the
        // packets below carry no block positions. On the fuse path isSmoking is true and the list
        // is sent intact.
        if (!(isSmoking))
        {
            explosion.affectedBlockPositions.clear();
        }
        
        // Raw Iterator over field_73010_i of the same world. Each entry is cast to EntityPlayer
        // and then to EntityPlayerMP, and any entry of another type throws ClassCastException.
        // explode reaches this only when field_72995_K is false.
        Iterator iterator = this.field_70170_p.field_73010_i.iterator();

        while (iterator.hasNext())
        {
   	 EntityPlayer entityplayer = (EntityPlayer)iterator.next();

            // Only players whose func_70092_e to the blast point is below 4096.0 get a packet.
            // Each packet carries the position, the power, the possibly cleared block list, and
            // the Vec3d that func_77277_b maps to that player.
            if (entityplayer.func_70092_e(posX, posY, posZ) < 4096.0D)
            {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(posX, posY, posZ, power, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
            }
        }

      return explosion;
    }
	
	/**
	 * Sets the fuse, sets field_70156_m, gives a 0.98 by 0.98 size through func_70105_a, and then
	 * chooses the field_70143_R value. The igniter constructor runs all of this first and then
	 * sets position, motion and the fuse on top.
	 */
	public EntityCustomTNTPrimed(World worldIn)
    {
        super(worldIn);
        this.fuse = ExplosionConstants.CustomTNTfuseLength;
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        // Both branches start from half of field_70131_O, and GhostTNT subtracts a further 60.0.
        // For a field_70131_O of 0.98 this gives 0.49 normally and -59.51 with GhostTNT. The
        // choice is fixed once the constructor returns.
        if(GhostTNT) {
        	this.field_70143_R = this.field_70131_O / 2.0F - 60.0F;
        } else {
        	this.field_70143_R = this.field_70131_O / 2.0F;
        }
    }

    /**
     * Places the entity at x, y, z, gives it a random horizontal push and an upward one, and
     * stores igniter. igniter may be null; func_94083_c then returns null as-is.
     */
    public EntityCustomTNTPrimed(World worldIn, double x, double y, double z, EntityLivingBase igniter)
    {
        this(worldIn);
        this.func_70107_b(x, y, z);
        
        // Uniform angle in [0, 2π) from Math.random. Sine drives the X push and cosine the Z push,
        // so the horizontal speed is 0.02 times the size of CustomTNTradiusOfMovementOnXaxis, up
        // to float rounding, and only its direction varies.
        float angle = (float)(Math.random() * Math.PI * 2.0D);
        // Both X and Z scale by CustomTNTradiusOfMovementOnXaxis. With that constant at 1 and an
        // angle of π/2, X gets -0.02 and Z about zero; at an angle of π, X is about zero and Z
        // gets +0.02.
        this.field_70159_w = (double)(-((float)Math.sin(angle)) * 0.02F * 1.0F * ExplosionConstants.CustomTNTradiusOfMovementOnXaxis);
        // Starting upward speed is 0.2, written as its float-rounded double, times
        // CustomTNTjumpHeight. With a jump height of 2 the entity starts moving up at about 0.4.
        this.field_70181_x = (double)(0.20000000298023224D * ExplosionConstants.CustomTNTjumpHeight);
        this.field_70179_y = (double)(-((float)Math.cos(angle)) * 0.02F * 1.0F * ExplosionConstants.CustomTNTradiusOfMovementOnXaxis);
        this.fuse = ExplosionConstants.CustomTNTfuseLength;
        
        // Seeds field_70169_q/r/s with the spawn point so they agree with the position set by
        // func_70107_b until the first tick overwrites them.
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.tntPlacedBy = igniter;
    }

    /**
     * Empty override, so no extra setup happens here. The only state this class saves is the fuse,
     * through func_70014_b and func_70037_a.
     */
    @Override
    protected void func_70088_a()
    {
    }

    /**
     * returns if this entity triggers Block.onEntityWalking on the blocks they walk on. used for spiders and wolves to
     * prevent them from trampling crops
     */
    @Override
    protected boolean func_70041_e_()
    {
        return false;
    }

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    @Override
    public boolean func_70067_L()
    {
        // True until field_70128_L is set. Both the impact and fuse paths set it through
        // func_70106_y, after which the entity stops reporting itself as blocking others.
        return !this.field_70128_L;
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_()
    {
        // Copied before gravity changes the velocity and before func_70091_d moves the entity, so
        // these three hold the position from the start of the tick.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // Gravity step: 0.04, float-rounded, times CustomTNTfallingSpeed is taken off the vertical
        // speed before the move. With a falling speed of 1 and a fresh launch speed of 0.2, this
        // tick moves with 0.16, and drag then leaves 0.1568 for the next tick.
        this.field_70181_x -= (0.03999999910593033D * ExplosionConstants.CustomTNTfallingSpeed);
        // Moves with the velocity after gravity but before drag, so the drag and bounce below only
        // shape the next tick's movement.
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        // Drag of 0.98 per tick on all three axes, applied every tick whether or not field_70122_E
        // is set.
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        // When field_70122_E is set after the move, horizontal speed drops to 70% and vertical
        // speed is reversed and halved. A downward -0.3 becomes an upward 0.15, so the entity
        // bounces with less height each time.
        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }
        
        // The impact explosion uses a null source entity and CustomTNTsize. It runs only on the
        // server, and no packet is sent to players, unlike the fuse path.
        if(onImpact == true) {
        	// Requires onImpact and field_70122_E together, checked after this tick's move and
        	// bounce, so the blast point is the position after the move. The power matches the
        	// fuse blast, since explode only multiplies CustomTNTsize by 1.0.
        	if(field_70122_E == true && !this.field_70170_p.field_72995_K) {
                float size = ExplosionConstants.CustomTNTsize;
                ExplosionCustomTNT explosion = new ExplosionCustomTNT(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);

                explosion.doExplosionA();
                explosion.doExplosionB(true);
                // The entity is marked dead, so the fuse check below does not blast again in this
                // same tick.
                this.func_70106_y();
        	}
        }

        // Post-decrement: the current value is compared, then fuse drops by one either way. With
        // fuse 2 the checks see 2, then 1, then 0, so the blast comes on the third tick and leaves
        // fuse at -1.
        if (this.fuse-- <= 0 && !this.field_70128_L)
        {
            // Marked dead before the field_72995_K check, whatever its value. The blast itself is
            // created only when field_72995_K is false, so the explosion and its packets come from
            // that side alone.
            this.func_70106_y();

            if (!this.field_70170_p.field_72995_K)
            {
                this.explode();
            }
        }
        else
        // Redstone particles above the TNT, changing colour as the fuse burns down
        {if (((fuse <= (ExplosionConstants.CustomTNTfuseLength)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 10)))) {
	        EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
	        double x = this.field_70165_t;
	        double y = this.field_70163_u + 1.0D;
	        double z = this.field_70161_v;
	        double speedX = (double)0.0F;
	        double speedY = (double)0.0F;
	        double speedZ = (double)0.0F;
	        this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
        }
            // From here to CustomTNTfuseLength - 320, the 10-tick bands repeat an eight-step cycle
            // of speed triples every 80 ticks: (4,5,0), (0.5,2,2), (4,0.5,0), (0.2,0.5,0.2),
            // (2,0.5,2), (2,2,2), (-2,-2,-2), then (0,0,0).
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 10)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 20))) {
             EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
             double x = this.field_70165_t;
             double y = this.field_70163_u + 1.0D;
             double z = this.field_70161_v;
             double speedX = (double)4.0F;
             double speedY = (double)5.0F;
             double speedZ = (double)0.0F;
             this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
            }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 20)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 30))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 0.5D;
                double speedY = 2.0D;
                double speedZ = 2.0D;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 30)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 40))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = (double)4.0F;
                double speedY = 0.5D;
                double speedZ = (double)0.0F;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 40)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 50))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 0.2D;
                double speedY = 0.5D;
                double speedZ = 0.2D;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 50)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 60))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 2;
                double speedY = 0.5D;
                double speedZ = 2;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 60)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 70))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 2;
                double speedY = 2;
                double speedZ = 2;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 70)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 80))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = -2;
                double speedY = -2;
                double speedZ = -2;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 80)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 90))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = (double)0.0F;
                double speedY = (double)0.0F;
                double speedZ = (double)0.0F;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 90)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 100))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = (double)4.0F;
                double speedY = (double)5.0F;
                double speedZ = (double)0.0F;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 100)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 110))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 0.5D;
                double speedY = 2.0D;
                double speedZ = 2.0D;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 110)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 120))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = (double)4.0F;
                double speedY = 0.5D;
                double speedZ = (double)0.0F;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 120)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 130))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 0.2D;
                double speedY = 0.5D;
                double speedZ = 0.2D;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 130)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 140))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 2;
                double speedY = 0.5D;
                double speedZ = 2;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 140)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 150))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 2;
                double speedY = 2;
                double speedZ = 2;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 150)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 160))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = -2;
                double speedY = -2;
                double speedZ = -2;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 160)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 170))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = (double)0.0F;
                double speedY = (double)0.0F;
                double speedZ = (double)0.0F;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 170)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 180))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = (double)4.0F;
                double speedY = (double)5.0F;
                double speedZ = (double)0.0F;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 180)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 190))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 0.5D;
                double speedY = 2.0D;
                double speedZ = 2.0D;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 190)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 200))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = (double)4.0F;
                double speedY = 0.5D;
                double speedZ = (double)0.0F;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 200)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 210))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 0.2D;
                double speedY = 0.5D;
                double speedZ = 0.2D;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 210)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 220))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 2;
                double speedY = 0.5D;
                double speedZ = 2;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 220)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 230))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 2;
                double speedY = 2;
                double speedZ = 2;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 230)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 240))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = -2;
                double speedY = -2;
                double speedZ = -2;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 240)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 250))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = (double)0.0F;
                double speedY = (double)0.0F;
                double speedZ = (double)0.0F;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 250)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 260))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = (double)4.0F;
                double speedY = (double)5.0F;
                double speedZ = (double)0.0F;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 260)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 270))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 0.5D;
                double speedY = 2.0D;
                double speedZ = 2.0D;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 270)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 280))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = (double)4.0F;
                double speedY = 0.5D;
                double speedZ = (double)0.0F;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 280)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 290))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 0.2D;
                double speedY = 0.5D;
                double speedZ = 0.2D;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 290)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 300))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 2;
                double speedY = 0.5D;
                double speedZ = 2;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 300)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 310))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 2;
                double speedY = 2;
                double speedZ = 2;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 310)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 320))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = -2;
                double speedY = -2;
                double speedZ = -2;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            // From CustomTNTfuseLength - 320 the bands widen to 40 ticks but keep the same order
            // of speed triples, so one full cycle now spans 320 ticks. Neighbouring bands still
            // share their edge value.
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 320)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 360))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = (double)0.0F;
                double speedY = (double)0.0F;
                double speedZ = (double)0.0F;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 360)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 400))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = (double)4.0F;
                double speedY = (double)5.0F;
                double speedZ = (double)0.0F;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 400)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 440))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 0.5D;
                double speedY = 2.0D;
                double speedZ = 2.0D;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 440)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 480))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = (double)4.0F;
                double speedY = 0.5D;
                double speedZ = (double)0.0F;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 480)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 520))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 0.2D;
                double speedY = 0.5D;
                double speedZ = 0.2D;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 520)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 560))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 2;
                double speedY = 0.5D;
                double speedZ = 2;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 560)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 600))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = 2;
                double speedY = 2;
                double speedZ = 2;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 600)) && (fuse >= (ExplosionConstants.CustomTNTfuseLength  - 640))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = -2;
                double speedY = -2;
                double speedZ = -2;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
            // Open-ended last band: any fuse at or below CustomTNTfuseLength - 640 still gets a
            // zero-speed particle. With a length of 1000, every value from 360 down to 0 lands
            // here, so long fuses keep emitting to the end.
            if ((fuse <= (ExplosionConstants.CustomTNTfuseLength - 640))) {
                EnumParticleTypes particle = EnumParticleTypes.REDSTONE;
                double x = this.field_70165_t;
                double y = this.field_70163_u + 1.0D;
                double z = this.field_70161_v;
                double speedX = (double)0.0F;
                double speedY = (double)0.0F;
                double speedZ = (double)0.0F;
                this.field_70170_p.func_175688_a(particle, x, y, z, speedX, speedY, speedZ, new int[0]);
               }
        }
    }

    /**
     * Fuse-path blast, reached only from the fuse branch when field_72995_K is false. Unlike the
     * impact blast, it passes this entity as the source and turns smoking on.
     */
    private void explode()
    {
    	// Multiplying by 1.0F leaves the configured size unchanged; a CustomTNTsize of 4.0 gives
    	// power 4.0.
    	float power = 1.0F * ExplosionConstants.CustomTNTsize;
    	this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, power, true);
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    protected void func_70014_b(NBTTagCompound tagCompund)
    {
        // Stored as a short, so a configured fuse above a byte's range survives a save and load.
        tagCompund.func_74777_a("Fuse", (short)this.fuse);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    protected void func_70037_a(NBTTagCompound tagCompund)
    {
        // Reads back the short written by func_70014_b, widened to int with its sign. A fuse above
        // 32767 wraps on save, so 40000 comes back as -25536, and the entity blasts on its next
        // tick.
        this.fuse = tagCompund.func_74765_d("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;
    }

    /**
     * Returns the stored igniter, possibly null. Neither explosion path uses this value:
     * createExplosion passes this entity as the source, and the impact blast passes null.
     */
    public EntityLivingBase func_94083_c()
    {
        return this.tntPlacedBy;
    }
}
