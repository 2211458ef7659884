package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionChicxulub;

/**
 * The Chicxulub impactor: falls straight down, burning, and where it lands sets off an
 * ExplosionChicxulub of ExplosionConstants.Chicxulubsize. If its fuse runs out first it burns up
 * without a blast.
 */
public class EntityChicxulubPrimed extends EntityNuclearTNTPrimed {

    public EntityChicxulubPrimed(World world)
    {
        super(world);
        // Replaces the fuse the superclass constructor set.
        this.fuse = ExplosionConstants.Chicxulubfuse;
    }

    /**
     * It starts at rest, without the pop and drift of the other charges.
     */
    public EntityChicxulubPrimed(World world, double x, double y, double z, EntityLivingBase placedBy)
    {
        super(world, x, y, z, placedBy);
        this.fuse = ExplosionConstants.Chicxulubfuse;
        // Clears the motion the superclass constructor gave, so it drops straight down from where
        // it was placed.
        super.field_70159_w = 0.0D;
        super.field_70181_x = 0.0D;
        super.field_70179_y = 0.0D;
    }

    /**
     * Falls with a gravity of 0.17 a tick and 2% drag, like the meteors; the first landing or
     * wall hit ends it in the blast, on the server.
     */
    @Override
    public void func_70071_h_()
    {
        super.field_70169_q = super.field_70165_t;
        super.field_70167_r = super.field_70163_u;
        super.field_70166_s = super.field_70161_v;
        // Only vertical motion is applied, so it never drifts sideways. From rest it moves -0.17
        // on the first tick, and drag then leaves -0.1666.
        super.field_70181_x -= 0.17D;
        func_70091_d(MoverType.SELF, 0.0D, super.field_70181_x, 0.0D);
        super.field_70181_x *= 0.98D;

        // Landing or a wall hit ends it whatever the fuse says. It is removed on both sides, but
        // the blast happens on the server only.
        if (super.field_70122_E || super.field_70132_H)
        {
            func_70106_y();

            if (!super.field_70170_p.field_72995_K)
            {
                explode();
            }
        }
        else if (this.fuse-- <= 0)
        {
            // The fuse ran out in the air, so it is removed with no blast. The check comes before
            // the decrement, so a fuse of 0 ends on that same tick.
            func_70106_y();
        }
        else
        {
            // Called on every tick in flight, so it keeps burning until it lands.
            func_70015_d(15);
            super.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, super.field_70165_t, super.field_70163_u + 0.5D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }

    @Override
    protected void explode()
    {
        ExplosionChicxulub explosion = new ExplosionChicxulub(super.field_70170_p, this, super.field_70165_t, super.field_70163_u, super.field_70161_v, ExplosionConstants.Chicxulubsize);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }
}
