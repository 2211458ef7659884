package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionMeteorTNT;

/**
 * Large falling meteor that explodes where it lands, with no attributed source. If the fuse
 * expires first, it is removed without exploding.
 */
public class EntityMeteorTNTPrimed extends Entity
{
    
    /** How long the fuse is */
    public int fuse = ExplosionConstants.MeteorTNTfuse;

    /** The entity that placed this tnt entity. */
    private EntityLivingBase tntPlacedBy;
    

    public EntityMeteorTNTPrimed(final World par1World)
    {
        super(par1World);
        this.field_70156_m = true;
        this.func_70105_a(4.9F, 4.9F);
        // Step height is 4.9 / 8, about 0.61.
        this.field_70143_R = this.field_70131_O / 8.0F;
    }

    public EntityMeteorTNTPrimed(final World par1World, final double par2, final double par4, final double par6, final EntityLivingBase par8EntityLivingBase)
    {
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        final float vel = (float) (Math.random()*Math.PI*2D);
        // The initial drift is only 0.02 and is cleared after the first move, so the fall is
        // straight down.
        this.field_70159_w = -(float)Math.sin(vel) * 0.02F;
        this.field_70181_x = 0D;
        this.field_70179_y = -(float)Math.cos(vel) * 0.02F;
        this.fuse = ExplosionConstants.MeteorTNTfuse;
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
        this.field_70181_x -= 0.17D;

        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        // Horizontal speed is cleared after every move; only gravity, at 0.17 per tick with 2%
        // damping, carries over.
        this.field_70159_w *= 0.0D;
        this.field_70181_x *= 0.98F;
        this.field_70179_y *= 0.0D;


        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.0D;
            this.field_70179_y *= 0.0D;
            // The bounce only matters on the client, since the server marks the entity dead right
            // after exploding.
            this.field_70181_x *= -1.5D;

            if (!this.field_70170_p.field_72995_K)
            {
                final float size = ExplosionConstants.MeteorTNTsize;
                // A null source entity means the blast is attributed to no entity. No explosion
                // packet is sent from here.
                final ExplosionMeteorTNT explosion = new ExplosionMeteorTNT(this.field_70170_p, (Entity) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, size);
                explosion.doExplosionA();
                explosion.doExplosionB(true);
                // Only the server removes it on landing. The client copy keeps going until the
                // fuse runs out or the server's removal arrives.
                this.func_70106_y();
            }
        }



        // The post-decrement compares the old value, so a fuse of 0 expires on this tick. Expiry
        // does not explode.
        if (this.fuse-- <= 0)
        {
            this.func_70106_y();
        }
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
