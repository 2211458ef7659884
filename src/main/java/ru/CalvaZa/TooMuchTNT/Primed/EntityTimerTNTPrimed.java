/*
 * A primed TNT entity that starts with a small random sideways drift, bounces and explodes when
 * its fuse from TimerTNTfuse runs out. Each tick it subtracts 0.04 from field_70181_x, moves
 * through func_70091_d, damps and counts down. At the end, where field_72995_K is false, it builds
 * an ExplosionTNTx5 of TimerTNTsize through createExplosion and newExplosion, which send
 * SPacketExplosion to players within the 64*64 limit. Only the fuse is saved to NBT.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionTNTx5;

/** Энтити Timer TNT
 * Взрывается по истечении таймера
 */
public class EntityTimerTNTPrimed extends Entity {
	
	public int fuse = ExplosionConstants.TimerTNTfuse;
    private EntityLivingBase tntPlacedBy;
    
    public ExplosionTNTx5 createExplosion(Entity entity, double x, double y, double z, float size, boolean smoking) {
        return this.newExplosion(entity, x, y, z, size, smoking, smoking);
    }
      
    /**
     * Follows the same flow as the spiral entity: both explosion phases, then the block list is
     * cleared when isSmoking is false, then one packet per player.
     */
    public ExplosionTNTx5 newExplosion(Entity entity, double x, double y, double z, float size, boolean isFlaming, boolean isSmoking) {
        ExplosionTNTx5 explosion = new ExplosionTNTx5(super.field_70170_p, entity, x, y, z, size);
        explosion.isSmoking = isSmoking;
 
        explosion.doExplosionA();
        explosion.doExplosionB(true);
 
        if (!isSmoking) {
            explosion.affectedBlockPositions.clear();
        }
 
        Iterator iterator = super.field_70170_p.field_73010_i.iterator();
        while (iterator.hasNext()) {
            EntityPlayer player = (EntityPlayer) iterator.next();
            if (player.func_70092_e(x, y, z) < 64 * 64) {
                 ((EntityPlayerMP) player).field_71135_a.func_147359_a(
                        new SPacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3d) explosion.func_77277_b().get(player)));
            }
        }
 
        return explosion;
    }

    public EntityTimerTNTPrimed(World worldIn) {
        super(worldIn);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = super.field_70131_O / 2.0F;
    }

    /**
     * f is a random angle in [0, 2π), and the sideways start is (-sin f, -cos f) × 0.02. With f =
     * π/2, that gives -0.02 and about 0, plus 0.2 in field_70181_x.
     */
    public EntityTimerTNTPrimed(World worldIn, double x, double y, double z, EntityLivingBase igniter) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        float f = (float) (Math.random() * Math.PI * 2.0D);
        super.field_70159_w = -((float) Math.sin(f)) * 0.02F;
        super.field_70181_x = 0.20000000298023224D;
        super.field_70179_y = -((float) Math.cos(f)) * 0.02F;
        this.fuse = ExplosionConstants.TimerTNTfuse;
        super.field_70169_q = x;
        super.field_70167_r = y;
        super.field_70166_s = z;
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
        return !super.field_70128_L;
    }

    @Override
    public void func_70071_h_() {
    	super.field_70169_q = super.field_70165_t;
        super.field_70167_r = super.field_70163_u;
        super.field_70166_s = super.field_70161_v;
        // The 0.04 is taken off before the move. From the start value of 0.2, the first tick moves
        // by 0.16, and damping leaves 0.1568 for the next.
        super.field_70181_x -= 0.03999999910593033D;
        this.func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
        super.field_70159_w *= 0.9800000190734863D;
        super.field_70181_x *= 0.9800000190734863D;
        super.field_70179_y *= 0.9800000190734863D;

        // When field_70122_E is set, the horizontal values keep 70% and field_70181_x flips sign
        // at half size.
        if (super.field_70122_E) {
            super.field_70159_w *= 0.699999988079071D;
            super.field_70179_y *= 0.699999988079071D;
            super.field_70181_x *= -0.5D;
        }

        // With the post-decrement, a start of N ends on tick N+1. REDSTONE particles mark each
        // earlier tick, 1.0 above field_70163_u.
        if (fuse-- <= 0) {
            this.func_70106_y();
            if (!super.field_70170_p.field_72995_K) {
                this.explode();
            }
        } else {
            super.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, super.field_70165_t, super.field_70163_u + 1.0D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }

    private void explode() {
    	float size = ExplosionConstants.TimerTNTsize;
        this.createExplosion(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, size, true);
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    	// The byte cast keeps the low 8 bits, so fuses from -128 to 127 come back unchanged. A
    	// fuse of 200 is stored as -56, and once read back it ends on the next tick.
    	compound.func_74774_a("Fuse", (byte) this.fuse);
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
    	// Widens the byte back to int; tntPlacedBy is not restored.
    	this.fuse = compound.func_74771_c("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize() {
        return 0.0F;
    }

    /**
     * Returns the igniter passed to the five-argument constructor, or null for an entity built
     * with the one-argument constructor.
     */
    public EntityLivingBase func_94083_c() {
        return this.tntPlacedBy;
    }
}
