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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionMeteorShowerTNT2;

/**
 * Primed meteor-shower charge: launched on a random heading, it explodes on landing, on hitting a
 * wall, or when the fuse runs out, whichever comes first.
 */
public class EntityMeteorShowerTNTPrimed2 extends Entity
{
    public boolean sand1;
    public boolean sand2;
    
    /** How long the fuse is */
    public int fuse = ExplosionConstants.MeteorShowerTNTfuse;

    /** The entity that placed this tnt entity. */
    private EntityLivingBase tntPlacedBy;
    
    public ExplosionMeteorShowerTNT2 createExplosion(final Entity par1Entity,final double par2,final double par4,final double par6,final float par8, final boolean par9)
    {
        // The same flag is passed twice, so the one value both asks for a smoking explosion and
        // decides whether block positions are kept.
        return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
    }
    
    
    /**
    * Creates and runs the explosion, then sends it to every player within 64 blocks.
    */
   public ExplosionMeteorShowerTNT2 newExplosion(final Entity par1Entity, final double par2, final double par4, final double par6, final float par8, final boolean par9, final boolean par10)
   {
       // Runs on the server only; every caller checks that the world is not remote first.
       final ExplosionMeteorShowerTNT2 explosion = new ExplosionMeteorShowerTNT2(this.field_70170_p, par1Entity, par2, par4, par6, par8);
       explosion.isSmoking = par10;
       explosion.doExplosionA();
       explosion.doExplosionB(true);

       if (!par10)
       {
           // Without the smoking flag no block positions are sent, so clients do not redraw broken
           // blocks.
           explosion.affectedBlockPositions.clear();
       }

       // The cast to EntityPlayerMP assumes a server world, where every player in the list is a
       // server player.
       for (final EntityPlayer entityplayer : (List<EntityPlayer>) this.field_70170_p.field_73010_i)
       {
           // 4096 is 64 squared, so this compares the squared distance against a 64-block radius.
           if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D)
           {
               ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
           }
       }

       return explosion;
   }
    
    
    public EntityMeteorShowerTNTPrimed2(final World par1World)
    {
        super(par1World);
        this.field_70156_m = true;
        this.func_70105_a(0.5F, 0.5F);
        // Step height is half the height, 0.25 for a 0.5 box.
        this.field_70143_R = this.field_70131_O / 2.0F;
    }

    public EntityMeteorShowerTNTPrimed2(final World par1World, final double par2, final double par4, final double par6, final EntityLivingBase par8EntityLivingBase)
    {
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        // The random heading in radians runs from 0 to 2π. The horizontal speed is up to 3 and the
        // upward speed is up to 4, so the spread is wide.
        final float vel = (float) (Math.random()*Math.PI*2D);
        this.field_70159_w = -(float)Math.sin(vel) * 3.0F*Math.random();
        this.field_70181_x = 4.0D * Math.random();
        this.field_70179_y = -(float)Math.cos(vel) * 3.0F*Math.random();
        this.fuse = ExplosionConstants.MeteorShowerTNTfuse;
        // Setting the previous position to the spawn point stops the first rendered frame from
        // sliding in from the origin.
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
        return false;
    }

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    public boolean func_70067_L()
    {
        // Stays collidable until it is marked dead.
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
        // Gravity is applied before moving, then all three speeds are damped by 2% each tick.
        this.field_70181_x -= 0.07F;

        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.98F;
        this.field_70181_x *= 0.98F;
        this.field_70179_y *= 0.98F;


        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.7F;
            this.field_70179_y *= 0.7F;
            this.field_70181_x *= -0.5D;
            // The entity is marked dead before the explosion, and the tick ends here so no later
            // check can call explode again in the same tick.
            this.func_70106_y();
            if (!this.field_70170_p.field_72995_K)
            {
                this.explode();
            }
            return;
        }
        
        
        if (this.field_70132_H)
        {
            this.func_70106_y();
        	
            if (!this.field_70170_p.field_72995_K)
            {
            	this.explode();
            }
            return;
        }


       

        // The post-decrement compares the old value, so a fuse of 0 still fires on this tick.
        if (this.fuse-- <= 0)
        {
        	this.func_70106_y();
        	if (!this.field_70170_p.field_72995_K)
            {
        		this.explode();
            }
        }
        else
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0D, 0D, 0D, new int[0]);

            this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0D, 0D, 0D, new int[0]);
            // Keeps the entity burning for 15 while the fuse runs.
            this.func_70015_d( 15 );
        }
    }

    private void explode()
    {

        final float size = ExplosionConstants.MeteorShowerTNTsize;
        this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void func_70014_b(final NBTTagCompound par1NBTTagCompound)
    {
        // The fuse is stored as a byte, so values above 127 wrap when saved and reloaded.
        par1NBTTagCompound.func_74774_a("Fuse", (byte) this.fuse);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(final NBTTagCompound par1NBTTagCompound)
    {
        this.fuse = par1NBTTagCompound.func_74771_c("Fuse");
    }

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
        return this.tntPlacedBy;
    }
}
