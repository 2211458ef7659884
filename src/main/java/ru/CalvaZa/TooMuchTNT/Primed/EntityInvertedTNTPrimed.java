/*
 * An entity with a fuse that moves under its own simple motion on every call to func_70071_h_.
 * When the fuse runs out, it removes itself and, only where field_72995_K is false, builds an
 * ExplosionInvertedTNT at its position. newExplosion runs both explosion phases and then sends an
 * SPacketExplosion to each nearby player. Only the fuse is written to NBT, and tntPlacedBy is kept
 * just so func_94083_c can return it.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionInvertedTNT;

public class EntityInvertedTNTPrimed extends Entity {
	/**
	 * Starts at InvertedTNTfuse; the positioned constructor sets it again, and reading NBT
	 * overwrites it.
	 */
	public int fuse = ExplosionConstants.InvertedTNTfuse;
	
	private EntityLivingBase tntPlacedBy;

	public EntityInvertedTNTPrimed(World par1World)
    {
        super(par1World);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = this.field_70131_O / 2.0F;
    }

    public EntityInvertedTNTPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
    {
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        // A random angle f in [0, 2π) gives a horizontal push of size 0.02 in a random direction;
        // for example, f = π/2 gives field_70159_w = -0.02 and field_70179_y ≈ 0.
        float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (double)(-((float)Math.sin((double)f)) * 0.02F);
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (double)(-((float)Math.cos((double)f)) * 0.02F);
        this.fuse = ExplosionConstants.InvertedTNTfuse;
        this.field_70169_q = par2;
        this.field_70167_r = par4;
        this.field_70166_s = par6;
        this.tntPlacedBy = par8EntityLivingBase;
    }
    
    protected void func_70088_a() {}

    /**
     * Returns if this entity triggers Block.onEntityWalking on the blocks they walk on. used for spiders and wolves to
     * prevent them from trampling crops
     */
    protected boolean func_70041_e_()
    {
        return false;
    }

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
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
    	this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // Each call subtracts 0.04 from the vertical speed, moves, then keeps 98% of each
        // component; from 0.2 the first move uses 0.16 and leaves about 0.157.
        this.field_70181_x -= 0.03999999910593033D;
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        // When field_70122_E is set after the move, horizontal speed drops to 70% and vertical
        // speed flips and halves, so -0.3 becomes 0.15.
        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }

        // Post-decrement means the check sees the old value: with fuse 2 the calls see 2, 1, 0,
        // and the third call detonates.
        if (this.fuse-- <= 0)
        {
            // Removal happens on both sides, but only the side where field_72995_K is false builds
            // the explosion.
            this.func_70106_y();

            if (!this.field_70170_p.field_72995_K)
            {
                this.explode();
            }
        }
        else
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 0.10D, 0.10D, 0.10D, new int[0]);
        }
    }
    
    /**
     * par9 is passed twice, so one flag sets both isSmoking and whether the block list is kept.
     */
    public ExplosionInvertedTNT createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
    {
        return newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
    }

    public ExplosionInvertedTNT newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
    {
        ExplosionInvertedTNT explosion = new ExplosionInvertedTNT(super.field_70170_p, par1Entity, par2, par4, par6, par8);
        explosion.isSmoking = par10;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        // The block list is cleared only after doExplosionB(true) has run, so a false par10
        // affects only the list sent in the packets below.
        if (!par10)
        {
            explosion.affectedBlockPositions.clear();
        }

        Iterator iterator = super.field_70170_p.field_73010_i.iterator();

        while (iterator.hasNext())
        {
            EntityPlayer entityplayer = (EntityPlayer)iterator.next();

            // A player gets the packet when its func_70092_e value to the blast centre is below
            // 4096; the packet carries the block list and that player's entry from func_77277_b.
            if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D)
            {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
            }
        }

        return explosion;
    }

    private void explode()
    {
    	// The flag passed is true, so this blast is smoking and keeps its block list.
    	float f = ExplosionConstants.InvertedTNTsize;
                createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
                
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        // Stored as a byte, so a fuse outside -128..127 wraps: 200 saves as -56 and detonates on
        // the first call after loading.
        par1NBTTagCompound.func_74774_a("Fuse", (byte)this.fuse);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        this.fuse = par1NBTTagCompound.func_74771_c("Fuse");
    }

    /**
     * returns null or the entityliving it was placed or ignited by
     */
    public EntityLivingBase func_94083_c()
    {
        // Null when the one-argument constructor was used, since only the positioned constructor
        // sets it.
        return this.tntPlacedBy;
    }

    @SideOnly(Side.CLIENT)

    /**
     * Returns the shadow size of this entity.
     */
    public float getShadowSize()
    {
        return 0.0F;
    }
}
