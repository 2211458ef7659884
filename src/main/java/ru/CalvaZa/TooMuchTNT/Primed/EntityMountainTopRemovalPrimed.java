/*
 * A primed charge that falls, bounces and counts down with the same per-update motion as the other
 * primed entities. Eight times near the end of its fuse it plays a sound, and until it fires it
 * sends out a ring of sixteen smoke particles every update. fuse starts at
 * ExplosionConstants.MountainTopRemovalfuse and is checked before it is decremented. Once the
 * checked value is 0 or less it calls func_70106_y, and where field_72995_K is false, explode
 * builds an ExplosionMountainTopRemoval of size MountainTopRemovalsize through createExplosion and
 * newExplosion. Only fuse goes to and from NBT, and tntPlacedBy backs func_94083_c.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionMountainTopRemoval;

public class EntityMountainTopRemovalPrimed extends Entity
{
    /**
     * How long the fuse is
     */
    public int fuse = ExplosionConstants.MountainTopRemovalfuse;
    /**
     * Only the five-argument constructor sets this, and func_70014_b writes only Fuse, so the
     * world-only constructor leaves it null.
     */
    private EntityLivingBase tntPlacedBy;
    
	public ExplosionMountainTopRemoval createExplosion(Entity entity, double x, double y, double z, float size, boolean smoking)
    {
        // smoking goes in as both flags; newExplosion reads par9 to set isSmoking and to decide
        // whether the block list is kept.
        return newExplosion(entity, x, y, z, size, smoking, smoking);
    }
    
    public ExplosionMountainTopRemoval newExplosion(Entity par0Entity, double par1, double par3, double par5, float par7, boolean par8, boolean par9)
    {
    	// The explosion lives in this entity's field_70170_p. doExplosionA runs before
    	// doExplosionB(true), and affectedBlockPositions is read only after both.
    	ExplosionMountainTopRemoval explosion = new ExplosionMountainTopRemoval(super.field_70170_p, par0Entity, par1, par3, par5, par7);
    	explosion.isSmoking = par9;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        // Clearing happens after doExplosionB, so a false par9 only empties the block positions
        // sent in the packets.
        if (!par9)
        {
        	explosion.affectedBlockPositions.clear();
        }

        // Every entry of field_73010_i is cast to EntityPlayerMP. This class reaches the loop only
        // through explode, which runs only when field_72995_K is false.
        Iterator iterator = super.field_70170_p.field_73010_i.iterator();

        while (iterator.hasNext())
        {
            EntityPlayer player = (EntityPlayer)iterator.next();

            // Players at or above the 4096 cutoff get nothing. The others get a packet with the
            // blast point, the size, the block list and their own entry from func_77277_b.
            if (player.func_70092_e(par1, par3, par5) < 4096.0D)
            {
                ((EntityPlayerMP)player).field_71135_a.func_147359_a(new SPacketExplosion(par1, par3, par5, par7, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(player)));
            }
        }

        return explosion;
    }

    public EntityMountainTopRemovalPrimed(World par1World)
    {
        super(par1World);
        super.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        // field_70143_R is read from field_70131_O after func_70105_a(0.98F, 0.98F), so it follows
        // whatever that call stored.
        super.field_70143_R = super.field_70131_O / 2.0F;
    }

    public EntityMountainTopRemovalPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
    {
        // The world-only constructor runs first, so the size setup is done before the position is
        // set.
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        // The random angle in [0, 2π) picks the direction of a horizontal push of 0.02. At angle π
        // the push is about 0 on field_70159_w and +0.02 on field_70179_y.
        float angle = (float)(Math.random() * Math.PI * 2.0D);
        super.field_70159_w = (double) (-((float)Math.sin((double)angle)) * 0.02F);
        // Every charge starts with an upward speed of 0.2, whatever its direction.
        super.field_70181_x = 0.20000000298023224D;
        super.field_70179_y = (double) (-((float)Math.cos((double)angle)) * 0.02F);
        // This assigns the same configured value as the field initializer.
        this.fuse = ExplosionConstants.MountainTopRemovalfuse;
        // The previous-position fields start at the spawn point; each update overwrites them
        // before moving.
        super.field_70169_q = par2;
        super.field_70167_r = par4;
        super.field_70166_s = par6;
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

    /**
     * Returns true if other entities should be prevented from moving through this entity.
     */
    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    protected void func_70088_a() {}

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        // The current coordinates are copied before func_70091_d changes them.
        super.field_70169_q = super.field_70165_t;
        super.field_70167_r = super.field_70163_u;
        super.field_70166_s = super.field_70161_v;
        // Gravity is applied before the move and damping after it. From 0.2 the speed becomes
        // 0.16, the entity moves 0.16, and 0.1568 carries over.
        super.field_70181_x -= 0.03999999910593033D;
        this.func_70091_d(MoverType.SELF,super.field_70159_w, super.field_70181_x, super.field_70179_y);
        super.field_70159_w *= 0.9800000190734863D;
        super.field_70181_x *= 0.9800000190734863D;
        super.field_70179_y *= 0.9800000190734863D;

        // When field_70122_E is set, horizontal speeds keep 70% and vertical speed reverses at
        // half size; for example, -0.2 becomes 0.1.
        if (super.field_70122_E)
        {
            super.field_70159_w *= 0.699999988079071D;
            super.field_70179_y *= 0.699999988079071D;
            super.field_70181_x *= -0.5D;
        }
            
        double newPX = 50*-(float) Math.sin(((float)(Math.random() * Math.PI * 2.0D)));
    	double newPZ = 50*-(float) Math.sin(((float)(Math.random() * Math.PI * 2.0D)));

        // The sound checks at 40, 36, 32, 28, 24, 20, 16 and 12 compare fuse before this update's
        // decrement, so they play 4 updates apart. If the fuse starts below 40, the earlier ones
        // never play, because fuse only counts down here. The pitch is (1 + (a - b) * 0.2) * 0.7
        // with a and b from nextFloat in [0, 1), so it falls between 0.56 and 0.84, at a volume of
        // 4.0.
        if(fuse == 40)
    	{   
    		super.field_70170_p.func_184148_a(null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (super.field_70170_p.field_73012_v.nextFloat() - super.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
    	}
    	
    	// This block and each one below it repeat the call above exactly, differing only in the
    	// fuse value that triggers it.
    	if(fuse == 36)
    	{   
    		super.field_70170_p.func_184148_a(null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (super.field_70170_p.field_73012_v.nextFloat() - super.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
    	}
    	
    	if(fuse == 32)
    	{   
    		super.field_70170_p.func_184148_a(null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (super.field_70170_p.field_73012_v.nextFloat() - super.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
    	}
    	
    	if(fuse == 28)
    	{   
    		super.field_70170_p.func_184148_a(null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (super.field_70170_p.field_73012_v.nextFloat() - super.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
    	}
    	
    	if(fuse == 24)
    	{   
    		super.field_70170_p.func_184148_a(null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (super.field_70170_p.field_73012_v.nextFloat() - super.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
    	}
    	
    	if(fuse == 20)
    	{   
    		super.field_70170_p.func_184148_a(null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (super.field_70170_p.field_73012_v.nextFloat() - super.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
    	}
    		
    	if(fuse == 16)
    	{   
    		super.field_70170_p.func_184148_a(null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (super.field_70170_p.field_73012_v.nextFloat() - super.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
    	}
    		
    	// The last sound plays on the update that sees 12, which leaves 12 more updates until the
    	// check sees 0 and fires.
    	if(fuse == 12)
    	{   
    		super.field_70170_p.func_184148_a(null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (super.field_70170_p.field_73012_v.nextFloat() - super.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
    	}
        
        // The post-decrement means a starting fuse of N fires on update N+1. A value of 0 or
        // below, such as a negative one loaded from NBT, fires on the next update.
        if (this.fuse-- <= 0)
        {
            // func_70106_y runs on both sides, but only the side where field_72995_K is false
            // builds the explosion.
            this.func_70106_y();

            if (!super.field_70170_p.field_72995_K)
            {
                this.explode();
            }
        }
        else
        {
            // This branch runs only while the fuse is still counting. All sixteen particles start
            // 0.5 above the entity. The first and third numbers after the coordinates walk the
            // sixteen points on the edge of a square from -0.2 to 0.2 in steps of 0.1, starting at
            // (0.2, 0) and going round, while the middle number is 0.
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, 0.0D, 0.0D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, 0.0D, 0.1D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, 0.0D, 0.2D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.1D, 0.0D, 0.2D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, 0.0D, 0.2D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, -0.1D, 0.0D, 0.2D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, 0.0D, 0.2D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, 0.0D, 0.1D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, 0.0D, 0.0D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, 0.0D, -0.1D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, -0.2D, 0.0D, -0.2D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, -0.1D, 0.0D, -0.2D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, 0.0D, -0.2D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.1D, 0.0D, -0.2D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, 0.0D, -0.2D, new int[0]);
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.2D, 0.0D, -0.1D, new int[0]);
        }
        
    }

    private void explode()
    {
    	float explosionSize = ExplosionConstants.MountainTopRemovalsize;
    	// smoking is true, so affectedBlockPositions is kept and reaches every player within the
    	// packet cutoff.
    	createExplosion(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, explosionSize, true);
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void func_70014_b(NBTTagCompound p_70014_1_)
    {
    	// Only the low 8 bits are stored. A fuse of 40 round-trips, while 200 would be written as
    	// -56.
    	p_70014_1_.func_74774_a("Fuse", (byte)this.fuse);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(NBTTagCompound p_70037_1_)
    {
    	// A loaded value of 0 or less makes the very next fuse check fire.
    	this.fuse = p_70037_1_.func_74771_c("Fuse");
    }

    /**
     * returns null or the entityliving it was placed or ignited by
     */
    public EntityLivingBase func_94083_c()
    {
        // This is null for entities built with the world-only constructor, since tntPlacedBy is
        // set nowhere else.
        return this.tntPlacedBy;
    }

    /**
     * Size of the shadow drawn under this entity.
     */
    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;
    }
}
