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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionTNTx5;

/**
 * Primed x5 TNT entity: counts its fuse down each tick and, on the server only, sets off a plain
 * ExplosionTNTx5 at its own position. The stronger TNT extend it and only name their blast size.
 */
public class EntityTNTx5Primed extends Entity {

    /**
     * Ticks left before detonation; the placing constructor resets it to the same constant.
     */
    public int fuse = ExplosionConstants.TNTx5fuse;

    private EntityLivingBase tntPlacedBy;

    public ExplosionTNTx5 createExplosion(Entity entity, double x, double y, double z, float size, boolean smoking) {
        return this.newExplosion(entity, x, y, z, size, smoking, smoking);
    }

    /**
     * Runs both explosion phases locally, then sends an explosion packet to each player within 64
     * blocks so clients replay the blast. With smoking false the packet carries no blocks.
     */
    public ExplosionTNTx5 newExplosion(Entity entity, double x, double y, double z, float size, boolean isFlaming, boolean isSmoking) {
        ExplosionTNTx5 explosion = new ExplosionTNTx5(super.field_70170_p, entity, x, y, z, size);
        // This is set before doExplosionA, so both phases see the same value.
        explosion.isSmoking = isSmoking;
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        if (!isSmoking) {
            // The list is cleared after both local phases, so it only empties what the packets
            // below carry.
            explosion.affectedBlockPositions.clear();
        }
        Iterator iterator = super.field_70170_p.field_73010_i.iterator();
        while (iterator.hasNext()) {
            // The tick calls this only when the world is not remote, where the player list holds
            // server players.
            EntityPlayer entityplayer = (EntityPlayer)iterator.next();
            // 4096 is 64 squared, matching the squared distance. Farther players get no packet.
            if (entityplayer.func_70092_e(x, y, z) < 4096.0D) {
                ((EntityPlayerMP)entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3d)explosion.func_77277_b().get(entityplayer)));
            }
        }
        return explosion;
    }

    public EntityTNTx5Primed(World world) {
        super(world);
        super.field_70156_m = true;
        // 0.98 wide and tall, just under a full block.
        func_70105_a(0.98F, 0.98F);
        // This is half the height just set: 0.98 / 2 = 0.49.
        super.field_70143_R = super.field_70131_O / 2.0F;
    }

    public EntityTNTx5Primed(World world, double x, double y, double z, EntityLivingBase placedBy) {
        this(world);
        func_70107_b(x, y, z);
        // A small sideways nudge of 0.02 in a random direction, plus a 0.2 upward pop.
        float f = (float)(Math.random() * Math.PI * 2.0D);
        super.field_70159_w = -((float)Math.sin(f)) * 0.02F;
        super.field_70181_x = 0.20000000298023224D;
        super.field_70179_y = -((float)Math.cos(f)) * 0.02F;
        this.fuse = ExplosionConstants.TNTx5fuse;
        // Previous position matches the spawn point so the first frame does not interpolate.
        super.field_70169_q = x;
        super.field_70167_r = y;
        super.field_70166_s = z;
        this.tntPlacedBy = placedBy;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected boolean func_70041_e_() {
        return false;
    }

    @Override
    public boolean func_70067_L() {
        return !super.field_70128_L;
    }

    @Override
    public void func_70071_h_() {
        // The previous position is saved before moving, so rendering interpolates from it.
        super.field_70169_q = super.field_70165_t;
        super.field_70167_r = super.field_70163_u;
        super.field_70166_s = super.field_70161_v;
        // Gravity of 0.04 before the move, then 0.98 drag on every axis.
        super.field_70181_x -= 0.03999999910593033D;
        func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
        super.field_70159_w *= 0.9800000190734863D;
        super.field_70181_x *= 0.9800000190734863D;
        super.field_70179_y *= 0.9800000190734863D;

        // On the ground: 70% of the horizontal speed is kept and the vertical one bounces at half.
        if (super.field_70122_E) {
            super.field_70159_w *= 0.699999988079071D;
            super.field_70179_y *= 0.699999988079071D;
            // A factor of -0.5 turns a downward speed of -0.2 into 0.1 upward.
            super.field_70181_x *= -0.5D;
        }

        // Post-decrement: a fuse of N explodes on tick N+1. Only the server explodes.
        if (this.fuse-- <= 0) {
            // The entity is removed on both sides. The explosion is created only on the server.
            func_70106_y();
            if (!super.field_70170_p.field_72995_K) {
                // explosionSize() is what each stronger charge overrides.
                this.createExplosion(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, this.explosionSize(), true);
            }
        } else {
            // Smoke 0.5 above the position on every tick the fuse still burns.
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }

    /**
     * The size of this charge's blast, read when it goes off.
     */
    protected float explosionSize() {
        return ExplosionConstants.TNTx5size;
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        // Saved as a byte, so fuses above 127 wrap around.
        nbt.func_74774_a("Fuse", (byte)this.fuse);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        // A stored byte above 127 comes back negative. For example, 200 loads as -56, which the
        // tick treats as an expired fuse.
        this.fuse = nbt.func_74771_c("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize() {
        return 0.0F;
    }

    public EntityLivingBase func_94083_c() {
        // Null for entities built with the world-only constructor, which never sets it.
        return this.tntPlacedBy;
    }
}
