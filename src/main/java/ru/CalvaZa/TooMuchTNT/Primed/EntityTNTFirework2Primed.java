/*
 * Primed firework-TNT entity that falls under its own gravity and, on the server, detonates the
 * first time it lands or hits a wall, or when its fuse runs out. Each tick it moves, applies drag
 * and bounce, then checks collisions and the fuse. Every trigger goes through explode(), which
 * builds an ExplosionTNTFirework2 through createExplosion, sends it to nearby players and marks
 * the entity dead.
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
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionTNTFirework2;

public class EntityTNTFirework2Primed extends Entity
{
    /**
     * Ticks left before detonation. The start value comes from SandFirework2fuse, while the blast
     * size comes from TNTFireworksize.
     */
    public int fuse = ExplosionConstants.SandFirework2fuse;
    private EntityLivingBase tntPlacedBy;

    
    public ExplosionTNTFirework2 createExplosion(Entity par0Entity, double par1, double par3, double par5, float par7, boolean par8)
    {
    	return newExplosion(par0Entity, par1, par3, par5, par7, par8, par8);
    }

    /**
     * Runs the explosion, clears its block list when par9 is false, then sends a packet with
     * per-player knockback to every player within 64 blocks (squared distance under 4096), the
     * same flow as the spiral entity's method.
     */
    public ExplosionTNTFirework2 newExplosion(Entity par0Entity, double par1, double par3, double par5, float par7, boolean par8, boolean par9)
    {
        ExplosionTNTFirework2 explosion = new ExplosionTNTFirework2(this.field_70170_p, par0Entity, par1, par3, par5, par7);
        explosion.isSmoking = par9;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        if (!par9)
        {
        	explosion.affectedBlockPositions.clear();
        }

        Iterator iterator = this.field_70170_p.field_73010_i.iterator();

        while (iterator.hasNext())
        {
            EntityPlayer entityplayer = (EntityPlayer)iterator.next();

            if (entityplayer.func_70092_e(par1, par3, par5) < 4096.0D)
            {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(par1, par3, par5, par7, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
            }
        }

        return explosion;
    }
    
    public EntityTNTFirework2Primed(World par1World)
    {
        super(par1World);
        super.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        super.field_70143_R = super.field_70131_O / 2.0F;
    }

    public EntityTNTFirework2Primed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
    {
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        float f = (float)(Math.random() * Math.PI * 2.0D);
        super.field_70159_w = 0;
        super.field_70181_x = 0;
        super.field_70179_y = 0;
        this.fuse = ExplosionConstants.SandFirework2fuse;
        super.field_70169_q = par2;
        super.field_70167_r = par4;
        super.field_70166_s = par6;
        this.tntPlacedBy = par8EntityLivingBase;
    }

    protected void func_70088_a() {}

    protected boolean func_70041_e_()
    {
        return false;
    }

    public boolean func_70067_L()
    {
        return !super.field_70128_L;
    }

    public void func_70071_h_()
    {
        super.field_70169_q = super.field_70165_t;
        super.field_70167_r = super.field_70163_u;
        super.field_70166_s = super.field_70161_v;

        // Gravity of 0.07 per tick is applied before the move, so an entity at rest drops 0.07 in
        // its first tick.
        super.field_70181_x -= 0.06999999910593033D;
        
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }
        
        if (!this.field_70170_p.field_72995_K)
        {
        	 // Landing or a side collision explodes it at once, and only once.
        	 if (this.field_70122_E)
             {
                explode();
             }
            else if (this.field_70132_H)
            {
            	explode();
            }
        }
        
        // If explode() already ran this tick, the entity is dead, so this check fails and no
        // second blast follows. Otherwise a fuse that reaches 0 removes the entity and, on the
        // server only, explodes it.
        if (this.fuse-- <= 0 && !this.field_70128_L)
        {
            this.func_70106_y();

            if (!this.field_70170_p.field_72995_K)
            {
            	explode();
            }
         }
    
    }

    /**
     * Detonates at the current position and always removes the entity afterwards.
     */
    private void explode()
    {
    	float f1 = ExplosionConstants.TNTFireworksize;
    	
        this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f1, true);
        this.func_70106_y();

    }
    
    protected void func_70014_b(NBTTagCompound nbt)
    {
        // Stored as a byte, so only fuse values from -128 to 127 survive a save unchanged.
        nbt.func_74774_a("Fuse", (byte)this.fuse);
    }

    protected void func_70037_a(NBTTagCompound nbt)
    {
        // A missing key reads as 0, so the entity then detonates on its next server tick.
        this.fuse = nbt.func_74771_c("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;
    }

    public EntityLivingBase func_94083_c()
    {
        return this.tntPlacedBy;
    }
}
