package ru.CalvaZa.TooMuchTNT.Primed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionHouseTNT;

/**
 * Primed house TNT: counts its fuse down each tick and, on the server only, triggers an
 * ExplosionHouseTNT of HouseTNTsize at its own position. The wood house TNT extends it and sets
 * off its own blast instead.
 */
public class EntityHouseTNTPrimed extends Entity {

    /** Ticks left before detonation. */
    public int fuse = ExplosionConstants.HouseTNTfuse;

    /**
     * Handed back by func_94083_c. It stays null when the charge is built with the world-only
     * constructor.
     */
    private EntityLivingBase tntPlacedBy;

    public EntityHouseTNTPrimed(World world) {
        super(world);
        super.field_70156_m = true;
        func_70105_a(0.98F, 0.98F);
        super.field_70143_R = super.field_70131_O / 2.0F;
    }

    public EntityHouseTNTPrimed(World world, double x, double y, double z, EntityLivingBase placedBy) {
        this(world);
        func_70107_b(x, y, z);
        // A 0.02 nudge in a random direction plus a 0.2 upward pop, as vanilla primed TNT.
        float f = (float)(Math.random() * Math.PI * 2.0D);
        super.field_70159_w = (-(float)Math.sin(f) * 0.02F);
        super.field_70181_x = 0.20000000298023224D;
        super.field_70179_y = (-(float)Math.cos(f) * 0.02F);
        this.fuse = ExplosionConstants.HouseTNTfuse;
        super.field_70169_q = x;
        super.field_70167_r = y;
        super.field_70166_s = z;
        this.tntPlacedBy = placedBy;
    }

    protected void func_70088_a() {
    }

    protected boolean func_70041_e_() {
        return false;
    }

    public boolean func_70067_L() {
        return !super.field_70128_L;
    }

    public void func_70071_h_() {
        super.field_70169_q = super.field_70165_t;
        super.field_70167_r = super.field_70163_u;
        super.field_70166_s = super.field_70161_v;
        // Gravity of 0.04 a tick, then 2% drag on every axis, as vanilla primed TNT.
        super.field_70181_x -= 0.03999999910593033D;
        func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
        super.field_70159_w *= 0.9800000190734863D;
        super.field_70181_x *= 0.9800000190734863D;
        super.field_70179_y *= 0.9800000190734863D;
        if (super.field_70122_E) {
            // On the ground it loses 30% of its sideways speed and its vertical speed flips at
            // half, so it bounces lower each time.
            super.field_70159_w *= 0.699999988079071D;
            super.field_70179_y *= 0.699999988079071D;
            super.field_70181_x *= -0.5D;
        }
        // Post-decrement: a fuse of 0 still explodes on this tick.
        if (this.fuse-- <= 0) {
            // Removed on both sides, but explode() runs on the server only.
            func_70106_y();
            if (!super.field_70170_p.field_72995_K) {
                explode();
            }
        } else {
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }

    /** The blast this charge sets off when its fuse runs out; server side only. */
    protected void explode() {
        float size = ExplosionConstants.HouseTNTsize;
        ExplosionHouseTNT explosion = new ExplosionHouseTNT(super.field_70170_p, this, super.field_70165_t, super.field_70163_u, super.field_70161_v, size);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        // The block list and knockback map are sent as they stand after both explosion steps have
        // run.
        this.sendExplosion(size, explosion.affectedBlockPositions, explosion.func_77277_b());
    }

    /**
     * Sends the blast at this entity's position to each player within 64 blocks (4096 is 64
     * squared) so clients replay it. Every player is cast to EntityPlayerMP, so this runs on the
     * server only.
     */
    protected void sendExplosion(float size, List affectedBlockPositions, Map knockback) {
        Iterator iterator = super.field_70170_p.field_73010_i.iterator();
        while (iterator.hasNext()) {
            EntityPlayer entityplayer = (EntityPlayer)iterator.next();
            // Strictly below, so a player exactly 64 blocks away gets nothing.
            if (entityplayer.func_70092_e(super.field_70165_t, super.field_70163_u, super.field_70161_v) < 4096.0D) {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(super.field_70165_t, super.field_70163_u, super.field_70161_v, size, affectedBlockPositions, (Vec3d)knockback.get(entityplayer)));
            }
        }
    }

    protected void func_70014_b(NBTTagCompound nbt) {
        // Stored as a byte, so fuses above 127 wrap when saved.
        nbt.func_74774_a("Fuse", (byte)this.fuse);
    }

    protected void func_70037_a(NBTTagCompound nbt) {
        // Read back as a signed byte, so a wrapped save returns a negative fuse, and the charge
        // blows on its next tick.
        this.fuse = nbt.func_74771_c("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize() {
        return 0.0F;
    }

    public EntityLivingBase func_94083_c() {
        return this.tntPlacedBy;
    }
}
