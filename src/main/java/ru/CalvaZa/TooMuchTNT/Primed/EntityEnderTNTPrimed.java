package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * Primed ender TNT: falls and bounces as primed TNT does, but like an enderman it blinks to a
 * random spot on the ground nearby at each second of its fuse and once more as it blows, so its
 * plain blast of ExplosionConstants.EnderTNTsize comes where nobody waits for it.
 */
public class EntityEnderTNTPrimed extends Entity
{
    /**
     * Ticks left. It blinks whenever this value is a multiple of 20.
     */
    public int fuse = ExplosionConstants.EnderTNTfuse;
    /**
     * Handed back by func_94083_c. It stays null when the charge is built with the world-only
     * constructor.
     */
    private EntityLivingBase tntPlacedBy;

    public EntityEnderTNTPrimed(World world)
    {
        super(world);
        super.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        super.field_70143_R = super.field_70131_O / 2.0F;
    }

    public EntityEnderTNTPrimed(World world, double x, double y, double z, EntityLivingBase placedBy)
    {
        this(world);
        this.func_70107_b(x, y, z);
        // A 0.2 upward pop and a 0.02 nudge in a random direction, as vanilla primed TNT.
        float f = (float)(Math.random() * Math.PI * 2.0D);
        super.field_70159_w = -((float)Math.sin((double)f)) * 0.02F;
        super.field_70181_x = 0.20000000298023224D;
        super.field_70179_y = -((float)Math.cos((double)f)) * 0.02F;
        this.fuse = ExplosionConstants.EnderTNTfuse;
        super.field_70169_q = x;
        super.field_70167_r = y;
        super.field_70166_s = z;
        this.tntPlacedBy = placedBy;
    }

    protected void func_70088_a() {}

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
        // Gravity of 0.04 a tick, then 2% drag on every axis, as vanilla primed TNT.
        super.field_70181_x -= 0.03999999910593033D;
        this.func_70091_d(MoverType.SELF, super.field_70159_w, super.field_70181_x, super.field_70179_y);
        super.field_70159_w *= 0.9800000190734863D;
        super.field_70181_x *= 0.9800000190734863D;
        super.field_70179_y *= 0.9800000190734863D;

        if (super.field_70122_E)
        {
            // On the ground it loses 30% of its sideways speed and its vertical speed flips at
            // half, so each bounce is lower than the last.
            super.field_70159_w *= 0.699999988079071D;
            super.field_70179_y *= 0.699999988079071D;
            super.field_70181_x *= -0.5D;
        }

        // Checked before the decrement, so with a fuse of 80 it blinks on its first tick, every
        // 20 ticks after, and at 0, just before it blows.
        if (!super.field_70170_p.field_72995_K && this.fuse % 20 == 0)
        {
            blink(this);
        }

        // With a fuse of 80 it blows on its 81st tick, right after the last blink. A negative
        // fuse, such as a wrapped save gives, blows on the next tick.
        if (this.fuse-- <= 0)
        {
            this.func_70106_y();
            if (!super.field_70170_p.field_72995_K)
            {
                // The blast goes off at the position the last blink gave.
                super.field_70170_p.func_72876_a(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, ExplosionConstants.EnderTNTsize, true);
            }
        }
        else
        {
            super.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }

    /**
     * Moves the entity as an enderman teleports: to the centre of a column up to 8 blocks away on
     * x and z, onto the first empty place standing on a full block, searched from 8 above the
     * entity down to 8 below. With no such place in the column it stays where it is. The ender
     * dynamite blinks the same way as it lands.
     */
    static void blink(Entity entity)
    {
        World world = entity.field_70170_p;
        // nextInt(17) - 8 gives an offset from -8 to 8 on x and z, and the search starts 8 above
        // the entity.
        BlockPos blockpos = new BlockPos(entity.field_70165_t + (double)world.field_73012_v.nextInt(17) - 8.0D, entity.field_70163_u + 8.0D, entity.field_70161_v + (double)world.field_73012_v.nextInt(17) - 8.0D);
        // Seventeen steps, from 8 above down to 8 below the entity's own height. The first match
        // from the top wins.
        for (int i = 0; i <= 16; ++i, blockpos = blockpos.func_177977_b())
        {
            if (world.func_175623_d(blockpos) && world.func_180495_p(blockpos.func_177977_b()).func_185913_b())
            {
                // Particles and sound mark the old position, before the move.
                world.func_175688_a(EnumParticleTypes.PORTAL, entity.field_70165_t, entity.field_70163_u + 0.5D, entity.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
                world.func_184148_a((EntityPlayer)null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187534_aX, SoundCategory.BLOCKS, 1.0F, 1.0F);
                entity.func_70107_b((double)blockpos.func_177958_n() + 0.5D, (double)blockpos.func_177956_o(), (double)blockpos.func_177952_p() + 0.5D);
                // Motion is cleared so it does not carry its fall or bounce to the new spot.
                entity.func_70016_h(0.0D, 0.0D, 0.0D);
                return;
            }
        }
    }

    protected void func_70014_b(NBTTagCompound nbt)
    {
        // Fuse is stored as a byte, so values above 127 wrap around when saved.
        nbt.func_74774_a("Fuse", (byte)this.fuse);
    }

    protected void func_70037_a(NBTTagCompound nbt)
    {
        // Read back as a signed byte, so a fuse saved above 127 comes back negative.
        this.fuse = nbt.func_74771_c("Fuse");
    }

    @SideOnly(Side.CLIENT)
    public float getShadowSize()
    {
        return 0.0F;
    }

    public EntityLivingBase func_94083_c()
    {
        return this.tntPlacedBy;
    }
}
