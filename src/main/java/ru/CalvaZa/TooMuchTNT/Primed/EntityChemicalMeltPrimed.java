/*
 * A launched charge falls under strong gravity and leaves a red particle trail. It calls explode
 * whenever field_70122_E or field_70132_H is set, and again when its fuse expires. explode runs an
 * ExplosionChemicalMelt through newExplosion only when field_72995_K is false, plus a 1-in-50
 * ExplosionParticleChemical burst on either side. Contact does not call func_70106_y, so explode
 * can run on many ticks, or several times in one tick, before fuse reaches zero. Only fuse is
 * saved to NBT.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionChemicalMelt;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionParticleChemical;

public class EntityChemicalMeltPrimed extends Entity {
  public int fuse = ExplosionConstants.ChemicalMeltfuse;
    private EntityLivingBase tntPlacedBy;

    /**
     * set_fire fills both flags; explode passes true, so affectedBlockPositions stays filled.
     */
    public ExplosionChemicalMelt createExplosion(Entity entity, double par2, double par4, double par6, float radius, boolean set_fire) {
        return newExplosion(entity, par2, par4, par6, radius, set_fire, set_fire);
    }

    public ExplosionChemicalMelt newExplosion(Entity entity, double x, double y, double z, float radius, boolean set_fire, boolean smoked) {
        ExplosionChemicalMelt explosion = new ExplosionChemicalMelt(field_70170_p, entity, x, y, z, radius);
        explosion.isSmoking = smoked;
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        // Clearing comes after both phases, so it only affects the returned object.
        if (!smoked) {
            explosion.affectedBlockPositions.clear();
        }


        return explosion;
    }

    public EntityChemicalMeltPrimed(World worldIn) {
        super(worldIn);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = this.field_70131_O / 2.0F;
    }

    public EntityChemicalMeltPrimed(World worldIn, double x, double y, double z, EntityLivingBase igniter) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        // Horizontal values fall in (-1, 1) along a random direction. The upward start sums two
        // terms in [0, 0.5), so it lies between 0 and 1.
        float f = (float) (Math.random() * Math.PI * 2.0D);
        this.field_70159_w = -((float) Math.sin(f)) * 1 * Math.random();
        this.field_70181_x = Math.abs(0.5F * Math.random()) + Math.abs(Math.random()* 0.5D );
        this.field_70179_y = -((float) Math.cos(f)) * 1 * Math.random();
        this.fuse = ExplosionConstants.ChemicalMeltfuse;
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
        // Gravity is about 0.11 per tick, then 0.98 damping: a value of 0.8 becomes 0.69 for the
        // move and about 0.676 afterwards.
        this.field_70181_x -= 0.10999999910593034D;
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        // The bounce damping runs first, so a ground contact both reverses field_70181_x at half
        // size and triggers explode.
        if (this.field_70122_E) {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
            this.explode();
        }

        // This is checked separately from field_70122_E, so a tick with both set calls explode
        // twice.
        if(this.field_70132_H){
            this.explode();
        }

        // A fuse of N gives N particle ticks. On tick N+1, func_70106_y is called and explode runs
        // once more.
        if (this.fuse-- <= 0) {
            this.func_70106_y();
            this.explode();
        } else {
            // Five REDSTONE particles spawn per live tick, all 0.5 above the position: one at the
            // centre and four offset by 0.2 along x and z.
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 1D, 5D, 0D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t + 0.2D, this.field_70163_u + 0.5D, this.field_70161_v, 0.5D, 2.0D, 2.0D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t - 0.2D, this.field_70163_u + 0.5D, this.field_70161_v, 0.5D, 2.0D, 2.0D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v + 0.2D,  0.2D, 0.5D, 0.2D, new int[0]);
            this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v - 0.2D,  0.2D, 0.5D, 0.2D, new int[0]);
        }
    }



    private void explode() {
        float f = ExplosionConstants.ChemicalMeltsize;
        // Only the damaging explosion is gated on field_72995_K.
        if (!this.field_70170_p.field_72995_K) {
            this.createExplosion(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
        }
        // Chemical particle burst only occasionally
        if(this.field_70146_Z.nextInt(50) == 0 ) {
            // The burst uses the same size f as the damaging blast and a null exploder.
            ExplosionParticleChemical explosion = new ExplosionParticleChemical(this.field_70170_p, (Entity) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, f);
            explosion.doExplosionA();
            explosion.doExplosionB(true);
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        // Stored as a byte, so the fuse must stay within -128..127 to round-trip.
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

    /**
     * Returns the igniter given to the coordinate constructor, or null after the world-only
     * constructor.
     */
    public EntityLivingBase func_94083_c() {
        return this.tntPlacedBy;
    }
}
