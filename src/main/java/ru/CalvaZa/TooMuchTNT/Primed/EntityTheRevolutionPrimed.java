/*
 * Runs a primed explosive entity that, depending on which of twenty-four public boolean flags are
 * set, hops, launches itself horizontally round a compass sequence and detonates on hitting a
 * wall, then makes a final explosion when its fuse count runs out. On each tick func_70071_h_
 * checks the fuse counter against fixed windows between 500 and 432. First the flagged phases set
 * or reduce vertical motion, then the entity moves and is damped, then the shoot methods overwrite
 * motion for the next tick and explode() checks for a wall hit. Every blast goes through
 * createExplosion and newExplosion, which run an ExplosionTheRevolution and send a packet to
 * nearby players. The counter and flags are saved to and read from NBT so that the sequence
 * resumes after a reload.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionTheRevolution;

public class EntityTheRevolutionPrimed extends Entity
{
    /**
     * Ticks left before the final blast; it drops by one at the end of each func_70071_h_. Every
     * phase window compares against this raw count, so a starting value below 500 cuts into the
     * scripted phases or skips them.
     */
    public int fuse = ExplosionConstants.SpiralTNTfuse;

    /**
     * Set only by the five-argument constructor and returned by func_94083_c. It is not written to
     * NBT, so an entity restored through the one-argument constructor and func_70037_a returns
     * null.
     */
    private EntityLivingBase tntPlacedBy;
    
    //TODO: create wrapper class for booleans.
    public boolean fuse1;
    /**
     * Flag n (fuse1 to fuse24) enables phase n: it rises until fuse 481-2(n-1), shoots for three
     * ticks from 480-2(n-1), then may detonate on a wall from 478-2(n-1). All flags start false,
     * so unless other code sets them the entity only drifts, plays its sounds and explodes when
     * fuse reaches zero.
     */
    public boolean fuse2;
    public boolean fuse3;
    public boolean fuse4;
    public boolean fuse5;
    public boolean fuse6;
    public boolean fuse7;
    public boolean fuse8;
    public boolean fuse9;
    public boolean fuse10;
    public boolean fuse11;
    public boolean fuse12;
    public boolean fuse13;
    public boolean fuse14;
    public boolean fuse15;
    public boolean fuse16;
    public boolean fuse17;
    public boolean fuse18;
    public boolean fuse19;
    public boolean fuse20;
    public boolean fuse21;
    public boolean fuse22;
    public boolean fuse23;
    public boolean fuse24;
    
    /**
     * Passes par9 as both final flags of newExplosion, so the smoking setting and the block-list
     * handling always match; both calls in this class pass true.
     */
    public ExplosionTheRevolution createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9){
        return newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
    }

    public ExplosionTheRevolution newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
    {
        ExplosionTheRevolution explosion = new ExplosionTheRevolution(this.field_70170_p, par1Entity, par2, par4, par6, par8);
        // Set before the two stage calls so that both stages see it.
        explosion.isSmoking = par10;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        // The list is cleared only after doExplosionB(true) has already run, so a false par10
        // changes only the block positions sent to players in the packet below, not the blast
        // itself.
        if (!par10)
        {
            explosion.affectedBlockPositions.clear();
        }

        // Each entry of the world's field_73010_i is cast to EntityPlayer and then to
        // EntityPlayerMP, so this loop expects that list to hold only EntityPlayerMP instances.
        Iterator i = this.field_70170_p.field_73010_i.iterator();

        while (i.hasNext())
        {
            EntityPlayer entityplayer = (EntityPlayer)i.next();

            // Only players whose func_70092_e value to the blast centre is below 4096.0 get the
            // packet. It carries the block list and the Vec3d that func_77277_b maps to that
            // player, which Map.get returns as null when there is no entry.
            if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D)
            {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
            }
        }

        return explosion;
    }


    /**
     * Base constructor: fuse comes from the field initializer, all flags are false and tntPlacedBy
     * is null, so the entity stays inert until other code or func_70037_a fills these in.
     */
    public EntityTheRevolutionPrimed(World par1World)
    {
        super(par1World);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = this.field_70131_O / 2.0F;
    }

    /**
     * Places the entity at par2, par4, par6 with zero motion, and copies the same coordinates into
     * field_70169_q, field_70167_r and field_70166_s so that the first tick starts with the
     * previous and current positions equal.
     */
    public EntityTheRevolutionPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
    {
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        this.fuse = ExplosionConstants.SpiralTNTfuse;
        this.field_70169_q = par2;
        this.field_70167_r = par4;
        this.field_70166_s = par6;
        this.tntPlacedBy = par8EntityLivingBase;
    }

    /**
     * returns if this entity triggers Block.onEntityWalking on the blocks they walk on. used for spiders and wolves to
     * prevent them from trampling crops
     */
    protected boolean func_70041_e_()
    {
        return false;
    }

    protected void func_70088_a() {}

    /**
     * Returns true if other entities can collide with this one, i.e. while it is still alive.
     */
    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        // Records the position before any motion is changed, so the stored previous position is
        // where the entity stood before func_70091_d moves it this tick.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        
        
      //Jump mode. SWEET!  
      if (fuse1 && fuse <= 500 && fuse >= 481){
  		// For each flag, spiralJump1 resets vertical motion to a fixed upward value while fuse is
  		// between 500 and that flag's threshold. Below the threshold spiralJump2 pulls it down
  		// each tick, and above 500 neither branch runs. Several flags stack in order, e.g. at fuse
  		// 480 with fuse1 and fuse2 set, fuse1 subtracts and then fuse2 resets upward, so the later
  		// reset wins.
  		spiralJump1();
          }
  		else if (fuse < 481 && fuse1 == true){
  		spiralJump2();   
          }
      if (fuse2 && fuse <= 500 && fuse >= 479){
  		spiralJump1();
          }
  		else if (fuse < 479 && fuse2 == true){
  		spiralJump2();   
          }
      if (fuse3 && fuse <= 500 && fuse >= 477){
  		spiralJump1();
          }
  		else if (fuse < 477 && fuse3 == true){
  		spiralJump2();   
          }
      if (fuse4 && fuse <= 500 && fuse >= 475){
  		spiralJump1();
          }
  		else if (fuse < 475 && fuse4 == true){
  		spiralJump2();   
          }
      if (fuse5 && fuse <= 500 && fuse >= 473){
  		spiralJump1();
          }
  		else if (fuse < 473 && fuse5 == true){
  		spiralJump2();   
          }
      if (fuse6 && fuse <= 500 && fuse >= 471){
  		spiralJump1();
          }
  		else if (fuse < 471 && fuse6 == true){
  		spiralJump2();   
          }
      if (fuse7 && fuse <= 500 && fuse >= 469){
  		spiralJump1();
          }
  		else if (fuse < 469 && fuse7 == true){
  		spiralJump2();   
          }
      if (fuse8 && fuse <= 500 && fuse >= 467){
  		spiralJump1();
          }
  		else if (fuse < 467 && fuse8 == true){
  		spiralJump2();   
          }
      if (fuse9 && fuse <= 500 && fuse >= 465){
  		spiralJump1();
          }
  		else if (fuse < 465 && fuse9 == true){
  		spiralJump2();   
          }
      if (fuse10 && fuse <= 500 && fuse >= 463){
  		spiralJump1();
          }
  		else if (fuse < 463 && fuse10 == true){
  		spiralJump2();   
          }
      if (fuse11 && fuse <= 500 && fuse >= 461){
  		spiralJump1();
          }
  		else if (fuse < 461 && fuse11 == true){
  		spiralJump2();   
          }
      if (fuse12 && fuse <= 500 && fuse >= 459){
  		spiralJump1();
          }
  		else if (fuse < 459 && fuse12 == true){
  		spiralJump2();   
          }
      if (fuse13 && fuse <= 500 && fuse >= 457){
  		spiralJump1();
          }
  		else if (fuse < 457 && fuse13 == true){
  		spiralJump2();   
          }
      if (fuse14 && fuse <= 500 && fuse >= 455){
  		spiralJump1();
          }
  		else if (fuse < 455 && fuse14 == true){
  		spiralJump2();   
          }
      if (fuse15 && fuse <= 500 && fuse >= 453){
  		spiralJump1();
          }
  		else if (fuse < 453 && fuse15 == true){
  		spiralJump2();   
          }
      if (fuse16 && fuse <= 500 && fuse >= 451){
  		spiralJump1();
          }
  		else if (fuse < 451 && fuse16 == true){
  		spiralJump2();   
          }
      if (fuse17 && fuse <= 500 && fuse >= 449){
  		spiralJump1();
          }
  		else if (fuse < 449 && fuse17 == true){
  		spiralJump2();   
          }
      if (fuse18 && fuse <= 500 && fuse >= 447){
  		spiralJump1();
          }
  		else if (fuse < 447 && fuse18 == true){
  		spiralJump2();   
          }
      if (fuse19 && fuse <= 500 && fuse >= 445){
  		spiralJump1();
          }
  		else if (fuse < 445 && fuse19 == true){
  		spiralJump2();   
          }
      if (fuse20 && fuse <= 500 && fuse >= 443){
  		spiralJump1();
          }
  		else if (fuse < 443 && fuse20 == true){
  		spiralJump2();   
          }
      if (fuse21 && fuse <= 500 && fuse >= 441){
  		spiralJump1();
          }
  		else if (fuse < 441 && fuse21 == true){
  		spiralJump2();   
          }
      if (fuse22 && fuse <= 500 && fuse >= 439){
  		spiralJump1();
          }
  		else if (fuse < 439 && fuse22 == true){
  		spiralJump2();   
          }
      if (fuse23 && fuse <= 500 && fuse >= 437){
  		spiralJump1();
          }
  		else if (fuse < 437 && fuse23 == true){
  		spiralJump2();   
          }
      // fuse24 is the last phase: it rises down to fuse 435 and starts falling at 434, which is
      // also where its shot window opens.
      if (fuse24 && fuse <= 500 && fuse >= 435){
  		spiralJump1();
          }
  		else if (fuse < 435 && fuse24 == true){
  		spiralJump2();   
          }
      
        // Moves by the motion left after the jump phase, then damps all three components by 0.98.
        // The shoot methods run after this, so a shot's horizontal velocity is first used by the
        // next tick's move.
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        // When field_70122_E holds, horizontal motion loses another 30% and vertical motion
        // reverses at half size, e.g. -0.4 becomes 0.2, turning a downward speed into a smaller
        // upward one.
        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }
        
     //Group Sounds
        soundGroup(480);
        soundGroup(468);
        soundGroup(456);
        
        //Fire weapons
        if (fuse1 && fuse <= 480 && fuse >= 478){spiralShoot1();}
        // Flag n shoots while fuse is between 478-2(n-1) and 480-2(n-1), so neighbouring windows
        // share one value. At fuse 478, fuse1 calls spiralShoot1 and then fuse2 calls
        // spiralShoot2, and the later velocity wins. The directions cycle 1 to 8, then repeat for
        // flags 9 to 16 and 17 to 24.
        if (fuse2 && fuse <= 478 && fuse >= 476){spiralShoot2();} 
        if (fuse3 && fuse <= 476 && fuse >= 474){spiralShoot3();}
        if (fuse4 && fuse <= 474 && fuse >= 472){spiralShoot4(); }
        if (fuse5 && fuse <= 472 && fuse >= 470){spiralShoot5();} 
        if (fuse6 && fuse <= 470 && fuse >= 468){spiralShoot6();}
        if (fuse7 && fuse <= 468 && fuse >= 466){spiralShoot7();}
        if (fuse8 && fuse <= 466 && fuse >= 464){spiralShoot8(); }
        if (fuse9 && fuse <= 464 && fuse >= 462){spiralShoot1();}
        if (fuse10 && fuse <= 462 && fuse >= 460){spiralShoot2();} 
        if (fuse11 && fuse <= 460 && fuse >= 458){spiralShoot3();}
        if (fuse12 && fuse <= 458 && fuse >= 456){spiralShoot4(); }
        if (fuse13 && fuse <= 456 && fuse >= 454){spiralShoot5();} 
        if (fuse14 && fuse <= 454 && fuse >= 452){spiralShoot6();}
        if (fuse15 && fuse <= 452 && fuse >= 450){spiralShoot7();}
        if (fuse16 && fuse <= 450 && fuse >= 448){spiralShoot8(); }
        if (fuse17 && fuse <= 448 && fuse >= 446){spiralShoot1();}
        if (fuse18 && fuse <= 446 && fuse >= 444){spiralShoot2();} 
        if (fuse19 && fuse <= 444 && fuse >= 442){spiralShoot3();}
        if (fuse20 && fuse <= 442 && fuse >= 440){spiralShoot4(); }
        if (fuse21 && fuse <= 440 && fuse >= 438){spiralShoot5();} 
        if (fuse22 && fuse <= 438 && fuse >= 436){spiralShoot6();}
        if (fuse23 && fuse <= 436 && fuse >= 434){spiralShoot7();}
        if (fuse24 && fuse <= 434 && fuse >= 432){spiralShoot8(); }
        
	       
        //Detonate
        if (fuse1 && fuse <= 478){ explode();}
        // From each flag's threshold down, explode() is tried on every remaining tick, not just in
        // a window. Each threshold is the last tick of that flag's shot window. Because explode()
        // checks field_70128_L, once that is set the later calls in the same tick do nothing.
        if (fuse2 && fuse <= 476){ explode();} 
        if (fuse3 && fuse <= 474){ explode();}
        if (fuse4 && fuse <= 472){ explode(); }
        if (fuse5 && fuse <= 470){ explode();} 
        if (fuse6 && fuse <= 468){ explode();}
        if (fuse7 && fuse <= 466){ explode();}
        if (fuse8 && fuse <= 464){ explode(); }
        if (fuse9 && fuse <= 462){ explode();}
        if (fuse10 && fuse <= 460){ explode(); }
        if (fuse11 && fuse <= 458){ explode();}
        if (fuse12 && fuse <= 456){ explode(); }
        if (fuse13 && fuse <= 454){ explode();}
        if (fuse14 && fuse <= 452){ explode(); }
        if (fuse15 && fuse <= 450){ explode();}
        if (fuse16 && fuse <= 448){ explode(); }
        if (fuse17 && fuse <= 446){ explode();} 
        if (fuse18 && fuse <= 444){ explode();}
        if (fuse19 && fuse <= 442){ explode();}
        if (fuse20 && fuse <= 440){ explode(); }
        if (fuse21 && fuse <= 438){ explode();} 
        if (fuse22 && fuse <= 436){ explode();}
        if (fuse23 && fuse <= 434){ explode();}
        if (fuse24 && fuse <= 432){ explode(); }
        
            

        // fuse is compared before it is decremented, so at fuse 0 this branch runs and fuse
        // becomes -1; while it is above 0, the else branch adds one smoke particle per tick. If
        // field_70128_L is already set, no final blast is made here. The blast is created only
        // when the world's field_72995_K is false.
        if (this.fuse-- <= 0 && !this.field_70128_L)
        {
            this.func_70106_y();

            if (!this.field_70170_p.field_72995_K)
            {
            	// Same size source as explode(); true keeps smoke on and keeps the block list in
            	// the packet.
            	float f = ExplosionConstants.SpiralTNTsize;
                createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
            }
        }
        else
        {
        	this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        } 
    }
    
    
    // Detonates once the entity has run into something horizontally.
    private void explode()
    {
	    // Acts only when field_70132_H is set and field_70128_L is not. Otherwise the call does
	    // nothing, so a phase that never meets a wall falls through to the fuse-out blast.
	    if (this.field_70132_H && !this.field_70128_L){
	    	float f = ExplosionConstants.SpiralTNTsize;
	    	 createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
	         this.func_70106_y(); 	
	      }
    }
    
     /**
      * Sets vertical motion rather than adding to it: 0.06 scaled by
      * ExplosionConstants.SpiralTNTfloat. During the rise window it overrides any earlier change
      * from spiralJump2 in the same tick.
      */
     private void spiralJump1(){this.field_70181_x = 0.05999999910593033D*ExplosionConstants.SpiralTNTfloat;} //This creates the bounce.
     /**
      * Subtracts 0.06 per call with no cap, once per flag past its rise window, e.g. three such
      * flags take 0.18 off per tick before the 0.98 damping.
      */
     private void spiralJump2(){this.field_70181_x -= 0.05999999910593033D;} //This creates the drop
     
    /**
     * Calls sound() when fuse equals i, i-2, i-4, i-6, i-8 or i-10; any other value does nothing.
     * Because fuse drops by one per tick, each value is met once.
     */
    private void soundGroup(int i)
    {
    	if (fuse == i){sound();}
    	if (fuse == i-2){sound();}
        if (fuse == i-4){sound();}
        if (fuse == i-6){sound();}
        if (fuse == i-8){sound();}
        if (fuse == i-10){sound();}
    }
    
    /**
     * Plays at the entity's position with a null player argument, volume 0.2 and pitch 1.0, in
     * SoundCategory.PLAYERS.
     */
    private void sound(){this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 0.2F, 1.0F);}
    
    /* Each of these launches the entity in one fixed horizontal direction; stepping through them in order makes the shots go round in a spiral.*/
    private void spiralShoot1()
    {
    	float f = (float)(Math.random() * Math.PI * 2.0D);
        // +x at speed 1, with vertical motion zeroed, as in every shot.
        this.field_70159_w = 1D;
        this.field_70181_x = 0D;
        this.field_70179_y = 0D;
    }
    
    private void spiralShoot2()
    {
    	float f = (float)(Math.random() * Math.PI * 2.0D);
        // Diagonal +x,+z with 0.7 per axis, about the same speed as the axis shots (0.7 times the
        // square root of 2 is roughly 0.99).
        this.field_70159_w = 0.7D;
        this.field_70181_x = 0D;
        this.field_70179_y = 0.7D;
    }
    
    private void spiralShoot3()
    {
    	float f = (float)(Math.random() * Math.PI * 2.0D);
        // +z, a quarter turn from spiralShoot1.
        this.field_70159_w = 0D;
        this.field_70181_x = 0D;
        this.field_70179_y = 1D;
    }
    
    private void spiralShoot4()
    {
    	float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = -0.7D;
        this.field_70181_x = 0D;
        this.field_70179_y = 0.7D;
    }
    
    private void spiralShoot5()
    {
    	float f = (float)(Math.random() * Math.PI * 2.0D);
        // -x, opposite spiralShoot1, halfway round the eight-step turn.
        this.field_70159_w = -1D;
        this.field_70181_x = 0D;
        this.field_70179_y = 0D;
    }
    
    private void spiralShoot6()
    {
    	float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = -0.7D;
        this.field_70181_x = 0D;
        this.field_70179_y = -0.7D;
    }
    
    private void spiralShoot7()
    {
    	float f = (float)(Math.random() * Math.PI * 2.0D);
        // -z, three quarters of the way round.
        this.field_70159_w = 0D;
        this.field_70181_x = 0D;
        this.field_70179_y = -1D;
    }
    
    private void spiralShoot8()
    {
    	float f = (float)(Math.random() * Math.PI * 2.0D);
        // +x,-z closes the turn, so the next flag's spiralShoot1 returns to +x.
        this.field_70159_w = 0.7D;
        this.field_70181_x = 0D;
        this.field_70179_y = -0.7D;
    }
    
    
     /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        // fuse is written as a short, so it must fit in -32768 to 32767. The keys Fuse1 to Fuse24
        // mirror the flags so that a reload resumes the same phases.
        par1NBTTagCompound.func_74777_a("Fuse", (short)this.fuse);
        par1NBTTagCompound.func_74757_a("Fuse1", this.fuse1);
        par1NBTTagCompound.func_74757_a("Fuse2", this.fuse2);
        par1NBTTagCompound.func_74757_a("Fuse3", this.fuse3);
        par1NBTTagCompound.func_74757_a("Fuse4", this.fuse4);
        par1NBTTagCompound.func_74757_a("Fuse5", this.fuse5);
        par1NBTTagCompound.func_74757_a("Fuse6", this.fuse6);
        par1NBTTagCompound.func_74757_a("Fuse7", this.fuse7);
        par1NBTTagCompound.func_74757_a("Fuse8", this.fuse8);
        par1NBTTagCompound.func_74757_a("Fuse9", this.fuse9);
        par1NBTTagCompound.func_74757_a("Fuse10", this.fuse10);
        par1NBTTagCompound.func_74757_a("Fuse11", this.fuse11);
        par1NBTTagCompound.func_74757_a("Fuse12", this.fuse12);
        par1NBTTagCompound.func_74757_a("Fuse13", this.fuse13);
        par1NBTTagCompound.func_74757_a("Fuse14", this.fuse14);
        par1NBTTagCompound.func_74757_a("Fuse15", this.fuse15);
        par1NBTTagCompound.func_74757_a("Fuse16", this.fuse16);
        par1NBTTagCompound.func_74757_a("Fuse17", this.fuse17);
        par1NBTTagCompound.func_74757_a("Fuse18", this.fuse18);
        par1NBTTagCompound.func_74757_a("Fuse19", this.fuse19);
        par1NBTTagCompound.func_74757_a("Fuse20", this.fuse20);
        par1NBTTagCompound.func_74757_a("Fuse21", this.fuse21);
        par1NBTTagCompound.func_74757_a("Fuse22", this.fuse22);
        par1NBTTagCompound.func_74757_a("Fuse23", this.fuse23);
        par1NBTTagCompound.func_74757_a("Fuse24", this.fuse24);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        // Reads back the same keys. A Fuse of 0 makes the next tick take the fuse-out branch at
        // once.
        this.fuse = par1NBTTagCompound.func_74765_d("Fuse");
        this.fuse1 = par1NBTTagCompound.func_74767_n("Fuse1");
        this.fuse2 = par1NBTTagCompound.func_74767_n("Fuse2");
        this.fuse3 = par1NBTTagCompound.func_74767_n("Fuse3");
        this.fuse4 = par1NBTTagCompound.func_74767_n("Fuse4");
        this.fuse5 = par1NBTTagCompound.func_74767_n("Fuse5");
        this.fuse6 = par1NBTTagCompound.func_74767_n("Fuse6");
        this.fuse7 = par1NBTTagCompound.func_74767_n("Fuse7");
        this.fuse8 = par1NBTTagCompound.func_74767_n("Fuse8");
        this.fuse9 = par1NBTTagCompound.func_74767_n("Fuse9");
        this.fuse10 = par1NBTTagCompound.func_74767_n("Fuse10");
        this.fuse11 = par1NBTTagCompound.func_74767_n("Fuse11");
        this.fuse12 = par1NBTTagCompound.func_74767_n("Fuse12");
        this.fuse13 = par1NBTTagCompound.func_74767_n("Fuse13");
        this.fuse14 = par1NBTTagCompound.func_74767_n("Fuse14");
        this.fuse15 = par1NBTTagCompound.func_74767_n("Fuse15");
        this.fuse16 = par1NBTTagCompound.func_74767_n("Fuse16");
        this.fuse17 = par1NBTTagCompound.func_74767_n("Fuse17");
        this.fuse18 = par1NBTTagCompound.func_74767_n("Fuse18");
        this.fuse19 = par1NBTTagCompound.func_74767_n("Fuse19");
        this.fuse20 = par1NBTTagCompound.func_74767_n("Fuse20");
        this.fuse21 = par1NBTTagCompound.func_74767_n("Fuse21");
        this.fuse22 = par1NBTTagCompound.func_74767_n("Fuse22");
        this.fuse23 = par1NBTTagCompound.func_74767_n("Fuse23");
        this.fuse24 = par1NBTTagCompound.func_74767_n("Fuse24");
    }

    /**
     * Gets the size of this entity's shadow.
     */
    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        // No shadow is drawn; this exists only on the client side.
        return 0.0F;
    }

    /**
     * returns null or the entityliving it was placed or ignited by
     */
    public EntityLivingBase func_94083_c()
    {
        // Null for entities built with the one-argument constructor or restored from NBT, since
        // only the five-argument constructor sets it.
        return this.tntPlacedBy;
    }
    
}
