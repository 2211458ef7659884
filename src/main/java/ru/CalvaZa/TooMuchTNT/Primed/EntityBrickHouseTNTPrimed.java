/*
 * A block-sized entity falls under gravity and puffs smoke while its fuse counts down. When the
 * fuse expires, it removes itself and, if field_72995_K is false, detonates an
 * ExplosionBrickHouseTNT. newExplosion runs the explosion's two phases in order and then sends an
 * SPacketExplosion to each nearby player, carrying the affected block list and that player's Vec3d
 * from func_77277_b. Only fuse survives NBT; tntPlacedBy lives in memory and is exposed through
 * func_94083_c.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionBrickHouseTNT;

public class EntityBrickHouseTNTPrimed extends Entity {
    public int fuse = ExplosionConstants.BrickHouseTNTfuse;
    private EntityLivingBase tntPlacedBy;

    /**
     * par9 fills both isFlaming and isSmoking; explode always passes true.
     */
    public ExplosionBrickHouseTNT createExplosion(Entity entity, double par2, double par4, double par6, float par8, boolean par9) {
        return newExplosion(entity, par2, par4, par6, par8, par9, par9);
    }


    public ExplosionBrickHouseTNT newExplosion(Entity entity, double x, double y, double z, float intensity, boolean isFlaming, boolean isSmoking) {
        ExplosionBrickHouseTNT explosion = new ExplosionBrickHouseTNT(field_70170_p, entity, x, y, z, intensity);
        explosion.isSmoking = isSmoking;
        // doExplosionA must run before doExplosionB(true). The clear below comes after both, so it
        // only changes the block list handed to the packet.
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        if (!isSmoking) {
            explosion.affectedBlockPositions.clear();
        }

        Iterator iterator = field_70170_p.field_73010_i.iterator();

        // Send the explosion to every player within 64 blocks
        while (iterator.hasNext()) {
            // The EntityPlayerMP cast relies on running server-side. newExplosion is reached only
            // through explode, which the tick calls only when field_72995_K is false.
            EntityPlayer entityplayer = (EntityPlayer) iterator.next();

            // 4096 is 64 squared, matching the 64-block range.
            if (entityplayer.func_70092_e(x, y, z) < 4096.0D) {
                ((EntityPlayerMP) entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(x, y, z, intensity, explosion.affectedBlockPositions, (Vec3d) explosion.func_77277_b().get(entityplayer)));
            }
        }

        return explosion;
    }

    public EntityBrickHouseTNTPrimed(World worldIn) {
        super(worldIn);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = this.field_70131_O / 2.0F;
    }

    public EntityBrickHouseTNTPrimed(World worldIn, double x, double y, double z, EntityLivingBase igniter) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        float f = (float) (Math.random() * Math.PI * 2.0D);
        // Horizontal start is at most 0.02 in a random direction, and the upward start is a fixed
        // 0.2.
        this.field_70159_w = -((float) Math.sin(f)) * 0.02F;
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = -((float) Math.cos(f)) * 0.02F;
        this.fuse = ExplosionConstants.BrickHouseTNTfuse;
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.tntPlacedBy = igniter;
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
        return !this.field_70128_L;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // Gravity here is 0.04 per tick, followed by 0.98 damping. When field_70122_E is set, the
        // horizontal values keep 70% and the vertical value reverses at half size.
        this.field_70181_x -= 0.03999999910593033D;
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        if (this.field_70122_E) {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }

        // Post-decrement means a fuse of N gives N smoke ticks and detonation on tick N+1. explode
        // still reads the current coordinates after func_70106_y.
        if (this.fuse-- <= 0) {
            this.func_70106_y();
            if (!this.field_70170_p.field_72995_K) {
                this.explode();
            }
        } else {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }



    private void explode() {
        // Size comes from ExplosionConstants.HouseTNTsize. The true flag keeps
        // affectedBlockPositions filled for the packets.
        float f = ExplosionConstants.HouseTNTsize;
        createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        // Stored as a byte, so the fuse must lie in -128..127 to read back unchanged.
        compound.func_74774_a("Fuse", (byte) this.fuse);
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        this.fuse = compound.func_74771_c("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize() {
        return 0.0F;
    }

    public EntityLivingBase func_94083_c() {
        return this.tntPlacedBy;
    }
}
