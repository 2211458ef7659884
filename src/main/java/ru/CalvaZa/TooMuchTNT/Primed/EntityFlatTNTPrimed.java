/*
 * Models a primed charge that, on each func_70071_h_ call, moves itself with a constant downward
 * pull, damping and bouncing, and counts its fuse down. Once the fuse is spent it removes itself
 * and, when field_72995_K is false, sets off an ExplosionFlatTNT at its own position. newExplosion
 * runs the explosion's two phases and then sends an SPacketExplosion to each nearby player. The
 * fuse is saved as a byte under "Fuse", while the placing entity is kept only in memory.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionFlatTNT;

public class EntityFlatTNTPrimed extends Entity {
	
    public int fuse = ExplosionConstants.FlatTNTfuse;
    
    private EntityLivingBase tntPlacedBy;
    
    /**
     * Passes setFire for both flags, so this one boolean is what ends up in isSmoking.
     */
    public ExplosionFlatTNT createExplosion(Entity entity, double x, double y, double z, float size, boolean setFire) {
    	return this.newExplosion(entity, x, y, z, size, setFire, setFire);
    }
    public ExplosionFlatTNT newExplosion(Entity entity, double x, double y, double z, float size, boolean setFire, boolean smoking) {
        ExplosionFlatTNT explosion = new ExplosionFlatTNT(super.field_70170_p, entity, x, y, z, size);
        explosion.isSmoking = smoking;
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        // Clearing happens only after doExplosionB(true), so with smoking false the explosion
        // still runs and only the block list in the packet is empty.
        if (smoking == false) {
            explosion.affectedBlockPositions.clear();
        }
        Iterator iterator = super.field_70170_p.field_73010_i.iterator();
        while (iterator.hasNext()) {
            EntityPlayer entityplayer = (EntityPlayer)iterator.next();
            if (entityplayer.func_70092_e(x, y, z) < 4096.0D) {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
            }
        }
        return explosion;
    }

    public EntityFlatTNTPrimed(World world)
    {
        super(world);
        super.field_70156_m = true;
        func_70105_a(0.98F, 0.98F);
        super.field_70143_R = super.field_70131_O / 2.0F;
    }
    
    public EntityFlatTNTPrimed(World world, double x, double y, double z, EntityLivingBase placedBy)
    {
        this(world);
        func_70107_b(x, y, z);
        // A random angle in [0, 2π) becomes a horizontal kick of magnitude 0.02: for f = π/2,
        // field_70159_w is -0.02 and field_70179_y is about 0, alongside field_70181_x = 0.2.
        float f = (float)(Math.random() * 3.141592653589793D * 2.0D);
        super.field_70159_w = (-(float)Math.sin(f) * 0.02F);
        super.field_70181_x = 0.20000000298023224D;
        super.field_70179_y = (-(float)Math.cos(f) * 0.02F);
        this.fuse = ExplosionConstants.FlatTNTfuse;
        // Seeding these with the spawn point matches what func_70071_h_ copies into them from
        // field_70165_t/u/v at the start of every call.
        super.field_70169_q = x;
        super.field_70167_r = y;
        super.field_70166_s = z;
        this.tntPlacedBy = placedBy;
    }

    protected void func_70088_a() {
    }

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
        // Each call subtracts 0.04, moves, then scales by 0.98, so 0.2 becomes 0.16 for the move
        // and 0.1568 afterwards.
        super.field_70181_x -= 0.03999999910593033D;
        func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
        super.field_70159_w *= 0.9800000190734863D;
        super.field_70181_x *= 0.9800000190734863D;
        super.field_70179_y *= 0.9800000190734863D;

        // While field_70122_E holds, the horizontal parts keep 70% and field_70181_x flips sign at
        // half size, so -0.3 turns into 0.15.
        if (super.field_70122_E)
        {
            super.field_70159_w *= 0.699999988079071D;
            super.field_70179_y *= 0.699999988079071D;
            super.field_70181_x *= -0.5D;
        }

        // fuse is read before its decrement, so a fuse of 2 fires on the third call (2, 1, then
        // 0).
        if (this.fuse-- <= 0)
        {
            func_70106_y();

            if (!super.field_70170_p.field_72995_K)
            {
                explode();
            }
        }
        else
        {
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }

    private void explode()
    {
    	float size = ExplosionConstants.FlatTNTsize;
        this.createExplosion(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, size, true);
    }

    protected void func_70014_b(NBTTagCompound nbt)
    {
        // The byte cast limits a stored fuse to -128..127; a fuse of 200 would be read back as
        // -56.
        nbt.func_74774_a("Fuse", (byte)this.fuse);
    }

    protected void func_70037_a(NBTTagCompound nbt)
    {
        this.fuse = nbt.func_74771_c("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;
    }

    public EntityLivingBase func_94083_c()
    {
        // Null for entities made with the one-argument constructor; the NBT methods neither save
        // nor restore it.
        return this.tntPlacedBy;
    }
}
