/*
 * A launched entity flies on a random upward arc. On the first server tick where field_70122_E or
 * field_70132_H is set, it turns the block under it into RegisterBlocks.MeteoriteBlock, sometimes
 * plays a sound, and removes itself. The coordinate constructor picks the launch values, and
 * func_70071_h_ advances them every tick while counting down fuse. When fuse runs out, the entity
 * is removed even without contact. Only fuse goes to and from NBT; tntPlacedBy is not saved.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;

public class EntityAstroidPrimed extends Entity {
    public int fuse = ExplosionConstants.SandFirework2fuse;
    public boolean sand1, sand2;
    private EntityLivingBase tntPlacedBy;

    public EntityAstroidPrimed(World worldIn) {
        super(worldIn);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70143_R = this.field_70131_O / 2.0F;
    }

    public EntityAstroidPrimed(World worldIn, double x, double y, double z, EntityLivingBase igniter) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        // f is a random angle in [0, 2π). The -sin/-cos pair sets a horizontal direction, and each
        // component is scaled by 2*Math.random(), so either value falls in (-2, 2).
        float f = (float) (Math.random() * Math.PI * 2.0D);
        this.field_70159_w = -((float) Math.sin(f)) * 2 * Math.random();
        // Two non-negative random terms plus 0.3 give an upward start between 0.3 and 2.8;
        // Math.abs leaves both terms unchanged.
        this.field_70181_x = Math.abs(1.0F * Math.random()) + Math.abs(Math.random() * 1.5D) + 0.3D;
        this.field_70179_y = -((float) Math.cos(f)) * 2 * Math.random();
        this.fuse = ExplosionConstants.SandFirework2fuse;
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
        // Previous-position fields take the current position before moving. Then 0.02 is
        // subtracted and all three values shrink by 0.98, so 0.5 becomes 0.48 for the move and
        // 0.4704 afterwards.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70181_x -= 0.02D;
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        // With field_70122_E set, the horizontal values keep 70% and field_70181_x reverses at
        // half size, so -0.4 becomes 0.2.
        if (this.field_70122_E) {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }

        // On impact the asteroid turns the block below it into meteorite
        if (!this.field_70170_p.field_72995_K && (this.field_70122_E || this.field_70132_H))
        {
            // The block one unit below is floored, so an entity at y 64.3 changes the block at y
            // 63.
            BlockPos blockpos = new BlockPos(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u - 1.0D), MathHelper.func_76128_c(this.field_70161_v));
            this.field_70170_p.func_175656_a(blockpos, RegisterBlocks.MeteoriteBlock.func_176223_P());
            // There is one chance in 15 of the sound. Pitch is (1 + (a - b) * 0.2) * 0.7 from two
            // random floats, so it stays between 0.56 and 0.84.
            if(field_70146_Z.nextInt(15 ) == 0){
                this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
            }
            this.func_70106_y();
        }

        // fuse is compared before it is decremented. A fuse of N gives N ticks of func_70015_d(15)
        // and removal on tick N+1.
        if (this.fuse-- <= 0) {
            this.func_70106_y();
        } else {
            this.func_70015_d(15);
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        // The byte cast keeps only the low 8 bits, so a fuse of 200 reads back as -56.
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
