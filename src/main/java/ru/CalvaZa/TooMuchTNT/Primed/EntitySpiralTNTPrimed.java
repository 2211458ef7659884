/*
 * Primed spiral-TNT entity that counts a fuse down once per tick, moving under its own velocity.
 * When any of its 24 flags is set, it runs a scripted flight: a lift phase, then a timed
 * horizontal shot, then an explosion on the first horizontal collision. The tick method drives
 * everything: the jump and shoot helpers set velocity, the entity moves, a ticking sound plays,
 * and the explode thresholds are checked, all keyed on the current fuse value. Both detonation
 * paths go through createExplosion, which runs an ExplosionSpiralTNT and sends the result to
 * nearby players. The fuse and the 24 flags are saved to and restored from NBT.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionSpiralTNT;

public class EntitySpiralTNTPrimed extends Entity
{
    /**
     * Ticks left before the final detonation, lowered by one at the end of each tick. Every window
     * in the tick method is written against absolute values from 500 down to 432, so the script
     * lines up with them only when the starting value is at least 500.
     */
    public int fuse = ExplosionConstants.SpiralTNTfuse;
    /**
     * The living entity given to the placing constructor and returned by func_94083_c. It is not
     * written to NBT, so an entity loaded from a save returns null there.
     */
    private EntityLivingBase tntPlacedBy;

    
  /**
   * Schedule flags. Flag k picks a lift window ending at 483-2k, a shot window from 482-2k down to
   * 480-2k with shot direction ((k-1) mod 8)+1, and an explode threshold of 480-2k; e.g. fuse9
   * lifts down to 465, shoots in direction 1 from 464 to 462 and may explode from 462 down.
   * Nothing in this class sets them except loading from NBT. When several are true, their gravity
   * subtractions add up and a later shot call overwrites an earlier one.
   */
  public boolean fuse1;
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
     * The single flag is passed as both par8 and par9, so a smoking explosion also keeps its block
     * list for the packet.
     */
    public ExplosionSpiralTNT createExplosion(Entity par0Entity, double par1, double par3, double par5, float par7, boolean par8)
    {
    	return newExplosion(par0Entity, par1, par3, par5, par7, par8, par8);
    }

    /**
     * Runs a full ExplosionSpiralTNT at the given point and mirrors it to clients. doExplosionA
     * runs before doExplosionB(true). The block list is cleared only afterwards, when par9 is
     * false, so the packet then carries no block positions; par8 itself is not read here.
     */
    public ExplosionSpiralTNT newExplosion(Entity par0Entity, double par1, double par3, double par5, float par7, boolean par8, boolean par9)
    {
        ExplosionSpiralTNT explosion = new ExplosionSpiralTNT(this.field_70170_p, par0Entity, par1, par3, par5, par7);
        explosion.isSmoking = par9;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        if (!par9)
        {
        	explosion.affectedBlockPositions.clear();
        }

        // Sends one explosion packet to each player in this world whose squared distance to the
        // centre is under 4096, i.e. closer than 64 blocks. Each packet carries that player's own
        // knockback vector, looked up by player in func_77277_b.
        Iterator iterator = this.field_70170_p.field_73010_i.iterator();

        while (iterator.hasNext())
        {
            // The cast to EntityPlayerMP needs every entry in the player list to be a server
            // player; the fuse-end path in the tick guards its call with the remote-world check.
            EntityPlayer entityplayer = (EntityPlayer)iterator.next();

            if (entityplayer.func_70092_e(par1, par3, par5) < 4096.0D)
            {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(par1, par3, par5, par7, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
            }
        }

        return explosion;
    }
	
    /**
     * Base constructor used by both spawn paths. It sets field_70156_m, gives the entity a 0.98 by
     * 0.98 box, and sets field_70143_R to half the height just set.
     */
    public EntitySpiralTNTPrimed(World par1World)
    {
        super(par1World);
        super.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        super.field_70143_R = super.field_70131_O / 2.0F;
    }

    /**
     * Spawns the primed block at the given point with zero velocity and a fresh fuse. The
     * previous-position fields get the same point, so the first tick does not start from a stale
     * previous position.
     */
    public EntitySpiralTNTPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
    {
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        float f = (float)(Math.random() * Math.PI * 2.0D);
        super.field_70159_w = 0;
        super.field_70181_x = 0;
        super.field_70179_y = 0;
        this.fuse = ExplosionConstants.SpiralTNTfuse;
        super.field_70169_q = par2;
        super.field_70167_r = par4;
        super.field_70166_s = par6;
        this.tntPlacedBy = par8EntityLivingBase;
    }

    /**
     * Registers no tracked data entries; all state lives in plain fields.
     */
    protected void func_70088_a() {}

    /**
     * Returns false, so this entity's own movement does not count as walking.
     */
    protected boolean func_70041_e_()
    {
        return false;
    }

    /**
     * Collidable only until func_70106_y sets the dead flag.
     */
    public boolean func_70067_L()
    {
        return !super.field_70128_L;
    }

    /**
     * Per-tick driver, and the order matters. The previous position is recorded, the lift rules
     * adjust vertical speed, the entity moves, then drag and ground bounce apply and sounds play.
     * Next, the shot rules overwrite velocity for the following move. Last, the explode checks
     * read the collision flag this tick's move produced.
     */
    public void func_70071_h_()
    {
        super.field_70169_q = super.field_70165_t;
        super.field_70167_r = super.field_70163_u;
        super.field_70166_s = super.field_70161_v;

        
        // Lift rule for each flag. While the fuse is from 500 down to the flag's threshold,
        // vertical speed is set to 0.06 times SpiralTNTfloat every tick; once below the threshold,
        // 0.06 is subtracted each tick instead, acting as gravity. Above 500 neither branch fires.
        // For fuse1 the threshold is 481, so from a 500 start the lift lasts 20 ticks and gravity
        // begins at 480.
        if(this.fuse1 == true && this.fuse <= 500  && this.fuse >= 481){
        	spiralJump1();
        }
        else if(this.fuse < 481 && this.fuse1 == true) {
        	spiralJump2(); 
        }
        
        // Each later flag keeps lifting two ticks longer than the one before: down to 479 for
        // fuse2, and so on to 435 for fuse24.
        if(this.fuse2 == true && this.fuse <= 500  && this.fuse >= 479){
        	spiralJump1();
        }
        else if(this.fuse < 479 && this.fuse2 == true) {  
        	spiralJump2(); 
        }
        
        if(this.fuse3 == true && this.fuse <= 500  && this.fuse >= 477){
        	spiralJump1();
        }
        else if(this.fuse < 477 && this.fuse3 == true) {
        	spiralJump2(); 
        }
        

        if(this.fuse4 == true && this.fuse <= 500  && this.fuse >= 475){
        	spiralJump1();
        }
        else if(this.fuse < 475 && this.fuse4 == true) {
        	spiralJump2(); 
        }
        
        if(this.fuse5 == true && this.fuse <= 500  && this.fuse >= 473){
        	spiralJump1();
        }
        else if(this.fuse < 473 && this.fuse5 == true) {
        	spiralJump2(); 
        }
        
        if(this.fuse6 == true && this.fuse <= 500  && this.fuse >= 471){
        	spiralJump1();
        }
        else if(this.fuse < 471 && this.fuse6 == true) {
        	spiralJump2(); 
        }

        if(this.fuse7 == true && this.fuse <= 500  && this.fuse >= 469){
        	spiralJump1();
        }
        else if(this.fuse < 469 && this.fuse7 == true) {
        	spiralJump2(); 
        }
        
        if(this.fuse8 == true && this.fuse <= 500  && this.fuse >= 467){
        	spiralJump1();
        }
        else if(this.fuse < 467 && this.fuse8 == true) {
        	spiralJump2(); 
        }

        if(this.fuse9 == true && this.fuse <= 500  && this.fuse >= 465){
        	spiralJump1();
        }
        else if(this.fuse < 465 && this.fuse9 == true) {
        	spiralJump2(); 
        }
        
        if(this.fuse10 == true && this.fuse <= 500  && this.fuse >= 463){
        	spiralJump1();
        }
        else if(this.fuse < 463 && this.fuse10 == true) {
        	spiralJump2(); 
        }
        
        if(this.fuse11 == true && this.fuse <= 500  && this.fuse >= 461){
        	spiralJump1();
        }
        else if(this.fuse < 461 && this.fuse11 == true) {
        	spiralJump2(); 
        }

        if(this.fuse12 == true && this.fuse <= 500  && this.fuse >= 459){
        	spiralJump1();
        }
        else if(this.fuse < 459 && this.fuse12 == true) {
        	spiralJump2(); 
        }

        if(this.fuse13 == true && this.fuse <= 500  && this.fuse >= 457){
        	spiralJump1();
        }
        else if(this.fuse < 457 && this.fuse13 == true) {
        	spiralJump2(); 
        }
        
        if(this.fuse14 == true && this.fuse <= 500  && this.fuse >= 455){
        	spiralJump1();
        }
        else if(this.fuse < 455 && this.fuse14 == true) {
        	spiralJump2(); 
        }

        if(this.fuse15 == true && this.fuse <= 500  && this.fuse >= 453){
        	spiralJump1();
        }
        else if(this.fuse < 453 && this.fuse15 == true) {
        	spiralJump2(); 
        }
        
        if(this.fuse16 == true && this.fuse <= 500  && this.fuse >= 451){
        	spiralJump1();
        }
        else if(this.fuse < 451 && this.fuse16 == true) {
        	spiralJump2(); 
        }

        if(this.fuse17 == true && this.fuse <= 500  && this.fuse >= 449){
        	spiralJump1();
        }
        else if(this.fuse < 449 && this.fuse17 == true) {
        	spiralJump2(); 
        }
        
        if(this.fuse18 == true && this.fuse <= 500  && this.fuse >= 447){
        	spiralJump1();
        }
        else if(this.fuse < 447 && this.fuse18 == true) {
        	spiralJump2(); 
        }

        if(this.fuse19 == true && this.fuse <= 500  && this.fuse >= 445){
        	spiralJump1();
        }
        else if(this.fuse < 445 && this.fuse19 == true) {
        	spiralJump2(); 
        }
        
        if(this.fuse20 == true && this.fuse <= 500  && this.fuse >= 443){
        	spiralJump1();
        }
        else if(this.fuse < 443 && this.fuse20 == true) {
        	spiralJump2(); 
        }
        
        if(this.fuse21 == true && this.fuse <= 500  && this.fuse >= 441){
        	spiralJump1();
        }
        else if(this.fuse < 441 && this.fuse21 == true) {
        	spiralJump2(); 
        }

        if(this.fuse22 == true && this.fuse <= 500  && this.fuse >= 439){
        	spiralJump1();
        }
        else if(this.fuse < 439 && this.fuse22 == true) {
        	spiralJump2(); 
        }
        
        if(this.fuse23 == true && this.fuse <= 500  && this.fuse >= 437){
        	spiralJump1();
        }
        else if(this.fuse < 437 && this.fuse23 == true) {
        	spiralJump2(); 
        }

        if(this.fuse24 == true && this.fuse <= 500  && this.fuse >= 435){
        	spiralJump1();
        }
        else if(this.fuse < 435 && this.fuse24 == true) {
        	spiralJump2(); 
        }

        // Moves by the current velocity, which the lift rules changed this tick and the shot rules
        // set on the previous tick.
        this.func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
        // Drag of about 2% per tick on all three axes, applied after the move.
        super.field_70159_w *= 0.98000001907348633D;
        super.field_70181_x *= 0.98000001907348633D;
        super.field_70179_y *= 0.98000001907348633D;

        // Ground contact bounces the entity. Horizontal speed keeps 70%, and vertical speed flips
        // and halves, so -0.2 becomes 0.1.
        if (super.field_70122_E)
        {
            super.field_70159_w *= 0.69999998807907104D;
            super.field_70179_y *= 0.69999998807907104D;
            super.field_70181_x *= -0.5D;
        }
        

    	// Four groups of six ticks play the sound at 480, 478 and every second value down to 434,
    	// 24 times in all, whether or not any flag is set.
    	soundGroup(480);
    	soundGroup(468);
    	soundGroup(456);
    	soundGroup(444);

    	//Спиральное разделение.
    	
        if(this.fuse1 == true && this.fuse <= 480  && this.fuse >= 478){
        	// For fuse1 the shot is set at fuse 480, 479 and 478. Because it assigns velocity
        	// after this tick's move, the push takes effect in the next tick's move, and the lift
        	// rule then lowers the zeroed vertical speed by 0.06 before that move.
        	spiralShoot1();
        }
       
        if(this.fuse2 == true && this.fuse <= 478  && this.fuse >= 476){
        	spiralShoot2();
        }
        
        if(this.fuse3 == true && this.fuse <= 476  && this.fuse >= 474){
        	spiralShoot3();
        }
        
        if(this.fuse4 == true && this.fuse <= 474  && this.fuse >= 472){
        	spiralShoot4();
        }
        
        if(this.fuse5 == true && this.fuse <= 472 && this.fuse >= 470){ 
        	spiralShoot5();
        }
        
        if(this.fuse6 == true && this.fuse <= 470  && this.fuse >= 468){
        	spiralShoot6();
        }
        
        if(this.fuse7 == true && this.fuse <= 468  && this.fuse >= 466){
        	spiralShoot7();
        }
        
        if(this.fuse8 == true && this.fuse <= 466  && this.fuse >= 464){
        	spiralShoot8();
        }
        
        // Второй
        
        if(this.fuse9 == true && this.fuse <= 464  && this.fuse >= 462){
        	// Flags 9 to 16 repeat directions 1 to 8 sixteen ticks later, and flags 17 to 24
        	// repeat them again. Neighbouring windows share one tick: at 478 both the fuse1 and
        	// fuse2 shots run, and the later call wins.
        	spiralShoot1();
        }
        
        if(this.fuse10 == true && this.fuse <= 462  && this.fuse >= 460){
        	spiralShoot2();
        }
        
        if(this.fuse11 == true && this.fuse <= 460  && this.fuse >= 458){
        	spiralShoot3();
        }
        
        if(this.fuse12 == true && this.fuse <= 458  && this.fuse >= 456){
        	spiralShoot4();
        }
        
        if(this.fuse13 == true && this.fuse <= 456  && this.fuse >= 454){ 
        	spiralShoot5();
        }
        
        if(this.fuse14 == true && this.fuse <= 454  && this.fuse >= 452){
        	spiralShoot6();
        }
        
        if(this.fuse15 == true && this.fuse <= 452  && this.fuse >= 450){
        	spiralShoot7();
        }
        
        if(this.fuse16 == true && this.fuse <= 450  && this.fuse >= 448){
        	spiralShoot8();
        }
        
        // Третий
        
        if(this.fuse17 == true && this.fuse <= 448  && this.fuse >= 446){
        	spiralShoot1();
        }
        
        if(this.fuse18 == true && this.fuse <= 446  && this.fuse >= 444){
        	spiralShoot2();
        }
        
        if(this.fuse19 == true && this.fuse <= 444  && this.fuse >= 442){
        	spiralShoot3();
        }
        
        if(this.fuse20 == true && this.fuse <= 442  && this.fuse >= 440){
        	spiralShoot4();
        }
        
        if(this.fuse21 == true && this.fuse <= 440  && this.fuse >= 438){ 
        	spiralShoot5();
        }
        
        if(this.fuse22 == true && this.fuse <= 438  && this.fuse >= 436){
        	spiralShoot6();
        }
        
        if(this.fuse23 == true && this.fuse <= 436  && this.fuse >= 434){
        	spiralShoot7();
        }
        
        if(this.fuse24 == true && this.fuse <= 434  && this.fuse >= 432){
        	spiralShoot8();
        }
        
        // Взрыв
        
        if(this.fuse1 == true && this.fuse <= 478){
        	// Each explode threshold equals the last tick of that flag's shot window. From then
        	// on, explode() fires on any tick the entity is blocked horizontally; for fuse1 that
        	// is from 478 down.
        	explode();
        }
       
        if(this.fuse2 == true && this.fuse <= 476){
        	explode();
        }
        
        if(this.fuse3 == true && this.fuse <= 474){
        	explode();
        }
        
        if(this.fuse4 == true && this.fuse <= 472){
        	explode();
        }
        
        if(this.fuse5 == true && this.fuse <= 470){ 
        	explode();
        }
        
        if(this.fuse6 == true && this.fuse <= 468){
        	explode();
        }
        
        if(this.fuse7 == true && this.fuse <= 466){
        	explode();
        }
        
        if(this.fuse8 == true && this.fuse <= 464){
        	explode();
        }
        

        if(this.fuse9 == true && this.fuse <= 462){
        	explode();
        }
        
        if(this.fuse10 == true && this.fuse <= 460){
        	explode();
        }
        
        if(this.fuse11 == true && this.fuse <= 458){
        	explode();
        }
        
        if(this.fuse12 == true && this.fuse <= 456){
        	explode();
        }
        
        if(this.fuse13 == true && this.fuse <= 454){ 
        	explode();
        }
        
        if(this.fuse14 == true && this.fuse <= 452){
        	explode();
        }
        
        if(this.fuse15 == true && this.fuse <= 450){
        	explode();
        }
        
        if(this.fuse16 == true && this.fuse <= 448){
        	explode();
        }
        

        if(this.fuse17 == true && this.fuse <= 446){
        	explode();
        }
        
        if(this.fuse18 == true && this.fuse <= 444){
        	explode();
        }
        
        if(this.fuse19 == true && this.fuse <= 442){
        	explode();
        }
        
        if(this.fuse20 == true && this.fuse <= 440){
        	explode();
        }
        
        if(this.fuse21 == true && this.fuse <= 438){ 
        	explode();
        }
        
        if(this.fuse22 == true && this.fuse <= 436){
        	explode();
        }
        
        if(this.fuse23 == true && this.fuse <= 434){
        	explode();
        }
        
        if(this.fuse24 == true && this.fuse <= 432){
        	explode();
        }
        
        // Post-decrement: the old value is compared, so the tick that reads 0 detonates and leaves
        // the field at -1. The dead check keeps an entity already removed by explode() from
        // detonating again.
        if (this.fuse-- <= 0 && !this.field_70128_L)
        {
            // Removed on both sides, but only a world whose field_72995_K is false builds the
            // explosion.
            this.func_70106_y();

            if (!this.field_70170_p.field_72995_K)
            {
            	float f1 = ExplosionConstants.SpiralTNTsize;
            	
                this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f1, true);
            }
         }
        
        
        else
        {
            // A smoke puff half a block above the entity on every tick that does not end in the
            // fuse detonation.
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }

    /**
     * Fires only while the last move hit something horizontally and the entity is still alive,
     * then marks it dead. Further explode() calls in the same tick, from other set flags, and on
     * later ticks therefore do nothing.
     */
    private void explode()
    {

        if (super.field_70132_H && !super.field_70128_L)
        {
        	float f1 = ExplosionConstants.SpiralTNTsize;
        	
            this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f1, true);
            this.func_70106_y();
        }
        

    }
    
    /**
     * Sets vertical speed rather than adding to it, so the entity rises at a steady rate scaled by
     * SpiralTNTfloat. For example, a factor of 5 moves it up 0.3 in that tick.
     */
    private void spiralJump1()
    {

        super.field_70181_x = 0.05999999910593033D*ExplosionConstants.SpiralTNTfloat;
       
    }
    /**
     * Subtracts 0.06 per call. Combined with the 0.98 drag, a single flag's fall speed settles
     * near 2.94 per tick, where v = 0.98(v - 0.06).
     */
    private void spiralJump2()
    {

        super.field_70181_x -= 0.05999999910593033D;
      
    }
    
    /**
     * Plays the sound when the fuse equals N, or N minus 2, 4, 6, 8 or 10; e.g. N = 480 covers 480
     * down to 470.
     */
    private void soundGroup(int N){
    	if(this.fuse == N){
        	sound();
        }
    	if(this.fuse == N-2){
        	sound();
        }
    	if(this.fuse == N-4){
        	sound();
        }
    	if(this.fuse == N-6){
        	sound();
        }
    	if(this.fuse == N-8){
        	sound();
        }
    	if(this.fuse == N-10){
        	sound();
        }
    }
    
    /**
     * Plays the sound at the entity's position in the players category at volume 0.2 and pitch 1.
     */
    private void sound(){
    	super.field_70170_p.func_184148_a(null, super.field_70165_t, super.field_70163_u, super.field_70161_v, 
    			SoundEvents.field_187737_v, SoundCategory.PLAYERS, 0.2F, 1);
    }
    
    /**
     * Shot directions step 45 degrees around the horizontal plane. Direction 1 is +X at speed 1,
     * then come +X+Z, +Z, -X+Z, -X, -X-Z, -Z and +X-Z for direction 8. Diagonals use 0.7 on each
     * axis, about 0.99 overall, so every direction has nearly the same speed. Vertical speed is
     * zeroed each time.
     */
    private void spiralShoot1()
    {

        float f = (float)(Math.random() * Math.PI * 2.0D);
        super.field_70159_w = 1;
        super.field_70181_x = 0;
        super.field_70179_y = 0;
        
    
    }
    private void spiralShoot2()
    {

        float f = (float)(Math.random() * Math.PI * 2.0D);
        super.field_70159_w = 0.7D;
        super.field_70181_x = 0;
        super.field_70179_y = 0.7D;
        
      
    }
    
    private void spiralShoot3()
    {

        float f = (float)(Math.random() * Math.PI * 2.0D);
        super.field_70159_w = 0;
        super.field_70181_x = 0;
        super.field_70179_y = 1;
        
   
    }
    
    private void spiralShoot4()
    {

        float f = (float)(Math.random() * Math.PI * 2.0D);
        super.field_70159_w = -0.7D;
        super.field_70181_x = 0;
        super.field_70179_y = 0.7D;
        
       
    }
    
    private void spiralShoot5()
    {

        float f = (float)(Math.random() * Math.PI * 2.0D);
        super.field_70159_w = -1;
        super.field_70181_x = 0;
        super.field_70179_y = 0;
        
      
    }
    
    private void spiralShoot6()
    {

        float f = (float)(Math.random() * Math.PI * 2.0D);
        super.field_70159_w = -0.7D;
        super.field_70181_x = 0;
        super.field_70179_y = -0.7D;
        
       
    }
    
    private void spiralShoot7()
    {

        float f = (float)(Math.random() * Math.PI * 2.0D);
        super.field_70159_w = 0;
        super.field_70181_x = 0;
        super.field_70179_y = -1;
        
     
    }
    
    private void spiralShoot8()
    {

        float f = (float)(Math.random() * Math.PI * 2.0D);
        super.field_70159_w = 0.7D;
        super.field_70181_x = 0;
        super.field_70179_y = -0.7D;
        
        
    }
    
    protected void func_70014_b(NBTTagCompound nbt)
    {
        // Stored as a short: the default of 500 is past a byte's range.
        nbt.func_74777_a("Fuse", (short)this.fuse);
        nbt.func_74757_a("Fuse1", this.fuse1);
        nbt.func_74757_a("Fuse2", this.fuse2);
        nbt.func_74757_a("Fuse3", this.fuse3);
        nbt.func_74757_a("Fuse4", this.fuse4);
        nbt.func_74757_a("Fuse5", this.fuse5);
        nbt.func_74757_a("Fuse6", this.fuse6);
        nbt.func_74757_a("Fuse7", this.fuse7);
        nbt.func_74757_a("Fuse8", this.fuse8);
        nbt.func_74757_a("Fuse9", this.fuse9);
        nbt.func_74757_a("Fuse10", this.fuse10);
        nbt.func_74757_a("Fuse11", this.fuse11);
        nbt.func_74757_a("Fuse12", this.fuse12);
        nbt.func_74757_a("Fuse13", this.fuse13);
        nbt.func_74757_a("Fuse14", this.fuse14);
        nbt.func_74757_a("Fuse15", this.fuse15);
        nbt.func_74757_a("Fuse16", this.fuse16);
        nbt.func_74757_a("Fuse17", this.fuse17);
        nbt.func_74757_a("Fuse18", this.fuse18);
        nbt.func_74757_a("Fuse19", this.fuse19);
        nbt.func_74757_a("Fuse20", this.fuse20);
        nbt.func_74757_a("Fuse21", this.fuse21);
        nbt.func_74757_a("Fuse22", this.fuse22);
        nbt.func_74757_a("Fuse23", this.fuse23);
        nbt.func_74757_a("Fuse24", this.fuse24);
    }

    protected void func_70037_a(NBTTagCompound nbt)
    {
        // Read back as a short to match the write. A missing key reads as 0, so the entity
        // detonates on its next tick; missing flags read as false.
        this.fuse = nbt.func_74765_d("Fuse");
        this.fuse1 = nbt.func_74767_n("Fuse1");
        this.fuse2 = nbt.func_74767_n("Fuse2");
        this.fuse3 = nbt.func_74767_n("Fuse3");
        this.fuse4 = nbt.func_74767_n("Fuse4");
        this.fuse5 = nbt.func_74767_n("Fuse5");
        this.fuse6 = nbt.func_74767_n("Fuse6");
        this.fuse7 = nbt.func_74767_n("Fuse7");
        this.fuse8 = nbt.func_74767_n("Fuse8");
        this.fuse9 = nbt.func_74767_n("Fuse9");
        this.fuse10 = nbt.func_74767_n("Fuse10");
        this.fuse11 = nbt.func_74767_n("Fuse11");
        this.fuse12 = nbt.func_74767_n("Fuse12");
        this.fuse13 = nbt.func_74767_n("Fuse13");
        this.fuse14 = nbt.func_74767_n("Fuse14");
        this.fuse15 = nbt.func_74767_n("Fuse15");
        this.fuse16 = nbt.func_74767_n("Fuse16");
        this.fuse17 = nbt.func_74767_n("Fuse17");
        this.fuse18 = nbt.func_74767_n("Fuse18");
        this.fuse19 = nbt.func_74767_n("Fuse19");
        this.fuse20 = nbt.func_74767_n("Fuse20");
        this.fuse21 = nbt.func_74767_n("Fuse21");
        this.fuse22 = nbt.func_74767_n("Fuse22");
        this.fuse23 = nbt.func_74767_n("Fuse23");
        this.fuse24 = nbt.func_74767_n("Fuse24");
    }

    /**
     * Returns a shadow size of zero, on the client only.
     */
    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;
    }

    /**
     * Returns the placer given at construction. It is null after the world-only constructor and
     * after loading from NBT.
     */
    public EntityLivingBase func_94083_c()
    {
        return this.tntPlacedBy;
    }
}
