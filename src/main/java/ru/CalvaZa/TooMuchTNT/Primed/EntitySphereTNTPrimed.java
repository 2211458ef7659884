/*
 * Defines a primed charge that moves under simple gravity and damping, counts its fuse down once
 * per update, and then sets off an ExplosionSphereTNT sized by ExplosionConstants.SphereTNTsize.
 * The update method calls explode, which goes through createExplosion to newExplosion.
 * newExplosion runs both explosion phases in order and then sends an SPacketExplosion to nearby
 * players. The fuse is the only value written to and read from NBT, and the placer passed to the
 * full constructor is what func_94083_c returns.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionSphereTNT;

public class EntitySphereTNTPrimed extends Entity {
	
    /**
     * Starts at ExplosionConstants.SphereTNTfuse; the update method decrements it and explodes
     * once the value is zero or below when checked.
     */
    public int fuse = ExplosionConstants.SphereTNTfuse;
    
    /**
     * Stays null when only the World constructor runs; only the positional constructor sets it.
     */
    private EntityLivingBase tntPlacedBy;
    
	/**
	 * Passes par9 for both flags of newExplosion, so the smoke setting and the decision to keep
	 * the block list always match.
	 */
	public ExplosionSphereTNT createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
    {
        return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
    }
	
	public ExplosionSphereTNT newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
    {
        // The explosion is built in this entity's own field_70170_p world, not in the world of
        // par1Entity.
        ExplosionSphereTNT explosion = new ExplosionSphereTNT(this.field_70170_p, par1Entity, par2, par4, par6, par8);
        explosion.isSmoking = par10;
        // Phase A runs before phase B, and the packets below read affectedBlockPositions and
        // func_77277_b only after both phases.
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        // When par10 is false the block list is emptied first, so clients receive an explosion
        // with no blocks in it.
        if (!par10)
        {
            explosion.affectedBlockPositions.clear();
        }

        Iterator iterator = this.field_70170_p.field_73010_i.iterator();

        while (iterator.hasNext())
        {
            // Each element is cast to EntityPlayer and then to EntityPlayerMP; explode reaches
            // this loop only when field_72995_K is false.
            EntityPlayer entityplayer = (EntityPlayer)iterator.next();

            // Only players whose func_70092_e value to the centre is below 4096.0 get a packet,
            // and the Vec3d in it is looked up for that player from explosion.func_77277_b().
            if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D)
            {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
            }
        }

        return explosion;
    }
    
     public EntitySphereTNTPrimed(World par1World)
    {
        super(par1World);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = this.field_70131_O / 2.0F;
    }

    public EntitySphereTNTPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
    {
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        // A random angle picks the horizontal direction: field_70159_w = -sin(f)*0.02 and
        // field_70179_y = -cos(f)*0.02, so f = 0 gives 0 and -0.02, while field_70181_x starts at
        // about 0.2.
        float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (double)(-((float)Math.sin((double)f)) * 0.02F);
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (double)(-((float)Math.cos((double)f)) * 0.02F);
        this.fuse = ExplosionConstants.SphereTNTfuse;
        // Copies the start coordinates into the same three fields that the update method later
        // refills from the current position.
        this.field_70169_q = par2;
        this.field_70167_r = par4;
        this.field_70166_s = par6;
        this.tntPlacedBy = par8EntityLivingBase;
    }

    protected void func_70088_a(){}

    protected boolean func_70041_e_()
    {
        return false;
    }

    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    /**
     * Called to update the entity's position/logic.
     */
   @Override public void func_70071_h_()
    {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // field_70181_x loses 0.04 before the move, and all three components are then scaled by
        // 0.98; for example 0.2 becomes (0.2 - 0.04) * 0.98 = 0.1568.
        this.field_70181_x -= 0.03999999910593033D;
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        // While field_70122_E is set, the two horizontal components shrink to 70% and
        // field_70181_x reverses at half its size.
        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }

        // Post-decrement means the branch fires when fuse was already 0 or less before the
        // subtraction, so a fuse of 3 gives three updates of smoke and fires on the fourth.
        if (this.fuse-- <= 0){
        	// func_70106_y runs on every side, but the explosion is only created where
        	// field_72995_K is false.
        	func_70106_y();
            if (!this.field_70170_p.field_72995_K){
            	explode();
            }
        }else
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0, 0, 0);
    }

    private void explode(){
    	// Uses the configured size at the current position; passing true keeps the block list and
    	// turns on smoking.
    	float f = ExplosionConstants.SphereTNTsize;
        this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void func_70014_b(NBTTagCompound par1NBTTagCompound){
        // Written as a byte under the "Fuse" key, the same key func_70037_a reads back into fuse.
        par1NBTTagCompound.func_74774_a("Fuse", (byte)this.fuse);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(NBTTagCompound par1NBTTagCompound){
        this.fuse = par1NBTTagCompound.func_74771_c("Fuse");
    }

    /**
     * Returns the size of the shadow drawn under the entity.
     */
    @SideOnly(Side.CLIENT)
    public float getShadowSize(){return 0.0F;}

    /**
     * returns null or the entityliving it was placed or ignited by
     */
   public EntityLivingBase func_94083_c(){return this.tntPlacedBy;}
}
