/*
 * A primed charge entity: each func_70071_h_ call passes three per-tick values to func_70091_d,
 * damps them, and counts fuse down. When fuse runs out, it runs a cube of 125 ExplosionCubicTNT
 * blasts around its current coordinates. The five-argument constructor first runs the World-only
 * one, then sets a random small pair in field_70159_w and field_70179_y, 0.2 in field_70181_x, and
 * the placer. func_70071_h_ is the only caller of explode. fuse is the only state func_70014_b and
 * func_70037_a save and load, as a single byte under "Fuse". tntPlacedBy is held in memory only
 * and read back through func_94083_c.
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
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionCubicTNT;

/**
 * All per-tick behaviour lives in func_70071_h_; the other overrides give a constant, a single
 * field, or nothing.
 */
public class EntityCubicTNTPrimed extends Entity
{
    /**
     * Remaining ticks before detonation, decremented once per func_70071_h_ call. The check
     * compares the value from before the decrement, so a fuse of N gives N smoke ticks and
     * detonates on tick N+1. For example, 80 smokes while it reads 80 down to 1 and explodes on
     * the tick it reads 0. The field is public, so other code can change it at any time, and any
     * value of 0 or less detonates on the next tick.
     */
    public int fuse = ExplosionConstants.CubicTNTfuse;
    /**
     * The living entity given to the five-argument constructor; it stays null for entities built
     * with only a World. Neither NBT method writes or reads it, and explode passes null to the
     * explosions instead of this value.
     */
    private EntityLivingBase tntPlacedBy;


    /**
     * World-only setup shared by every instance: fixed flag and size, but no position, starting
     * values or placer. fuse keeps its field initializer and tntPlacedBy stays null.
     */
    public EntityCubicTNTPrimed(World world) {
        super(world);
        super.field_70156_m = true;
        // The next statement reads field_70131_O, so it must stay after this call to see whatever
        // value field_70131_O has once func_70105_a returns.
        func_70105_a(0.98F, 0.98F);
        // Half of field_70131_O; if that field held 0.98, the result would be 0.49.
        super.field_70143_R = super.field_70131_O / 2.0F;
    }

    /**
     * Sets up a newly lit charge at (x, y, z). It reuses the World-only setup, places the entity,
     * and seeds the previous-position fields. It gives starting values to the three fields that
     * func_70071_h_ later hands to func_70091_d, and records placedBy as given.
     */
    public EntityCubicTNTPrimed(World world, double x, double y, double z, EntityLivingBase placedBy) {
        // Runs first so the fixed flag and size are in place before anything below assigns
        // position or starting values.
        this(world);
        func_70107_b(x, y, z);
        // A random angle in [0, 2π) from Math.random(). The next and third-next lines use -sin and
        // -cos of it, so field_70159_w and field_70179_y together form a pair of length 0.02. For
        // example, angle π/2 gives -0.02 and about 0.
        float angle = (float) (Math.random() * Math.PI * 2.0D);
        super.field_70159_w = (-((float) Math.sin(angle)) * 0.02F);
        // 0.20000000298023224 is the float 0.2F widened to double. func_70071_h_ subtracts about
        // 0.04 before its first func_70091_d call, so that first call receives about 0.16.
        super.field_70181_x = 0.20000000298023224D;
        super.field_70179_y = (-((float) Math.cos(angle)) * 0.02F);
        fuse = ExplosionConstants.CubicTNTfuse;
        // field_70169_q/r/s start equal to the same x, y, z handed to func_70107_b. func_70071_h_
        // then refreshes them from field_70165_t/u/v at the start of every tick.
        super.field_70169_q = x;
        super.field_70167_r = y;
        super.field_70166_s = z;
        // Stored exactly as passed, null included; only func_94083_c reads it back.
        tntPlacedBy = placedBy;
    }

    /**
     * Overridden with an empty body, so this class adds nothing when func_70088_a runs.
     */
    protected void func_70088_a() {
    }

