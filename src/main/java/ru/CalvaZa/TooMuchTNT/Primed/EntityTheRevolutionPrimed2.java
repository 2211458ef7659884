/*
 * A primed explosive entity that counts its fuse down each tick and runs a timed sequence
 * controlled by 24 boolean flags. Each set flag gives a rise and then a growing fall, a short
 * horizontal shot in one of eight directions, and a blast on ticks where field_70132_H is set.
 * Sounds play on fixed fuse values whatever the flags are. When the fuse runs out, the entity
 * calls func_70106_y. Where field_72995_K is false, it also builds an ExplosionTheRevolution2
 * through createExplosion and newExplosion, which send an SPacketExplosion to EntityPlayerMP
 * players within the 64*64 func_70092_e limit.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketExplosion;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionTheRevolution2;

/** Энтити прайм для класса ExplosionTheRevolution2
 * @see ExplosionTheRevolution2
 */
public class EntityTheRevolutionPrimed2 extends Entity {
	
	/**
	 * Drops by one at the end of each func_70071_h_ call. The flagged windows are fixed values
	 * between 500 and 432, so the start value from SpiralTNTfuse decides which of them are
	 * reached. A start of 400, for example, skips every rise and every shot, and any set flag is
	 * already in its falling and collision phase.
	 */
	public int fuse = ExplosionConstants.SpiralTNTfuse;
    private EntityLivingBase tntPlacedBy;
    /**
     * Flag k (1 to 24) enables a rise while the fuse is 500 down to 483-2k and a fall after that.
     * It also enables a shot at 482-2k to 480-2k using direction ((k-1) mod 8)+1, and collision
     * checks from 480-2k down. Within this class they are assigned only when read from NBT.
     */
    public boolean fuse1, fuse2, fuse3, fuse4, fuse5, fuse6, fuse7, fuse8,
    fuse9, fuse10, fuse11, fuse12, fuse13, fuse14, fuse15, fuse16, fuse17,
    fuse18, fuse19, fuse20, fuse21, fuse22, fuse23, fuse24;
    
    /**
     * Shorthand that passes the one smoking flag as both isFlaming and isSmoking.
     */
    public ExplosionTheRevolution2 createExplosion(Entity entity, double x, double y, double z, float size, boolean smoking) {
        return this.newExplosion(entity, x, y, z, size, smoking, smoking);
    }
             
