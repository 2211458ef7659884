/*
 * Primed floating TNT entity: each tick it moves by its stored motion values, damps them, and
 * counts down its fuse. When the fuse expires it removes itself and, where field_72995_K is false,
 * runs an ExplosionFloatingTNT at its position through explode, createExplosion and newExplosion.
 * The middle motion component is reassigned from ExplosionConstants.FloatingTNTfloat on every
 * tick, not accumulated. Only the fuse is written to NBT.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionFloatingTNT;

/*
 * EntityFloatingTNTPrimed Class
 * Custom floating TNT Entity
 * 
 */

public class EntityFloatingTNTPrimed extends Entity{
   //Primed Fuse
   public int fuse = ExplosionConstants.FloatingTNTfuse;
   //Entity who placed it
   private EntityLivingBase tntPlacedBy;

   
   //Custom Explosion caller
   
   public ExplosionFloatingTNT createExplosion(Entity entityIn, double x, double y, double z, float strength, boolean isSmoking)
   {
       // Both flags receive isSmoking, so one boolean decides whether block positions reach the
       // packets.
       return this.newExplosion(entityIn, x, y, z, strength, isSmoking, isSmoking);
   }

   /**
    * Builds the explosion, runs doExplosionA and then doExplosionB(true), may empty the position
    * list, sends one SPacketExplosion to each player in range, and returns the same object.
    */
   public ExplosionFloatingTNT newExplosion(Entity entityIn, double x, double y, double z, float strength, boolean isFlaming, boolean isSmoking)
   {
       
       ExplosionFloatingTNT explosion = new ExplosionFloatingTNT(this.field_70170_p, entityIn, x, y, z, strength);
       explosion.isSmoking = isSmoking;

       explosion.doExplosionA();
       explosion.doExplosionB(true);

       // The list is cleared only after doExplosionB has finished, so only the packets and the
       // returned object see it empty. explode always passes true, so the positions are kept.
       if (!isSmoking)
       {
           explosion.affectedBlockPositions.clear();
       }

       for (EntityPlayer entityplayer : this.field_70170_p.field_73010_i)
       {
           // Only players whose func_70092_e value for the blast point is below 4096 get a packet,
           // and each packet carries that player's own func_77277_b() entry.
           if (entityplayer.func_70092_e(x, y, z) < 4096.0D)
           {
               ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(x, y, z, strength, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
           }
       }

       return explosion;
   }
   
   public EntityFloatingTNTPrimed(World worldIn)
   {
       super(worldIn);
       this.field_70156_m = true;
       this.func_70105_a(0.98F, 0.98F);
       this.field_70143_R = this.field_70131_O / 2.0F;
   }

   public EntityFloatingTNTPrimed(World worldIn, double x, double y, double z, EntityLivingBase igniter)
   {
       this(worldIn);
       this.func_70107_b(x, y, z);
       // The outer two components form a vector of length 0.02 at the random angle f. For f = π/2,
       // field_70159_w is -0.02 and field_70179_y is 0.
       float f = (float)(Math.random() * (Math.PI * 2D));
       this.field_70159_w = (double)(-((float)Math.sin((double)f)) * 0.02F);
       this.field_70181_x = (double)0.2F;
       this.field_70179_y = (double)(-((float)Math.cos((double)f)) * 0.02F);
       this.fuse = ExplosionConstants.FloatingTNTfuse;
       this.field_70169_q = x;
       this.field_70167_r = y;
       this.field_70166_s = z;
       // tntPlacedBy is set only here and is never saved, so func_94083_c returns null for
       // instances built with the one-argument constructor.
       this.tntPlacedBy = igniter;
   }

   protected void func_70088_a()
   {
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

   /**
    * Called to update the entity's position/logic.
    */
   public void func_70071_h_()
   {
       this.field_70169_q = this.field_70165_t;
       this.field_70167_r = this.field_70163_u;
       this.field_70166_s = this.field_70161_v;
       // The value is assigned rather than reduced, so each move uses the same 0.04 *
       // FloatingTNTfloat whatever earlier ticks did.
       this.field_70181_x = (double)0.04F * ExplosionConstants.FloatingTNTfloat;
       this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
       this.field_70159_w *= 0.98D;
       this.field_70181_x *= 0.98D;
       this.field_70179_y *= 0.98D;

       if (this.field_70122_E)
       {
           this.field_70159_w *= 0.7D;
           this.field_70179_y *= 0.7D;
           this.field_70181_x *= -0.5D;
       }

       // The post-decrement tests the old value. With a fuse of 2, the first two ticks read 2 and
       // 1 and emit smoke, and the third reads 0 and explodes, so a fuse of N fires on tick N+1.
       if (this.fuse-- <= 0)
       {
           this.func_70106_y();

           // func_70106_y runs on both sides, but the explosion is built only where field_72995_K
           // is false.
           if (!this.field_70170_p.field_72995_K)
           {
               this.explode();
           }
       }
       else
       {
           this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
       }
   }

   /**
    * Triggers the explosion at the entity's position.
    */
   private void explode()
   {
       float f = ExplosionConstants.FloatingTNTsize;
       this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
   }

   /**
    * (abstract) Protected helper method to write subclass entity data to NBT.
    */
   protected void func_70014_b(NBTTagCompound compound)
   {
       // The cast keeps only the low eight bits. Values from -128 to 127 round-trip unchanged, but
       // a fuse of 200 is stored as -56, and once read back it expires on the next tick.
       compound.func_74774_a("Fuse", (byte)this.fuse);
   }

   /**
    * (abstract) Protected helper method to read subclass entity data from NBT.
    */
   protected void func_70037_a(NBTTagCompound compound)
   {
       this.fuse = compound.func_74771_c("Fuse");
   }

   @SideOnly(Side.CLIENT)
   public float getShadowSize()
   {
       return 0.0F;
   }

   /**
    * Returns the entity that ignited this TNT.
    */
   public EntityLivingBase func_94083_c()
   {
       return this.tntPlacedBy;
   }

}
