/*
 * Models a primed explosive as a moving entity, and its int fuse drives everything it does. Each
 * call to func_70071_h_ moves it by its speed fields with damping and a bounce when field_70122_E
 * is set. The same call plays sounds when the fuse equals listed or random values. While the fuse
 * is still above zero, each call also spawns 25 flame particles and shifts the time read from
 * field_70170_p. When the fuse runs out, the call runs func_70106_y and then explode(), which runs
 * two explosion objects and then portal(); portal() writes a 4x5 block frame above the entity and
 * clears the planes on both sides of it. Only the fuse goes to and from NBT, and it is stored as a
 * byte.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionHellsGate;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionParticleFire;

public class EntityHellsGatePrimed extends Entity
{

    /**
     * Drops by one per call to func_70071_h_ through the post-decrement in its last check. The
     * call that enters with 0 is the one that detonates, so a start value of N gives N+1 calls in
     * total. It is saved as a byte, so only values in -128..127 load back unchanged; 200 is
     * written as -56.
     */
    public int fuse;
    
	/**
	 * Set only by the five-argument constructor and returned by func_94083_c. It is not written to
	 * NBT, so an entity built by the one-argument constructor, including one restored from saved
	 * data, holds null here.
	 */
	private EntityLivingBase tntPlacedBy;
	
	/**
	 * Java runs this initialiser after super(world) returns and before the constructor body, so
	 * func_175694_M is called on whatever field_70170_p holds at that moment.
	 */
	BlockPos spawn = field_70170_p.func_175694_M();

    /**
     * Base constructor, also chained by the positioned one through this(world). It starts the fuse
     * at ExplosionConstants.HellsGatefuse before any position or speed is set.
     */
    public EntityHellsGatePrimed(World world)
    {
        super(world);
        this.fuse = ExplosionConstants.HellsGatefuse;
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        // Reads field_70131_O after the func_70105_a call above, so it takes half of whatever
        // value is there once that call returns. Swapping the two lines would change what is read.
        this.field_70143_R = this.field_70131_O / 2.0F;
    }

    /**
     * Places the entity at x, y, z with a small random sideways push and a fixed upward one, and
     * records the placer for func_94083_c.
     */
    public EntityHellsGatePrimed(World world, double x, double y, double z, EntityLivingBase tntPlacedBy)
    {
        this(world);
        this.func_70107_b(x, y, z);
        // f is an angle in [0, 2π); the next lines turn it into a sideways speed of length 0.02,
        // since sin² + cos² = 1. For f = π/2, sin is 1 and cos is about 0, which gives -0.02 on
        // the first axis and about 0 on the third.
        float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (double)(-((float)Math.sin((double)f)) * 0.02F);
        // The float nearest 0.2, widened to double. It is the starting upward speed that the
        // per-call subtraction of 0.04 wears down.
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (double)(-((float)Math.cos((double)f)) * 0.02F);
        this.fuse = ExplosionConstants.HellsGatefuse;
        // Makes the three fields that func_70071_h_ later fills with pre-move coordinates start
        // equal to the given x, y and z, so they agree with the position before the first call.
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.tntPlacedBy = tntPlacedBy;
    }

    protected void func_70088_a() {}

    protected boolean func_70041_e_()
    {
        return false;
    }

    /**
     * Returns true until field_70128_L becomes true.
     */
    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    /**
     * Order within one call: motion first, then the sound checks against the current fuse, then
     * either detonation or the burning-phase effects. The sound checks compare the fuse before it
     * is decremented, so the sound tied to 100 plays on the call that enters with fuse 100.
     */
    public void func_70071_h_()
    {
        // Copies the coordinates into field_70169_q, field_70167_r and field_70166_s before
        // func_70091_d moves the entity, so those fields hold where it stood at the start of this
        // call.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // Subtracts 0.04 before the move and scales by 0.98 after it. Starting from 0.2, the first
        // move uses 0.16; then 0.1568 carries into the next call, which moves by 0.1168.
        this.field_70181_x -= 0.03999999910593033D;
        // Moves by the three speed fields as they stand after the subtraction above and before the
        // 0.98 damping below.
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        // Each component shrinks by 2% per call. A sideways speed of 0.02 falls to 0.0196 after
        // one call and below 0.01 after about 35 calls.
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        // When field_70122_E is true, the two sideways speeds drop to 70% and the vertical speed
        // is reversed and halved, so -0.3 becomes 0.15. This runs after the 0.98 damping, so both
        // factors apply on that call.
        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }
        

        // Nine fixed fuse values give sounds in a set pattern: 100, 88, 76, 68, 60, 52, 44, 40,
        // 36. The fuse falls by exactly one per call, so each listed value is hit once, but only
        // if the fuse started at or above it. A start of 50 plays just 44, 40 and 36.
        if (fuse == 100)
        {
        	ghastScream();
        }
        if (fuse == 88)
        {
        	ghastScream();
        }
        if (fuse == 76)
        {
        	ghastScream();
        }
        if (fuse == 68)
        {
        	ghastScream();
        }
        if (fuse == 60)
        {
        	ghastScream();
        }
        if (fuse == 52)
        {
        	ghastScream();
        }
        if (fuse == 44)
        {
        	ghastScream();
        }
        if (fuse == 40)
        {
        	ghastScream();
        }
        if (fuse == 36)
        {
        	ghastScream();
        }
        // Each of these eight checks draws a fresh value in 0..31, so a check can match only while
        // the fuse is in that range, with a chance of 1/32 per call. The draws are independent, so
        // one call can play several overlapping sounds or none. Over the 32 calls from 31 down to
        // 0, each check fires about once on average.
        if (fuse == this.field_70170_p.field_73012_v.nextInt(32))
        {
        	ghastScream();
        }
        if (fuse == this.field_70170_p.field_73012_v.nextInt(32))
        {
        	ghastScream();
        }
        if (fuse == this.field_70170_p.field_73012_v.nextInt(32))
        {
        	ghastScream();
        }
        if (fuse == this.field_70170_p.field_73012_v.nextInt(32))
        {
        	ghastScream();
        }
        if (fuse == this.field_70170_p.field_73012_v.nextInt(32))
        {
        	ghastScream();
        }
        if (fuse == this.field_70170_p.field_73012_v.nextInt(32))
        {
        	ghastScream();
        }
        if (fuse == this.field_70170_p.field_73012_v.nextInt(32))
        {
        	ghastScream();
        }
        if (fuse == this.field_70170_p.field_73012_v.nextInt(32))
        {
        	ghastScream();
        }

        // Post-decrement: the comparison uses the old value, and the fuse is one lower afterwards.
        // Entering with 1 gives 1 <= 0, which is false, and the fuse becomes 0; the next call
        // enters with 0 and detonates. A negative fuse, such as a wrapped byte read from NBT,
        // detonates on the first call.
        if (fuse-- <= 0)
        {

            // Final sound, then func_70106_y, then explode(). explode() still reads the same
            // coordinate fields, so it acts where the entity stood on this call.
            ghastScream();
            
            this.func_70106_y();
            
                explode();

            // Gets a block position built from the current coordinates, after both explosions and
            // all of portal()'s block writes are done.
            this.field_70170_p.func_175652_B(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v));
            
        }
        else
        {
            
            // Twenty-five identical calls like this one, each drawing three independent angles in
            // [0, 2π), with particles starting 0.5 above the y coordinate. The first and third
            // speeds are -sin and -cos of different angles times 0.4, so each lies in [-0.4, 0.4],
            // but their combined length varies. The middle speed uses tan, which grows without
            // bound near π/2 and 3π/2; an angle of 1.5 gives tan of about 14.1 and a speed near
            // -5.64.
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, (double)(0.4 * -((float)Math.sin((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.tan((double)(float)(Math.random() * Math.PI * 2.0D)))), (double)(0.4 * -((float)Math.cos((double)((float)(Math.random() * Math.PI * 2.0D))))), new int[0]);
            // Called with 15 on every call where the fuse has not yet run out. The detonating call
            // skips it.
            this.func_70015_d(15);
            
            // shift the world time, mostly forward, sometimes back
            int currentTime = (int) this.field_70170_p.func_72820_D();
            // field_70146_Z.nextInt(6) gives 0..5, so the backward shift has a chance of 1/6. The
            // expected change per call is (5*480 - 960)/6 = 240, so 100 burning calls move the
            // time by about 24000 on average. This draw uses field_70146_Z, not the field_73012_v
            // source the sound checks use.
            int roll = this.field_70146_Z.nextInt(6);
            // Both shift values fit in a short; the addition below promotes it to int.
            short shift;
            if(roll == 0){
            	shift = -960;
            } else {
            	shift = 480;
            }
            // With currentTime 6000, a roll of 3 gives 6480 and a roll of 0 gives 5040.
            int newTime = currentTime + shift;
            this.field_70170_p.func_72877_b((long)newTime);
            this.field_70170_p.func_175694_M();
        }
    }
    /**
     * Runs two explosion objects at the current coordinates and then calls portal(). Both
     * explosions get null where the constructor takes an entity.
     */
    private void explode()
    {
    	// Read once and passed to both explosion objects, so the two share one radius.
    	float size = ExplosionConstants.HellsGatesize;
    	
        // ExplosionHellsGate runs only when field_72995_K is false, while ExplosionParticleFire
        // below runs either way. Both call doExplosionA before doExplosionB(true).
        if (!this.field_70170_p.field_72995_K)
        {
        	ExplosionHellsGate explosion = new ExplosionHellsGate(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
        	explosion.doExplosionA();
        	explosion.doExplosionB(true);
        }
        ExplosionParticleFire explosion = new ExplosionParticleFire(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        // Called last, so the frame and cleared cells are written after both explosions have run.
        // portal() repeats the field_72995_K check itself.
        portal();
    }
    
	/**
	 * Builds a 4x5 rectangle one block thick whose bottom row sits at (int)y +
	 * ExplosionConstants.FloatingIslandHeight. The edge is 14 cells of Blocks.field_150343_Z and
	 * the 2x3 inside is Blocks.field_150427_aO with AXIS set. The same 4x5 area is then filled
	 * with Blocks.field_150350_a in the plane on each side. A coin flip picks whether the
	 * rectangle runs along x or along z.
	 */
	private void portal() {
		if (!this.field_70170_p.field_72995_K)
	        {
	        	// nextInt(2) gives 0 or 1, and the value is printed to standard output. 0 picks
	        	// the x-aligned layout and 1 picks the z-aligned one.
	        	int rand = this.field_70170_p.field_73012_v.nextInt(2);
	        	System.out.println(rand);
	        	if(rand == 0){
	        	// In the x-aligned layout every cell is in the plane (int)z, with x offsets -1..+2
	        	// and heights 0..4 above the base. For y = 64.7 and a FloatingIslandHeight of 10,
	        	// the base row is at 74. BlockPos floors the x it gets as a double, but y and z
	        	// are first cast with (int), which rounds toward zero: x = -3.5 maps to -4, while
	        	// z = -3.5 maps to -3.
	        	this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 2, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
		        
		        // Left column at x-1, heights +1..+4. Its top cell at +4 is also a corner of the
		        // top row.
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
		        
		        // Right column at x+2, heights +1..+4, matching the left column.
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 2, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 2, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 2, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 2, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
		        
		      //facing X
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v),Blocks.field_150343_Z.func_176223_P());
		        // This cell and the one before it fill the two middle cells of the top row at +4,
		        // which closes the 14-cell edge.
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v),Blocks.field_150343_Z.func_176223_P());
		        // The six inner cells go through func_180501_a with 2 as the last argument, unlike
		        // the two-argument func_175656_a used for the edge. this.AXIS is the static
		        // property declared at the bottom of the class; this branch sets it to X.
		        this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v),Blocks.field_150427_aO.func_176223_P().func_177226_a(this.AXIS, EnumFacing.Axis.X), 2);
		        this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v),Blocks.field_150427_aO.func_176223_P().func_177226_a(this.AXIS, EnumFacing.Axis.X), 2);
		        this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v),Blocks.field_150427_aO.func_176223_P().func_177226_a(this.AXIS, EnumFacing.Axis.X), 2);
		        this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v),Blocks.field_150427_aO.func_176223_P().func_177226_a(this.AXIS, EnumFacing.Axis.X), 2);
		        this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v),Blocks.field_150427_aO.func_176223_P().func_177226_a(this.AXIS, EnumFacing.Axis.X), 2);
		        this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v),Blocks.field_150427_aO.func_176223_P().func_177226_a(this.AXIS, EnumFacing.Axis.X), 2);
		        
		        
		        //emptyFrame front
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 2, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());       
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 2, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 2, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 2, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 2, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
		        
			    // The six inner cells of the front plane, which bring it to 20.
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
		        
		        
		        //emptyFrame back
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    // Same 20-cell fill as the front plane, here in the plane (int)z - 1, so both
			    // sides of the frame along z get the same treatment.
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 2, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());       
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 2, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 2, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 2, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 2, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    // The six inner cells of the back plane.
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
		        
		        
	        	}else{
	        	//facing Z
		        //base
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v), Blocks.field_150343_Z.func_176223_P());
		        // In the z-aligned layout every cell is in the plane of field_70165_t as floored
		        // by BlockPos. The roles of x and z swap: z offsets run -1..+2 from the truncated
		        // z, and the base row spans all four.
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v + 1), Blocks.field_150343_Z.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v - 1), Blocks.field_150343_Z.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v + 2), Blocks.field_150343_Z.func_176223_P());
		        
		        // Column at z-1, heights +1..+4.
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v - 1), Blocks.field_150343_Z.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v - 1), Blocks.field_150343_Z.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v - 1), Blocks.field_150343_Z.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v - 1), Blocks.field_150343_Z.func_176223_P());
		        
		        // Column at z+2, heights +1..+4.
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v + 2), Blocks.field_150343_Z.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v + 2), Blocks.field_150343_Z.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v + 2), Blocks.field_150343_Z.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v + 2), Blocks.field_150343_Z.func_176223_P());
		        
		        //rest of the frame
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v),Blocks.field_150343_Z.func_176223_P());
		        // This cell and the one before it are the top middle cells at +4. The six inner
		        // cells that follow take AXIS Z and 2 as the last argument of func_180501_a.
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v + 1),Blocks.field_150343_Z.func_176223_P());
		        this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v),Blocks.field_150427_aO.func_176223_P().func_177226_a(this.AXIS, EnumFacing.Axis.Z), 2);
		        this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v),Blocks.field_150427_aO.func_176223_P().func_177226_a(this.AXIS, EnumFacing.Axis.Z), 2);
		        this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v),Blocks.field_150427_aO.func_176223_P().func_177226_a(this.AXIS, EnumFacing.Axis.Z), 2);
		        this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v + 1),Blocks.field_150427_aO.func_176223_P().func_177226_a(this.AXIS, EnumFacing.Axis.Z), 2);
		        this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v + 1),Blocks.field_150427_aO.func_176223_P().func_177226_a(this.AXIS, EnumFacing.Axis.Z), 2);
		        this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v + 1),Blocks.field_150427_aO.func_176223_P().func_177226_a(this.AXIS, EnumFacing.Axis.Z), 2);
		        
		        //emptyFrame front
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());	
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v + 2), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v + 2), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v + 2), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v + 2), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v + 2), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t + 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
		        
		      //emptyFrame back
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());	
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight), (int) this.field_70161_v + 2), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v - 1), Blocks.field_150350_a.func_176223_P());
			    this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v + 2), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v + 2), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v + 2), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v + 2), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 4), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 1), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 2), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
		        this.field_70170_p.func_175656_a(new BlockPos(this.field_70165_t - 1, ((int) this.field_70163_u + ExplosionConstants.FloatingIslandHeight + 3), (int) this.field_70161_v + 1), Blocks.field_150350_a.func_176223_P());
		        
		        }
	        }
	}
 
 
    /**
     * Plays SoundEvents.field_189105_bM in SoundCategory.HOSTILE at the entity's coordinates, with
     * null as the first argument and 6.0F and 1.0F as the last two. Seventeen fuse checks call it,
     * plus one more call on the detonating call.
     */
    private void ghastScream() {
    	{
    		field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_189105_bM, SoundCategory.HOSTILE, 6.0F, 1.0F);
    }
    }
    
    /**
     * Writes only the fuse, under the key "Fuse" and narrowed to a byte. Position, speed and
     * tntPlacedBy are not written here.
     */
    protected void func_70014_b(NBTTagCompound tagCompound)
    {
        tagCompound.func_74774_a("Fuse", (byte)this.fuse);
    }

    /**
     * Reads the byte back under the same key and widens it to int, so a stored -56 loads as -56,
     * not 200.
     */
    protected void func_70037_a(NBTTagCompound tagCompound)
    {
        this.fuse = tagCompound.func_74771_c("Fuse");
    }

    /**
     * The SideOnly annotation makes this method client-only, so server-side code must not
     * reference it.
     */
    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;
    }

    /**
     * Returns the entity given to the five-argument constructor, or null for an entity made by the
     * one-argument constructor.
     */
    public EntityLivingBase func_94083_c()
    {
        return this.tntPlacedBy;
    }

    /**
     * Static, so it is built when the class is initialised, before any instance can reach
     * portal(), even though it is declared last. Named "axis" and limited to X and Z, it is the
     * property passed to func_177226_a for the inner cells of both layouts.
     */
    public static final PropertyEnum AXIS = PropertyEnum.func_177706_a("axis", EnumFacing.Axis.class, new EnumFacing.Axis[] {EnumFacing.Axis.X, EnumFacing.Axis.Z});
}
