/*
 * A primed charge that falls, bounces and counts down. On each update it copies its coordinates
 * into field_70169_q/r/s, pulls its vertical speed down by 0.04, moves, damps all three speeds by
 * 0.98 and bounces when field_70122_E is set. It then checks fuse and decrements it. Once the
 * checked value is 0 or less it calls func_70106_y, and where field_72995_K is false, explode
 * builds an ExplosionMiningFlatTNT through createExplosion and newExplosion. Only fuse is saved to
 * and loaded from NBT.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionMiningFlatTNT;

public class EntityMiningFlatTNTPrimed extends Entity
{
    /**
     * How long the fuse is
     */
    public int fuse = ExplosionConstants.MiningFlatTNTfuse;
    /**
     * Only the five-argument constructor sets this, and func_70014_b does not save it, so it stays
     * null for entities built with the world-only constructor.
     */
    private EntityLivingBase tntPlacedBy;
    
	public ExplosionMiningFlatTNT createExplosion(Entity entity, double x, double y, double z, float size, boolean smoking)
    {
        // smoking goes in as both flags; newExplosion reads par9 for isSmoking and for keeping the
        // block list.
        return newExplosion(entity, x, y, z, size, smoking, smoking);
    }
    
    public ExplosionMiningFlatTNT newExplosion(Entity par0Entity, double par1, double par3, double par5, float par7, boolean par8, boolean par9)
    {
    	// The steps run in a fixed order: doExplosionA, then doExplosionB(true), then
    	// affectedBlockPositions is read for the packets.
    	ExplosionMiningFlatTNT explosion = new ExplosionMiningFlatTNT(super.field_70170_p, par0Entity, par1, par3, par5, par7);
    	explosion.isSmoking = par9;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        // The list is cleared only after doExplosionB has run, so a false par9 empties what the
        // packets carry.
        if (!par9)
        {
        	explosion.affectedBlockPositions.clear();
        }

        // Each player is cast to EntityPlayerMP, and this is reached only through explode, which
        // runs only where field_72995_K is false.
        Iterator iterator = super.field_70170_p.field_73010_i.iterator();

        while (iterator.hasNext())
        {
            EntityPlayer player = (EntityPlayer)iterator.next();

            // The cutoff applies to the value func_70092_e returns for the blast point; each
            // packet also carries that player's entry from func_77277_b.
            if (player.func_70092_e(par1, par3, par5) < 4096.0D)
            {
                ((EntityPlayerMP)player).field_71135_a.func_147359_a(new SPacketExplosion(par1, par3, par5, par7, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(player)));
            }
        }

        return explosion;
    }

    public EntityMiningFlatTNTPrimed(World par1World)
    {
        super(par1World);
        super.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        // field_70143_R is taken from field_70131_O after func_70105_a runs, so it reflects
        // whatever that call leaves there.
        super.field_70143_R = super.field_70131_O / 2.0F;
    }

    public EntityMiningFlatTNTPrimed(World par1World, double par2, double par4, double par6, EntityLivingBase par8EntityLivingBase)
    {
        // The world-only constructor runs first for its size setup, and the position is set
        // afterwards.
        this(par1World);
        this.func_70107_b(par2, par4, par6);
        // The angle lies in [0, 2π), and the horizontal push is 0.02 in that direction. For
        // example, angle 0 gives field_70159_w = 0 and field_70179_y = -0.02.
        float angle = (float)(Math.random() * Math.PI * 2.0D);
        super.field_70159_w = (double) (-((float)Math.sin((double)angle)) * 0.02F);
        super.field_70181_x = 0.20000000298023224D;
        super.field_70179_y = (double) (-((float)Math.cos((double)angle)) * 0.02F);
        this.fuse = ExplosionConstants.MiningFlatTNTfuse;
        // These are the same fields the update fills with the current coordinates before moving,
        // so here they start at the spawn point.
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
        // The old coordinates are saved before func_70091_d moves the entity.
        super.field_70169_q = super.field_70165_t;
        super.field_70167_r = super.field_70163_u;
        super.field_70166_s = super.field_70161_v;
        // Trace from the constructor's 0.2: it drops to 0.16, the entity moves by 0.16, and 0.98
        // damping leaves 0.1568 for the next update.
        super.field_70181_x -= 0.03999999910593033D;
        this.func_70091_d(MoverType.SELF,super.field_70159_w, super.field_70181_x, super.field_70179_y);
        super.field_70159_w *= 0.9800000190734863D;
        super.field_70181_x *= 0.9800000190734863D;
        super.field_70179_y *= 0.9800000190734863D;

        // On a bounce, horizontal speed keeps 70% and vertical speed flips and halves; for
        // example, -0.3 becomes 0.15.
        if (super.field_70122_E)
        {
            super.field_70159_w *= 0.699999988079071D;
            super.field_70179_y *= 0.699999988079071D;
            super.field_70181_x *= -0.5D;
        }

        // The comparison uses the value before the decrement, so a fuse of N explodes on update
        // N+1. For N = 2 the checks see 2, 1 and then 0. A negative value fires on the next
        // update.
        if (this.fuse-- <= 0)
        {
            // func_70106_y runs on both sides, but only the side where field_72995_K is false
            // builds the explosion; the smoke in the else branch stops on that update.
            this.func_70106_y();

            if (!super.field_70170_p.field_72995_K)
            {
                this.explode();
            }
        }
        else
        {
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }

    private void explode()
    {
    	float explosionSize = ExplosionConstants.MiningFlatTNTsize;
    	// smoking is true, so the block list is kept and sent to players.
    	createExplosion(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, explosionSize, true);
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void func_70014_b(NBTTagCompound p_70014_1_)
    {
    	// The byte cast keeps only the low 8 bits. Fuses from 0 to 127 round-trip, while 200 is
    	// stored as -56.
    	p_70014_1_.func_74774_a("Fuse", (byte)this.fuse);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(NBTTagCompound p_70037_1_)
    {
    	// A loaded value of 0 or less makes the next update's fuse check fire at once.
    	this.fuse = p_70037_1_.func_74771_c("Fuse");
    }

    /**
     * returns null or the entityliving it was placed or ignited by
     */
    public EntityLivingBase func_94083_c()
    {
        // This is null whenever tntPlacedBy was never set, as with the world-only constructor.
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
