/*
 * Defines a primed explosive entity that falls and bounces under simple per-tick physics. While
 * its fuse runs down it fires several randomly placed explosions, and it ends with one larger
 * explosion at its own position. Each tick func_70071_h_ moves the entity, calls Lightning4 four
 * times, then decrements fuse. Lightning4 compares fuse with random draws and calls explode, which
 * picks a nearby column and height; the final blast goes through explode1. Both routes end in
 * createExplosion and newExplosion, which run an ExplosionLightningTNT and send an
 * SPacketExplosion to nearby players, and explosions are only created when field_72995_K is false.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionLightningTNT;

public class EntityLightningTNTPrimed extends Entity
{
    /** How long the fuse is */
    public int fuse;
    /**
     * Living entity passed to the positioned constructor; stays null when the entity is built
     * through the single-argument constructor, and is what func_94083_c returns.
     */
    private EntityLivingBase tntPlacedBy;
    
    /**
     * Convenience form of newExplosion that passes par9 for both flags, so the smoking flag and
     * the keep-affected-blocks decision always agree.
     */
    public ExplosionLightningTNT createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
    {
        return this.newExplosion(par1Entity, par2, par4, par6, par8, par9, par9);
    }

    public ExplosionLightningTNT newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
    {
        // Built in this entity's own field_70170_p at the given coordinates with strength par8;
        // both phases run immediately, and doExplosionB always receives true whatever par10 is.
        ExplosionLightningTNT explosion = new ExplosionLightningTNT(this.field_70170_p, par1Entity, par2, par4, par6, par8);
        explosion.isSmoking = par10;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        // When par10 is false the affected positions are cleared only after both phases have run,
        // so the packet below carries an empty block list.
        if (!par10)
        {
            explosion.affectedBlockPositions.clear();
        }

        // Each entry of field_73010_i is cast to EntityPlayer and then EntityPlayerMP, so this
        // loop relies on those entries being server-side players; every caller in this class first
        // checks that field_72995_K is false.
        Iterator iterator = this.field_70170_p.field_73010_i.iterator();

        while (iterator.hasNext())
        {
            EntityPlayer entityplayer = (EntityPlayer)iterator.next();

            // 4096 is 64 squared; only players whose func_70092_e value to the blast centre is
            // below it get a packet with the block list and that player's own entry from
            // func_77277_b.
            if (entityplayer.func_70092_e(par2, par4, par6) < 4096.0D)
            {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(par2, par4, par6, par8, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
            }
        }

        return explosion;
    }
	
    public EntityLightningTNTPrimed(World par1World)
    {
        super(par1World);
        // fuse starts at the configured ExplosionConstants.LightningTNTfuse; the positioned
        // constructor sets it again to the same value.
        fuse = ExplosionConstants.LightningTNTfuse;
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = this.field_70131_O / 2.0F;
    }

    public EntityLightningTNTPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
    {
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        // f is a random angle in [0, 2π); the horizontal push has length 0.02 in direction (-sin
        // f, -cos f), e.g. f = π/2 gives x velocity -0.02 and z velocity about 0, plus a fixed
        // upward 0.2.
        float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = (-((float)Math.sin((double)f)) * 0.02F);
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (-((float)Math.cos((double)f)) * 0.02F);
        fuse = ExplosionConstants.LightningTNTfuse;
        // The previous-position fields start equal to the spawn point, matching what func_70071_h_
        // copies at the top of each tick.
        this.field_70169_q = par2;
        this.field_70167_r = par4;
        this.field_70166_s = par6;
        this.tntPlacedBy = par8EntityLivingBase;
    }

    protected void func_70088_a() {}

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
    public void func_70071_h_()
    {
        // Previous position is recorded before moving, so it holds where this tick's motion
        // started.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // Each tick subtracts 0.04 from vertical speed, moves, then scales all speeds by 0.98;
        // e.g. starting at 0.2 upward, the next vertical speed is (0.2 - 0.04) * 0.98 ≈ 0.157.
        this.field_70181_x -= 0.03999999910593033D;
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        // While field_70122_E is set, horizontal speed is cut further to 70% and vertical speed
        // flips sign at half size, giving a damped bounce.
        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }
        
        // Four calls per tick, each making four independent draws, give up to sixteen chances per
        // tick for a side explosion; they run before fuse is decremented, so they compare against
        // this tick's fuse value.
        this.Lightning4();
        this.Lightning4();   
        this.Lightning4();    
        this.Lightning4();
		// The post-decrement tests the old value: starting at 200, the entity passes ticks with
		// fuse 200 down to 1 and ends on the tick where fuse reads 0, leaving it at -1.
		if (fuse-- <= 0)
		{
			// func_70106_y runs on both sides, but the final blast is only created when
			// field_72995_K is false.
			this.func_70106_y();

			if (!this.field_70170_p.field_72995_K)
				this.explode1();
		
		
		} else {
			// While the fuse is still running, a REDSTONE particle is requested each tick one
			// block above the entity.
			field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, field_70165_t, field_70163_u + 1.0D, field_70161_v, 1.5D, 1.5D, 0.8D);
		}
    }
    
	/**
	 * Picks a random column around the entity and a height beside a block whose default state
	 * passes func_185913_b, then explodes there at ExplosionConstants.LightningTNTsize.
	 */
	private void explode() {
		int number = 20;
		
		// nextInt(20) gives 0..19 and number/2 is 10, so the offset is -10..9 on each axis; e.g.
		// field_70165_t of 100 with a draw of 3 gives x = 93.
		double x = field_70165_t + this.field_70170_p.field_73012_v.nextInt(number) - number/2;
     	double z = field_70161_v + this.field_70170_p.field_73012_v.nextInt(number) - number/2;

     	double y;
     	
     	// Probes from 1 to 13 blocks below field_70163_u, then 1 to 7 above, testing each block's
     	// default state rather than its placed state; the first hit sets y one level nearer
     	// field_70163_u, e.g. a hit at -3 gives field_70163_u - 2, a hit at +2 gives field_70163_u
     	// + 1, and no hit leaves y at field_70163_u.
     	if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u - 1, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u;
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u - 2, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u - 1;
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u - 3, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u - 2;
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u - 4, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u - 3;
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u - 5, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u - 4;
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u - 6, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u - 5;
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u - 7, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u - 6;
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u - 8, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u - 7;
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u - 9, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u - 8;
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u - 10, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u - 9;
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u - 11, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u - 10;
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u - 12, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u - 11;
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u - 13, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u - 12;
     	
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u + 1, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u;
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u + 2, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u + 1;
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u + 3, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u + 2;
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u + 4, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u + 3;
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u + 5, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u + 4;
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u + 6, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u + 5;
     	else if(field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(x, field_70163_u + 7, z)).func_177230_c().func_176223_P().func_185913_b())
     		y = field_70163_u + 6;
     	else
     		y = field_70163_u;

     	float size = ExplosionConstants.LightningTNTsize;
		
		createExplosion(this, x, y, z, size, true);
    }
    
	private void explode1() {
		// The final blast is 4 larger than the side blasts, e.g. a configured size of 4 gives 8
		// here.
		float size = ExplosionConstants.LightningTNTsize + 4;
		
		createExplosion(this, field_70165_t, field_70163_u, field_70161_v, size, true);

    }
	
    public void Lightning4()
    {

        // Each draw lies in [0, LightningTNTfuse - 80), so that constant must exceed 80 or nextInt
        // throws IllegalArgumentException; with 200 the side blasts can only fire while fuse is
        // between 0 and 119.
        int randomFuse1 =  this.field_70170_p.field_73012_v.nextInt(ExplosionConstants.LightningTNTfuse - 80);
        int randomFuse2 =  this.field_70170_p.field_73012_v.nextInt(ExplosionConstants.LightningTNTfuse - 80);
        int randomFuse3 =  this.field_70170_p.field_73012_v.nextInt(ExplosionConstants.LightningTNTfuse - 80);
        int randomFuse4 =  this.field_70170_p.field_73012_v.nextInt(ExplosionConstants.LightningTNTfuse - 80);
        
        // The four draws are checked independently, so two equal draws in one call trigger two
        // explode calls on the same tick.
        if (!this.field_70170_p.field_72995_K && this.fuse == randomFuse1)
        {
            this.explode();
        }
        if (!this.field_70170_p.field_72995_K && this.fuse == randomFuse2)
        {
            this.explode();
        }
        if (!this.field_70170_p.field_72995_K && this.fuse == randomFuse3)
        {
            this.explode();
        }
        if (!this.field_70170_p.field_72995_K && this.fuse == randomFuse4)
        {
            this.explode();
        }
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        // Stored as a short: the default of 200 is past a byte's range.
        par1NBTTagCompound.func_74777_a("Fuse", (short)this.fuse);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        // Reads back the short written above; because of the short cast when writing, a fuse above
        // 32767 would not come back unchanged.
        this.fuse = par1NBTTagCompound.func_74765_d("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        // No shadow is drawn for this entity on the client.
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