    /**
     * Builds the explosion in this entity's world, runs both of its phases, sends the packets and
     * returns the explosion to the caller.
     */
    public ExplosionTheRevolution2 newExplosion(Entity entity, double x, double y, double z, float size, boolean isFlaming, boolean isSmoking) {
        ExplosionTheRevolution2 explosion = new ExplosionTheRevolution2(super.field_70170_p, entity, x, y, z, size);
        explosion.isSmoking = isSmoking;
        
        explosion.doExplosionA();
        explosion.doExplosionB(true);
 
        // The clear comes after doExplosionA and doExplosionB, so with isSmoking false it only
        // empties the block list that the packets below carry.
        if (!isSmoking) {
            explosion.affectedBlockPositions.clear();
        }
 
        // Casts each element of field_73010_i to EntityPlayer. Only EntityPlayerMP instances whose
        // func_70092_e to the blast point is under 64*64 = 4096 get a packet, built with the Vec3d
        // that func_77277_b holds for that player.
        Iterator iterator = super.field_70170_p.field_73010_i.iterator();
        while (iterator.hasNext()) {
            EntityPlayer player = (EntityPlayer) iterator.next();
            if (player instanceof EntityPlayerMP && player.func_70092_e(x, y, z) < 64 * 64) {
                 ((EntityPlayerMP) player).field_71135_a.func_147359_a(
                        new SPacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3d) explosion.func_77277_b().get(player)));
            }
        }
 
        return explosion;
    }

    /**
     * Base setup, which the positioned constructor runs first through this(worldIn). field_70143_R
     * is taken from field_70131_O after the func_70105_a call.
     */
    public EntityTheRevolutionPrimed2(World worldIn) {
        super(worldIn);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = super.field_70131_O / 2.0F;
    }

    /**
     * Places the entity with all three values passed to func_70091_d at zero, so it stays put
     * until a flag's rise sets field_70181_x. The igniter is kept for func_94083_c.
     */
    public EntityTheRevolutionPrimed2(World worldIn, double x, double y, double z, EntityLivingBase igniter) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        float f = (float) (Math.random() * Math.PI * 2.0D);
        super.field_70159_w = 0.0D;
        super.field_70181_x = 0.0D;
        super.field_70179_y = 0.0D;
        this.fuse = ExplosionConstants.SpiralTNTfuse;
        // These start equal to x, y and z, the same copy that func_70071_h_ makes from
        // field_70165_t, field_70163_u and field_70161_v at the start of each tick.
        super.field_70169_q = x;
        super.field_70167_r = y;
        super.field_70166_s = z;
        this.tntPlacedBy = igniter;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected boolean func_70041_e_() {
        return false;
    }

    @Override
    public boolean func_70067_L() {
        return !super.field_70128_L;
    }

    /**
     * The order of steps within a tick is rise and fall, the move and damping, sounds, shots,
     * collision checks, and the fuse decrement last. A shot's new values are therefore only moved
     * on the next tick, while the collision checks see field_70132_H from this tick's move.
     */
    @Override
    public void func_70071_h_() {
    	super.field_70169_q = super.field_70165_t;
        super.field_70167_r = super.field_70163_u;
        super.field_70166_s = super.field_70161_v;
        //Вот где начинается подброс
        if (this.fuse1 && this.fuse <= 500 && this.fuse >= 481)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 481 && this.fuse1)
        {
        	this.spiralJump2();
        }
        // Blocks run in flag order. With flags 1 and 2 set at fuse 480, flag 1 subtracts 0.06 and
        // flag 2 then overwrites the result with its rise value. Once several flags are past their
        // rise, their subtractions add up.
        if (this.fuse2 && this.fuse <= 500 && this.fuse >= 479)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 479 && this.fuse2)
        {
        	this.spiralJump2();
        }
        if (this.fuse3 && this.fuse <= 500 && this.fuse >= 477)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 477 && this.fuse3)
        {
        	this.spiralJump2();
        }
        if (this.fuse4 && this.fuse <= 500 && this.fuse >= 475)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 475 && this.fuse4)
        {
        	this.spiralJump2();
        }
        if (this.fuse5 && this.fuse <= 500 && this.fuse >= 473)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 473 && this.fuse5)
        {
        	this.spiralJump2();
        }
        if (this.fuse6 && this.fuse <= 500 && this.fuse >= 471)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 471 && this.fuse6)
        {
        	this.spiralJump2();
        }
        if (this.fuse7 && this.fuse <= 500 && this.fuse >= 469)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 469 && this.fuse7)
        {
        	this.spiralJump2();
        }
        if (this.fuse8 && this.fuse <= 500 && this.fuse >= 467)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 467 && this.fuse8)
        {
        	this.spiralJump2();
        }
        if (this.fuse9 && this.fuse <= 500 && this.fuse >= 465)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 465 && this.fuse9)
        {
        	this.spiralJump2();
        }
        if (this.fuse10 && this.fuse <= 500 && this.fuse >= 463)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 463 && this.fuse10)
        {
        	this.spiralJump2();
        }
        if (this.fuse11 && this.fuse <= 500 && this.fuse >= 461)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 461 && this.fuse11)
        {
        	this.spiralJump2();
        }
        if (this.fuse12 && this.fuse <= 500 && this.fuse >= 459)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 459 && this.fuse12)
        {
        	this.spiralJump2();
        }
        if (this.fuse13 && this.fuse <= 500 && this.fuse >= 457)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 457 && this.fuse13)
        {
        	this.spiralJump2();
        }
        if (this.fuse14 && this.fuse <= 500 && this.fuse >= 455)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 455 && this.fuse14)
        {
        	this.spiralJump2();
        }
        if (this.fuse15 && this.fuse <= 500 && this.fuse >= 453)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 453 && this.fuse15)
        {
        	this.spiralJump2();
        }
        if (this.fuse16 && this.fuse <= 500 && this.fuse >= 451)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 451 && this.fuse16)
        {
        	this.spiralJump2();
        }
        if (this.fuse17 && this.fuse <= 500 && this.fuse >= 449)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 449 && this.fuse17)
        {
        	this.spiralJump2();
        }
        if (this.fuse18 && this.fuse <= 500 && this.fuse >= 447)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 447 && this.fuse18)
        {
        	this.spiralJump2();
        }
        if (this.fuse19 && this.fuse <= 500 && this.fuse >= 445)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 445 && this.fuse19)
        {
        	this.spiralJump2();
        }
        if (this.fuse20 && this.fuse <= 500 && this.fuse >= 443)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 443 && this.fuse20)
        {
        	this.spiralJump2();
        }
        if (this.fuse21 && this.fuse <= 500 && this.fuse >= 441)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 441 && this.fuse21)
        {
        	this.spiralJump2();
        }
        if (this.fuse22 && this.fuse <= 500 && this.fuse >= 439)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 439 && this.fuse22)
        {
        	this.spiralJump2();
        }
        if (this.fuse23 && this.fuse <= 500 && this.fuse >= 437)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 437 && this.fuse23)
        {
        	this.spiralJump2();
        }
        // Flag 24 has the longest rise, 500 down to 435, and starts falling at 434.
        if (this.fuse24 && this.fuse <= 500 && this.fuse >= 435)
        {
        	this.spiralJump1();
        }
        else if (this.fuse < 435 && this.fuse24)
        {
        	this.spiralJump2();
        }
        //Движение
        this.func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
        // Damping by 0.98 comes after the move, so it shapes the next tick's move. With no active
        // flag, only this step and the ground branch change field_70181_x; for example, 0.3
        // becomes 0.294.
        super.field_70159_w *= 0.9800000190734863D;
        super.field_70181_x *= 0.9800000190734863D;
        super.field_70179_y *= 0.9800000190734863D;

        // When field_70122_E is set, the horizontal values keep 70% and field_70181_x flips sign
        // at half size: -0.2 is damped to -0.196, then becomes 0.098.
        if (super.field_70122_E) {
            super.field_70159_w *= 0.699999988079071D;
            super.field_70179_y *= 0.699999988079071D;
            super.field_70181_x *= -0.5D;
        }
        //Начало работы звука
        this.soundGroup(480);
        this.soundGroup(468);
        this.soundGroup(456);
        //А вот и стрельба
        if (this.fuse1 && this.fuse <= 480 && this.fuse >= 478) this.spiralShoot1();
        if (this.fuse2 && this.fuse <= 478 && this.fuse >= 476) this.spiralShoot2();
        if (this.fuse3 && this.fuse <= 476 && this.fuse >= 474) this.spiralShoot3();
        if (this.fuse4 && this.fuse <= 474 && this.fuse >= 472) this.spiralShoot4();
        if (this.fuse5 && this.fuse <= 472 && this.fuse >= 470) this.spiralShoot5();
        if (this.fuse6 && this.fuse <= 470 && this.fuse >= 468) this.spiralShoot6();
        if (this.fuse7 && this.fuse <= 468 && this.fuse >= 466) this.spiralShoot7();
        if (this.fuse8 && this.fuse <= 466 && this.fuse >= 464) this.spiralShoot8();
        if (this.fuse9 && this.fuse <= 464 && this.fuse >= 462) this.spiralShoot1();
        if (this.fuse10 && this.fuse <= 462 && this.fuse >= 460) this.spiralShoot2();
        if (this.fuse11 && this.fuse <= 460 && this.fuse >= 458) this.spiralShoot3();
        if (this.fuse12 && this.fuse <= 458 && this.fuse >= 456) this.spiralShoot4();
        if (this.fuse13 && this.fuse <= 456 && this.fuse >= 454) this.spiralShoot5();
        if (this.fuse14 && this.fuse <= 454 && this.fuse >= 452) this.spiralShoot6();
        if (this.fuse15 && this.fuse <= 452 && this.fuse >= 450) this.spiralShoot7();
        if (this.fuse16 && this.fuse <= 450 && this.fuse >= 448) this.spiralShoot8();
        if (this.fuse17 && this.fuse <= 448 && this.fuse >= 446) this.spiralShoot1();
        if (this.fuse18 && this.fuse <= 446 && this.fuse >= 444) this.spiralShoot2();
        if (this.fuse19 && this.fuse <= 444 && this.fuse >= 442) this.spiralShoot3();
        if (this.fuse20 && this.fuse <= 442 && this.fuse >= 440) this.spiralShoot4();
        if (this.fuse21 && this.fuse <= 440 && this.fuse >= 438) this.spiralShoot5();
        if (this.fuse22 && this.fuse <= 438 && this.fuse >= 436) this.spiralShoot6();
        if (this.fuse23 && this.fuse <= 436 && this.fuse >= 434) this.spiralShoot7();
        if (this.fuse24 && this.fuse <= 434 && this.fuse >= 432) this.spiralShoot8();
        //Взрывы
        if (this.fuse1 && this.fuse <= 478) this.explode();
        if (this.fuse2 && this.fuse <= 476) this.explode();
        if (this.fuse3 && this.fuse <= 474) this.explode();
        if (this.fuse4 && this.fuse <= 472) this.explode();
        if (this.fuse5 && this.fuse <= 470) this.explode();
        if (this.fuse6 && this.fuse <= 468) this.explode();
        if (this.fuse7 && this.fuse <= 466) this.explode();
        if (this.fuse8 && this.fuse <= 464) this.explode();
        if (this.fuse9 && this.fuse <= 462) this.explode();
        if (this.fuse10 && this.fuse <= 460) this.explode();
        if (this.fuse11 && this.fuse <= 458) this.explode();
        if (this.fuse12 && this.fuse <= 456) this.explode();
        if (this.fuse13 && this.fuse <= 454) this.explode();
        if (this.fuse14 && this.fuse <= 452) this.explode();
        if (this.fuse15 && this.fuse <= 450) this.explode();
        if (this.fuse16 && this.fuse <= 448) this.explode();
        if (this.fuse17 && this.fuse <= 446) this.explode();
        if (this.fuse18 && this.fuse <= 444) this.explode();
        if (this.fuse19 && this.fuse <= 442) this.explode();
        if (this.fuse20 && this.fuse <= 440) this.explode();
        if (this.fuse21 && this.fuse <= 438) this.explode();
        if (this.fuse22 && this.fuse <= 436) this.explode();
        if (this.fuse23 && this.fuse <= 434) this.explode();
        if (this.fuse24 && this.fuse <= 432) this.explode();
        
        // fuse-- compares before decrementing, so a fuse of 0 ends on that tick and a start of N
        // gives N+1 ticks. The explosion is built only where field_72995_K is false.
        if (fuse-- <= 0 && !super.field_70128_L) {
            this.func_70106_y();
            if (!super.field_70170_p.field_72995_K) {
            	float size = ExplosionConstants.SpiralTNTsize;
            	this.createExplosion(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, size, true);
            }
        } else {
            // Smoke is spawned 0.5 above field_70163_u on every tick that does not end the entity,
            // whatever field_72995_K is.
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }
    /**
     * This path uses the same SpiralTNTsize as the fuse end but has no field_72995_K test.
     */
    private void explode() { //Взрыв при столкновении сбоку
    	if (super.field_70132_H && !super.field_70128_L)
       	 {
    		 float size = ExplosionConstants.SpiralTNTsize;
    		 this.createExplosion(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, size, true);
    		 this.func_70106_y();
       	 }
    }
    /**
     * Overwrites rather than adds, so field_70181_x holds one value through the whole rise window;
     * a SpiralTNTfloat of 5, for example, gives 0.3.
     */
    private void spiralJump1() { //Подброс
    	super.field_70181_x = 0.05999999910593033D * ExplosionConstants.SpiralTNTfloat;
    }
    /**
     * Subtracts a fixed 0.06 per call, so three flags past their rise take off 0.18 per tick
     * between them.
     */
    private void spiralJump2() { //Падение после подброса
    	super.field_70181_x -= 0.05999999910593033D;
    }
    /**
     * The parameter shadows the field. this.fuse is compared with fuse, fuse-2 and so on down to
     * fuse-10, so soundGroup(468) plays at 468, 466, 464, 462, 460 and 458.
     */
    private void soundGroup(int fuse)
    {
    	if(this.fuse == fuse) this.sound();
    	if(this.fuse == fuse-2) this.sound();
    	if(this.fuse == fuse-4) this.sound();
    	if(this.fuse == fuse-6) this.sound();
    	if(this.fuse == fuse-8) this.sound();
    	if(this.fuse == fuse-10) this.sound();
    }
    private void sound() //Звук
    {
    	// Passes a null EntityPlayer, with category PLAYERS, volume 0.2 and pitch 1.0.
    	super.field_70170_p.func_184148_a((EntityPlayer)null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 0.2F, 1.0F);
    }
    /**
     * The eight shots step around a circle in 45-degree turns. The pair (field_70159_w,
     * field_70179_y) is (1,0), (0.7,0.7), (0,1), (-0.7,0.7), (-1,0), (-0.7,-0.7), (0,-1) and
     * (0.7,-0.7), and each shot zeroes field_70181_x. The diagonals have a length of about 0.99.
     */
    private void spiralShoot1() {
    	float f = (float) (Math.random() * Math.PI * 2.0D);
        super.field_70159_w = 1D;
        super.field_70181_x = 0D;
        super.field_70179_y = 0D;
    }
    private void spiralShoot2() {
    	float f = (float) (Math.random() * Math.PI * 2.0D);
        super.field_70159_w = 0.7D;
        super.field_70181_x = 0D;
        super.field_70179_y = 0.7D;
    }
    private void spiralShoot3() {
    	float f = (float) (Math.random() * Math.PI * 2.0D);
        super.field_70159_w = 0D;
        super.field_70181_x = 0D;
        super.field_70179_y = 1D;
    }
    private void spiralShoot4() {
    	float f = (float) (Math.random() * Math.PI * 2.0D);
        super.field_70159_w = -0.7D;
        super.field_70181_x = 0D;
        super.field_70179_y = 0.7D;
    }
    private void spiralShoot5() {
    	float f = (float) (Math.random() * Math.PI * 2.0D);
        super.field_70159_w = -1D;
        super.field_70181_x = 0D;
        super.field_70179_y = 0D;
    }
    private void spiralShoot6() {
    	float f = (float) (Math.random() * Math.PI * 2.0D);
        super.field_70159_w = -0.7D;
        super.field_70181_x = 0D;
        super.field_70179_y = -0.7D;
    }
    private void spiralShoot7() {
    	float f = (float) (Math.random() * Math.PI * 2.0D);
        super.field_70159_w = 0D;
        super.field_70181_x = 0D;
        super.field_70179_y = -1D;
    }
    private void spiralShoot8() {
    	float f = (float) (Math.random() * Math.PI * 2.0D);
        super.field_70159_w = 0.7D;
        super.field_70181_x = 0D;
        super.field_70179_y = -0.7D;
    }
    /**
     * The short cast keeps the low 16 bits, so fuses from -32768 to 32767 come back unchanged.
     */
    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    	// Saved under the key "Fuse" as a short and the step flags under "Fuse1" to "Fuse24",
    	// read back with the same keys and types.
    	compound.func_74777_a("Fuse", (short) this.fuse);
    	compound.func_74757_a("Fuse1", this.fuse1);
    	compound.func_74757_a("Fuse2", this.fuse2);
    	compound.func_74757_a("Fuse3", this.fuse3);
    	compound.func_74757_a("Fuse4", this.fuse4);
    	compound.func_74757_a("Fuse5", this.fuse5);
    	compound.func_74757_a("Fuse6", this.fuse6);
    	compound.func_74757_a("Fuse7", this.fuse7);
    	compound.func_74757_a("Fuse8", this.fuse8);
    	compound.func_74757_a("Fuse9", this.fuse9);
    	compound.func_74757_a("Fuse10", this.fuse10);
    	compound.func_74757_a("Fuse11", this.fuse11);
    	compound.func_74757_a("Fuse12", this.fuse12);
    	compound.func_74757_a("Fuse13", this.fuse13);
    	compound.func_74757_a("Fuse14", this.fuse14);
    	compound.func_74757_a("Fuse15", this.fuse15);
    	compound.func_74757_a("Fuse16", this.fuse16);
    	compound.func_74757_a("Fuse17", this.fuse17);
    	compound.func_74757_a("Fuse18", this.fuse18);
    	compound.func_74757_a("Fuse19", this.fuse19);
    	compound.func_74757_a("Fuse20", this.fuse20);
    	compound.func_74757_a("Fuse21", this.fuse21);
    	compound.func_74757_a("Fuse22", this.fuse22);
    	compound.func_74757_a("Fuse23", this.fuse23);
    	compound.func_74757_a("Fuse24", this.fuse24);
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
    	// Widens the short back to int. tntPlacedBy is neither written nor read, so it is not
    	// restored here.
    	this.fuse = compound.func_74765_d("Fuse");
    	this.fuse1 = compound.func_74767_n("Fuse1");
    	this.fuse2 = compound.func_74767_n("Fuse2");
    	this.fuse3 = compound.func_74767_n("Fuse3");
    	this.fuse4 = compound.func_74767_n("Fuse4");
    	this.fuse5 = compound.func_74767_n("Fuse5");
    	this.fuse6 = compound.func_74767_n("Fuse6");
    	this.fuse7 = compound.func_74767_n("Fuse7");
    	this.fuse8 = compound.func_74767_n("Fuse8");
    	this.fuse9 = compound.func_74767_n("Fuse9");
    	this.fuse10 = compound.func_74767_n("Fuse10");
    	this.fuse11 = compound.func_74767_n("Fuse11");
    	this.fuse12 = compound.func_74767_n("Fuse12");
    	this.fuse13 = compound.func_74767_n("Fuse13");
    	this.fuse14 = compound.func_74767_n("Fuse14");
    	this.fuse15 = compound.func_74767_n("Fuse15");
    	this.fuse16 = compound.func_74767_n("Fuse16");
    	this.fuse17 = compound.func_74767_n("Fuse17");
    	this.fuse18 = compound.func_74767_n("Fuse18");
    	this.fuse19 = compound.func_74767_n("Fuse19");
    	this.fuse20 = compound.func_74767_n("Fuse20");
    	this.fuse21 = compound.func_74767_n("Fuse21");
    	this.fuse22 = compound.func_74767_n("Fuse22");
    	this.fuse23 = compound.func_74767_n("Fuse23");
    	this.fuse24 = compound.func_74767_n("Fuse24");
    }

    /**
     * Client-only and returns 0.
     */
    @SideOnly(Side.CLIENT)
    public float getShadowSize() {
        return 0.0F;
    }

    /**
     * Returns the igniter passed to the five-argument constructor; the one-argument constructor
     * leaves it null.
     */
    public EntityLivingBase func_94083_c() {
        return this.tntPlacedBy;
    }
}