    protected boolean func_70041_e_() {
        return false;
    }

    /**
     * Answers from field_70128_L alone: true exactly while that field is false.
     */
    public boolean func_70067_L() {
        return !super.field_70128_L;
    }

    /**
     * Per-tick order: copy the current coordinates into the previous-position fields, subtract the
     * constant, call func_70091_d, damp all three values, apply the extra change when
     * field_70122_E is set, then advance the fuse. The fuse step comes last, so the entity still
     * moves on the tick it detonates, and explode reads the coordinates left by that move.
     */
    public void func_70071_h_() {
        // Taken before func_70091_d changes anything, so field_70169_q/r/s hold the start-of-tick
        // coordinates for the rest of the tick.
        super.field_70169_q = super.field_70165_t;
        super.field_70167_r = super.field_70163_u;
        super.field_70166_s = super.field_70161_v;
        // About 0.04 comes off field_70181_x every tick before the move. Starting from 0.2, the
        // first call receives 0.16, the ×0.98 step leaves 0.1568, and the second call receives
        // 0.1168.
        super.field_70181_x -= 0.03999999910593033D;
        // Called with MoverType.SELF and the three current values. The damping and the
        // field_70122_E test below read whatever this call leaves in those fields.
        func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
        // All three values are scaled by 0.98 after the move, so the damping only affects the next
        // tick's func_70091_d call.
        super.field_70159_w *= 0.9800000190734863D;
        super.field_70181_x *= 0.9800000190734863D;
        super.field_70179_y *= 0.9800000190734863D;
        // When field_70122_E is true, the first and third values lose a further 30%, and
        // field_70181_x changes sign and halves. For example, -0.3 becomes -0.294 after the 0.98
        // step and then 0.147 here.
        if (super.field_70122_E) {
            super.field_70159_w *= 0.699999988079071D;
            super.field_70179_y *= 0.699999988079071D;
            super.field_70181_x *= -0.5D;
        }
        // Post-decrement: the comparison sees the old value, and fuse drops one lower either way.
        // With fuse 1, this tick sees 1, emits smoke and leaves 0. The next tick sees 0, detonates
        // and leaves -1.
        if (fuse-- <= 0) {
            // func_70106_y runs on every side, before the side test and before explode is reached.
            func_70106_y();
            // explode runs only when field_72995_K of field_70170_p is false. Otherwise this tick
            // ends after func_70106_y, with no explosion created here.
            if (!super.field_70170_p.field_72995_K) {
                explode();
            }
        } else {
            // Smoke is spawned only on ticks that do not detonate. It appears at the current
            // coordinates with 0.5 added to field_70163_u, zero in all three speed arguments, and
            // an empty int array as extra data.
            super.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }

    // Detonates a 5x5x5 grid of explosions centred on the entity
    private void explode()
    {
        // Read once and reused for all 125 explosions, so changing ExplosionConstants.CubicTNTsize
        // scales every cell of the cube together.
        float size = ExplosionConstants.CubicTNTsize;
	// Each explosion is built at field_70165_t/u/v plus an offset in -2..2 on each axis, with
	// field_70170_p and null as its first two constructor arguments. It runs doExplosionA and then
	// doExplosionB(true) before the next one is constructed, so the 125 run strictly one after
	// another, never all A calls first. This first block of 25 keeps the field_70165_t offset at
	// 0.
	ExplosionCubicTNT explosion1;
	(explosion1 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u + 0, this.field_70161_v + 0, size)).doExplosionA();
	// Every explosion in this method passes true to doExplosionB, so whatever that flag selects is
	// the same for the whole cube.
	explosion1.doExplosionB(true);
	// The first five steps move only along field_70163_u, through +0, +1, +2, -1, -2, with
	// field_70161_v unchanged.
	ExplosionCubicTNT explosion2;
	(explosion2 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u + 1, this.field_70161_v + 0, size)).doExplosionA();
	explosion2.doExplosionB(true);
	ExplosionCubicTNT explosion3;
	(explosion3 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u + 2, this.field_70161_v + 0, size)).doExplosionA();
	explosion3.doExplosionB(true);
	ExplosionCubicTNT explosion4;
	(explosion4 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u - 1, this.field_70161_v + 0, size)).doExplosionA();
	explosion4.doExplosionB(true);
	ExplosionCubicTNT explosion5;
	(explosion5 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u - 2, this.field_70161_v + 0, size)).doExplosionA();
	explosion5.doExplosionB(true);
	// These four keep the field_70163_u offset at 0 and step field_70161_v through +1, +2, -1, -2.
	// Together with the five before, they make the nine cells that lie on the two centre lines of
	// this slice.
	ExplosionCubicTNT explosion6;
	(explosion6 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u + 0, this.field_70161_v + 1, size)).doExplosionA();
	explosion6.doExplosionB(true);
	ExplosionCubicTNT explosion7;
	(explosion7 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u + 0, this.field_70161_v + 2, size)).doExplosionA();
	explosion7.doExplosionB(true);
	ExplosionCubicTNT explosion8;
	(explosion8 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u + 0, this.field_70161_v - 1, size)).doExplosionA();
	explosion8.doExplosionB(true);
	ExplosionCubicTNT explosion9;
	(explosion9 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u + 0, this.field_70161_v - 2, size)).doExplosionA();
	explosion9.doExplosionB(true);
	// The remaining 16 of this block cover every pair where both the field_70163_u and
	// field_70161_v offsets are nonzero. The order is not row by row, but checked against all 25
	// pairs in -2..2, none repeats and none is missing.
	ExplosionCubicTNT explosion10;
	(explosion10 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u + 1, this.field_70161_v + 1, size)).doExplosionA();
	explosion10.doExplosionB(true);
	ExplosionCubicTNT explosion11;
	(explosion11 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u + 1, this.field_70161_v - 1, size)).doExplosionA();
	explosion11.doExplosionB(true);
	ExplosionCubicTNT explosion12;
	(explosion12 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u - 1, this.field_70161_v + 1, size)).doExplosionA();
	explosion12.doExplosionB(true);
	ExplosionCubicTNT explosion13;
	(explosion13 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u - 1, this.field_70161_v - 1, size)).doExplosionA();
	explosion13.doExplosionB(true);
	ExplosionCubicTNT explosion14;
	(explosion14 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u + 2, this.field_70161_v + 1, size)).doExplosionA();
	explosion14.doExplosionB(true);
	ExplosionCubicTNT explosion15;
	(explosion15 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u + 2, this.field_70161_v + 2, size)).doExplosionA();
	explosion15.doExplosionB(true);
	ExplosionCubicTNT explosion16;
	(explosion16 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u - 2, this.field_70161_v + 1, size)).doExplosionA();
	explosion16.doExplosionB(true);
	ExplosionCubicTNT explosion17;
	(explosion17 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u - 2, this.field_70161_v + 2, size)).doExplosionA();
	explosion17.doExplosionB(true);
	ExplosionCubicTNT explosion18;
	(explosion18 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u + 2, this.field_70161_v - 1, size)).doExplosionA();
	explosion18.doExplosionB(true);
	ExplosionCubicTNT explosion19;
	(explosion19 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u + 2, this.field_70161_v - 2, size)).doExplosionA();
	explosion19.doExplosionB(true);
	ExplosionCubicTNT explosion20;
	(explosion20 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u - 2, this.field_70161_v - 1, size)).doExplosionA();
	explosion20.doExplosionB(true);
	ExplosionCubicTNT explosion21;
	(explosion21 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u - 2, this.field_70161_v - 2, size)).doExplosionA();
	explosion21.doExplosionB(true);
	ExplosionCubicTNT explosion22;
	(explosion22 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u + 1, this.field_70161_v + 2, size)).doExplosionA();
	explosion22.doExplosionB(true);
	ExplosionCubicTNT explosion23;
	(explosion23 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u - 1, this.field_70161_v + 2, size)).doExplosionA();
	explosion23.doExplosionB(true);
	ExplosionCubicTNT explosion24;
	(explosion24 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u + 1, this.field_70161_v - 2, size)).doExplosionA();
	explosion24.doExplosionB(true);
	ExplosionCubicTNT explosion25;
	(explosion25 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 0, this.field_70163_u - 1, this.field_70161_v - 2, size)).doExplosionA();
	explosion25.doExplosionB(true);
	// Second block of 25: the same offset pairs in the same order, with 1 added to field_70165_t.
	ExplosionCubicTNT explosion26;
	(explosion26 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u + 0, this.field_70161_v + 0, size)).doExplosionA();
	explosion26.doExplosionB(true);
	ExplosionCubicTNT explosion27;
	(explosion27 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u + 1, this.field_70161_v + 0, size)).doExplosionA();
	explosion27.doExplosionB(true);
	ExplosionCubicTNT explosion28;
	(explosion28 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u + 2, this.field_70161_v + 0, size)).doExplosionA();
	explosion28.doExplosionB(true);
	ExplosionCubicTNT explosion29;
	(explosion29 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u - 1, this.field_70161_v + 0, size)).doExplosionA();
	explosion29.doExplosionB(true);
	ExplosionCubicTNT explosion30;
	(explosion30 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u - 2, this.field_70161_v + 0, size)).doExplosionA();
	explosion30.doExplosionB(true);
	ExplosionCubicTNT explosion31;
	(explosion31 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u + 0, this.field_70161_v + 1, size)).doExplosionA();
	explosion31.doExplosionB(true);
	ExplosionCubicTNT explosion32;
	(explosion32 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u + 0, this.field_70161_v + 2, size)).doExplosionA();
	explosion32.doExplosionB(true);
	ExplosionCubicTNT explosion33;
	(explosion33 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u + 0, this.field_70161_v - 1, size)).doExplosionA();
	explosion33.doExplosionB(true);
	ExplosionCubicTNT explosion34;
	(explosion34 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u + 0, this.field_70161_v - 2, size)).doExplosionA();
	explosion34.doExplosionB(true);
	ExplosionCubicTNT explosion35;
	(explosion35 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u + 1, this.field_70161_v + 1, size)).doExplosionA();
	explosion35.doExplosionB(true);
	ExplosionCubicTNT explosion36;
	(explosion36 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u + 1, this.field_70161_v - 1, size)).doExplosionA();
	explosion36.doExplosionB(true);
	ExplosionCubicTNT explosion37;
	(explosion37 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u - 1, this.field_70161_v + 1, size)).doExplosionA();
	explosion37.doExplosionB(true);
	ExplosionCubicTNT explosion38;
	(explosion38 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u - 1, this.field_70161_v - 1, size)).doExplosionA();
	explosion38.doExplosionB(true);
	ExplosionCubicTNT explosion39;
	(explosion39 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u + 2, this.field_70161_v + 1, size)).doExplosionA();
	explosion39.doExplosionB(true);
	ExplosionCubicTNT explosion40;
	(explosion40 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u + 2, this.field_70161_v + 2, size)).doExplosionA();
	explosion40.doExplosionB(true);
	ExplosionCubicTNT explosion41;
	(explosion41 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u - 2, this.field_70161_v + 1, size)).doExplosionA();
	explosion41.doExplosionB(true);
	ExplosionCubicTNT explosion42;
	(explosion42 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u - 2, this.field_70161_v + 2, size)).doExplosionA();
	explosion42.doExplosionB(true);
	ExplosionCubicTNT explosion43;
	(explosion43 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u + 2, this.field_70161_v - 1, size)).doExplosionA();
	explosion43.doExplosionB(true);
	ExplosionCubicTNT explosion44;
	(explosion44 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u + 2, this.field_70161_v - 2, size)).doExplosionA();
	explosion44.doExplosionB(true);
	ExplosionCubicTNT explosion45;
	(explosion45 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u - 2, this.field_70161_v - 1, size)).doExplosionA();
	explosion45.doExplosionB(true);
	ExplosionCubicTNT explosion46;
	(explosion46 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u - 2, this.field_70161_v - 2, size)).doExplosionA();
	explosion46.doExplosionB(true);
	ExplosionCubicTNT explosion47;
	(explosion47 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u + 1, this.field_70161_v + 2, size)).doExplosionA();
	explosion47.doExplosionB(true);
	ExplosionCubicTNT explosion48;
	(explosion48 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u - 1, this.field_70161_v + 2, size)).doExplosionA();
	explosion48.doExplosionB(true);
	ExplosionCubicTNT explosion49;
	(explosion49 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u + 1, this.field_70161_v - 2, size)).doExplosionA();
	explosion49.doExplosionB(true);
	ExplosionCubicTNT explosion50;
	(explosion50 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 1, this.field_70163_u - 1, this.field_70161_v - 2, size)).doExplosionA();
	explosion50.doExplosionB(true);
	// Third block: the same 25 pairs again, with 2 added to field_70165_t.
	ExplosionCubicTNT explosion51;
	(explosion51 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u + 0, this.field_70161_v + 0, size)).doExplosionA();
	explosion51.doExplosionB(true);
	ExplosionCubicTNT explosion52;
	(explosion52 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u + 1, this.field_70161_v + 0, size)).doExplosionA();
	explosion52.doExplosionB(true);
	ExplosionCubicTNT explosion53;
	(explosion53 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u + 2, this.field_70161_v + 0, size)).doExplosionA();
	explosion53.doExplosionB(true);
	ExplosionCubicTNT explosion54;
	(explosion54 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u - 1, this.field_70161_v + 0, size)).doExplosionA();
	explosion54.doExplosionB(true);
	ExplosionCubicTNT explosion55;
	(explosion55 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u - 2, this.field_70161_v + 0, size)).doExplosionA();
	explosion55.doExplosionB(true);
	ExplosionCubicTNT explosion56;
	(explosion56 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u + 0, this.field_70161_v + 1, size)).doExplosionA();
	explosion56.doExplosionB(true);
	ExplosionCubicTNT explosion57;
	(explosion57 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u + 0, this.field_70161_v + 2, size)).doExplosionA();
	explosion57.doExplosionB(true);
	ExplosionCubicTNT explosion58;
	(explosion58 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u + 0, this.field_70161_v - 1, size)).doExplosionA();
	explosion58.doExplosionB(true);
	ExplosionCubicTNT explosion59;
	(explosion59 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u + 0, this.field_70161_v - 2, size)).doExplosionA();
	explosion59.doExplosionB(true);
	ExplosionCubicTNT explosion60;
	(explosion60 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u + 1, this.field_70161_v + 1, size)).doExplosionA();
	explosion60.doExplosionB(true);
	ExplosionCubicTNT explosion61;
	(explosion61 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u + 1, this.field_70161_v - 1, size)).doExplosionA();
	explosion61.doExplosionB(true);
	ExplosionCubicTNT explosion62;
	(explosion62 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u - 1, this.field_70161_v + 1, size)).doExplosionA();
	explosion62.doExplosionB(true);
	ExplosionCubicTNT explosion63;
	(explosion63 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u - 1, this.field_70161_v - 1, size)).doExplosionA();
	explosion63.doExplosionB(true);
	ExplosionCubicTNT explosion64;
	(explosion64 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u + 2, this.field_70161_v + 1, size)).doExplosionA();
	explosion64.doExplosionB(true);
	ExplosionCubicTNT explosion65;
	(explosion65 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u + 2, this.field_70161_v + 2, size)).doExplosionA();
	explosion65.doExplosionB(true);
	ExplosionCubicTNT explosion66;
	(explosion66 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u - 2, this.field_70161_v + 1, size)).doExplosionA();
	explosion66.doExplosionB(true);
	ExplosionCubicTNT explosion67;
	(explosion67 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u - 2, this.field_70161_v + 2, size)).doExplosionA();
	explosion67.doExplosionB(true);
	ExplosionCubicTNT explosion68;
	(explosion68 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u + 2, this.field_70161_v - 1, size)).doExplosionA();
	explosion68.doExplosionB(true);
	ExplosionCubicTNT explosion69;
	(explosion69 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u + 2, this.field_70161_v - 2, size)).doExplosionA();
	explosion69.doExplosionB(true);
	ExplosionCubicTNT explosion70;
	(explosion70 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u - 2, this.field_70161_v - 1, size)).doExplosionA();
	explosion70.doExplosionB(true);
	ExplosionCubicTNT explosion71;
	(explosion71 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u - 2, this.field_70161_v - 2, size)).doExplosionA();
	explosion71.doExplosionB(true);
	ExplosionCubicTNT explosion72;
	(explosion72 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u + 1, this.field_70161_v + 2, size)).doExplosionA();
	explosion72.doExplosionB(true);
	ExplosionCubicTNT explosion73;
	(explosion73 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u - 1, this.field_70161_v + 2, size)).doExplosionA();
	explosion73.doExplosionB(true);
	ExplosionCubicTNT explosion74;
	(explosion74 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u + 1, this.field_70161_v - 2, size)).doExplosionA();
	explosion74.doExplosionB(true);
	ExplosionCubicTNT explosion75;
	(explosion75 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t + 2, this.field_70163_u - 1, this.field_70161_v - 2, size)).doExplosionA();
	explosion75.doExplosionB(true);
	// Fourth block, offset -1 on field_70165_t. The blocks run 0, +1, +2, -1, -2 along that axis,
	// so the negative side of the cube is processed last.
	ExplosionCubicTNT explosion76;
	(explosion76 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u + 0, this.field_70161_v + 0, size)).doExplosionA();
	explosion76.doExplosionB(true);
	ExplosionCubicTNT explosion77;
	(explosion77 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u + 1, this.field_70161_v + 0, size)).doExplosionA();
	explosion77.doExplosionB(true);
	ExplosionCubicTNT explosion78;
	(explosion78 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u + 2, this.field_70161_v + 0, size)).doExplosionA();
	explosion78.doExplosionB(true);
	ExplosionCubicTNT explosion79;
	(explosion79 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u - 1, this.field_70161_v + 0, size)).doExplosionA();
	explosion79.doExplosionB(true);
	ExplosionCubicTNT explosion80;
	(explosion80 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u - 2, this.field_70161_v + 0, size)).doExplosionA();
	explosion80.doExplosionB(true);
	ExplosionCubicTNT explosion81;
	(explosion81 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u + 0, this.field_70161_v + 1, size)).doExplosionA();
	explosion81.doExplosionB(true);
	ExplosionCubicTNT explosion82;
	(explosion82 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u + 0, this.field_70161_v + 2, size)).doExplosionA();
	explosion82.doExplosionB(true);
	ExplosionCubicTNT explosion83;
	(explosion83 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u + 0, this.field_70161_v - 1, size)).doExplosionA();
	explosion83.doExplosionB(true);
	ExplosionCubicTNT explosion84;
	(explosion84 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u + 0, this.field_70161_v - 2, size)).doExplosionA();
	explosion84.doExplosionB(true);
	ExplosionCubicTNT explosion85;
	(explosion85 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u + 1, this.field_70161_v + 1, size)).doExplosionA();
	explosion85.doExplosionB(true);
	ExplosionCubicTNT explosion86;
	(explosion86 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u + 1, this.field_70161_v - 1, size)).doExplosionA();
	explosion86.doExplosionB(true);
	ExplosionCubicTNT explosion87;
	(explosion87 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u - 1, this.field_70161_v + 1, size)).doExplosionA();
	explosion87.doExplosionB(true);
	ExplosionCubicTNT explosion88;
	(explosion88 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u - 1, this.field_70161_v - 1, size)).doExplosionA();
	explosion88.doExplosionB(true);
	ExplosionCubicTNT explosion89;
	(explosion89 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u + 2, this.field_70161_v + 1, size)).doExplosionA();
	explosion89.doExplosionB(true);
	ExplosionCubicTNT explosion90;
	(explosion90 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u + 2, this.field_70161_v + 2, size)).doExplosionA();
	explosion90.doExplosionB(true);
	ExplosionCubicTNT explosion91;
	(explosion91 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u - 2, this.field_70161_v + 1, size)).doExplosionA();
	explosion91.doExplosionB(true);
	ExplosionCubicTNT explosion92;
	(explosion92 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u - 2, this.field_70161_v + 2, size)).doExplosionA();
	explosion92.doExplosionB(true);
	ExplosionCubicTNT explosion93;
	(explosion93 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u + 2, this.field_70161_v - 1, size)).doExplosionA();
	explosion93.doExplosionB(true);
	ExplosionCubicTNT explosion94;
	(explosion94 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u + 2, this.field_70161_v - 2, size)).doExplosionA();
	explosion94.doExplosionB(true);
	ExplosionCubicTNT explosion95;
	(explosion95 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u - 2, this.field_70161_v - 1, size)).doExplosionA();
	explosion95.doExplosionB(true);
	ExplosionCubicTNT explosion96;
	(explosion96 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u - 2, this.field_70161_v - 2, size)).doExplosionA();
	explosion96.doExplosionB(true);
	ExplosionCubicTNT explosion97;
	(explosion97 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u + 1, this.field_70161_v + 2, size)).doExplosionA();
	explosion97.doExplosionB(true);
	ExplosionCubicTNT explosion98;
	(explosion98 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u - 1, this.field_70161_v + 2, size)).doExplosionA();
	explosion98.doExplosionB(true);
	ExplosionCubicTNT explosion99;
	(explosion99 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u + 1, this.field_70161_v - 2, size)).doExplosionA();
	explosion99.doExplosionB(true);
	ExplosionCubicTNT explosion100;
	(explosion100 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 1, this.field_70163_u - 1, this.field_70161_v - 2, size)).doExplosionA();
	explosion100.doExplosionB(true);
	// Final block, offset -2 on field_70165_t. After it, each of the 125 offset triples from -2..2
	// on every axis has been used exactly once.
	ExplosionCubicTNT explosion101;
	(explosion101 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u + 0, this.field_70161_v + 0, size)).doExplosionA();
	explosion101.doExplosionB(true);
	ExplosionCubicTNT explosion102;
	(explosion102 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u + 1, this.field_70161_v + 0, size)).doExplosionA();
	explosion102.doExplosionB(true);
	ExplosionCubicTNT explosion103;
	(explosion103 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u + 2, this.field_70161_v + 0, size)).doExplosionA();
	explosion103.doExplosionB(true);
	ExplosionCubicTNT explosion104;
	(explosion104 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u - 1, this.field_70161_v + 0, size)).doExplosionA();
	explosion104.doExplosionB(true);
	ExplosionCubicTNT explosion105;
	(explosion105 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u - 2, this.field_70161_v + 0, size)).doExplosionA();
	explosion105.doExplosionB(true);
	ExplosionCubicTNT explosion106;
	(explosion106 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u + 0, this.field_70161_v + 1, size)).doExplosionA();
	explosion106.doExplosionB(true);
	ExplosionCubicTNT explosion107;
	(explosion107 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u + 0, this.field_70161_v + 2, size)).doExplosionA();
	explosion107.doExplosionB(true);
	ExplosionCubicTNT explosion108;
	(explosion108 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u + 0, this.field_70161_v - 1, size)).doExplosionA();
	explosion108.doExplosionB(true);
	ExplosionCubicTNT explosion109;
	(explosion109 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u + 0, this.field_70161_v - 2, size)).doExplosionA();
	explosion109.doExplosionB(true);
	ExplosionCubicTNT explosion110;
	(explosion110 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u + 1, this.field_70161_v + 1, size)).doExplosionA();
	explosion110.doExplosionB(true);
	ExplosionCubicTNT explosion111;
	(explosion111 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u + 1, this.field_70161_v - 1, size)).doExplosionA();
	explosion111.doExplosionB(true);
	ExplosionCubicTNT explosion112;
	(explosion112 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u - 1, this.field_70161_v + 1, size)).doExplosionA();
	explosion112.doExplosionB(true);
	ExplosionCubicTNT explosion113;
	(explosion113 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u - 1, this.field_70161_v - 1, size)).doExplosionA();
	explosion113.doExplosionB(true);
	ExplosionCubicTNT explosion114;
	(explosion114 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u + 2, this.field_70161_v + 1, size)).doExplosionA();
	explosion114.doExplosionB(true);
	ExplosionCubicTNT explosion115;
	(explosion115 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u + 2, this.field_70161_v + 2, size)).doExplosionA();
	explosion115.doExplosionB(true);
	ExplosionCubicTNT explosion116;
	(explosion116 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u - 2, this.field_70161_v + 1, size)).doExplosionA();
	explosion116.doExplosionB(true);
	ExplosionCubicTNT explosion117;
	(explosion117 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u - 2, this.field_70161_v + 2, size)).doExplosionA();
	explosion117.doExplosionB(true);
	ExplosionCubicTNT explosion118;
	(explosion118 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u + 2, this.field_70161_v - 1, size)).doExplosionA();
	explosion118.doExplosionB(true);
	ExplosionCubicTNT explosion119;
	(explosion119 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u + 2, this.field_70161_v - 2, size)).doExplosionA();
	explosion119.doExplosionB(true);
	ExplosionCubicTNT explosion120;
	(explosion120 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u - 2, this.field_70161_v - 1, size)).doExplosionA();
	explosion120.doExplosionB(true);
	ExplosionCubicTNT explosion121;
	(explosion121 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u - 2, this.field_70161_v - 2, size)).doExplosionA();
	explosion121.doExplosionB(true);
	ExplosionCubicTNT explosion122;
	(explosion122 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u + 1, this.field_70161_v + 2, size)).doExplosionA();
	explosion122.doExplosionB(true);
	ExplosionCubicTNT explosion123;
	(explosion123 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u - 1, this.field_70161_v + 2, size)).doExplosionA();
	explosion123.doExplosionB(true);
	ExplosionCubicTNT explosion124;
	(explosion124 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u + 1, this.field_70161_v - 2, size)).doExplosionA();
	explosion124.doExplosionB(true);
	ExplosionCubicTNT explosion125;
	(explosion125 = new ExplosionCubicTNT(this.field_70170_p, null, this.field_70165_t - 2, this.field_70163_u - 1, this.field_70161_v - 2, size)).doExplosionA();
	// explode returns only after this last doExplosionB(true). func_70071_h_ has already called
	// func_70106_y before reaching explode.
	explosion125.doExplosionB(true);
    }

    /**
     * Saves only fuse, as a single byte under the key "Fuse". Position, the three moved values and
     * tntPlacedBy are not written here.
     */
    protected void func_70014_b(NBTTagCompound nbt)
    {
        // The cast keeps the low 8 bits, so only a fuse in -128..127 survives a save and load
        // unchanged. For example, 200 is written as -56.
        nbt.func_74774_a("Fuse", (byte) fuse);
    }

    /**
     * Restores only fuse from the same "Fuse" key that func_70014_b writes; the two key strings
     * must stay identical.
     */
    protected void func_70037_a(NBTTagCompound nbt) {
        // The byte widens to int with its sign, so a stored -56 comes back as -56, not 200, and
        // then detonates on the next tick.
        fuse = nbt.func_74771_c("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize() {
        return 1.0F;
    }

    /**
     * Returns the stored placer, which is null after the World-only constructor and is never
     * restored from NBT.
     */
    public EntityLivingBase func_94083_c() {
        return tntPlacedBy;
    }
}
