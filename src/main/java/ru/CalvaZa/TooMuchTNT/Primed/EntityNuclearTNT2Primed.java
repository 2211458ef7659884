package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * One of the eight ring charges NuclearTNTBlock spawns 15 blocks above and around the centre one:
 * it falls, burns its own fuse and sets off a plain blast of ExplosionConstants.NuclearTNT2size.
 */
public class EntityNuclearTNT2Primed extends EntityNuclearTNTPrimed {

    public EntityNuclearTNT2Primed(World world)
    {
        super(world);
        // This replaces the nuclear fuse the superclass set, so ring charges keep their own timing
        // apart from the centre charge.
        this.fuse = ExplosionConstants.NuclearTNT2fuse;
    }

    public EntityNuclearTNT2Primed(World world, double x, double y, double z, EntityLivingBase placedBy)
    {
        super(world, x, y, z, placedBy);
        this.fuse = ExplosionConstants.NuclearTNT2fuse;
    }

    @Override
    protected void explode()
    {
        // Only the size differs from the centre charge's blast.
        super.field_70170_p.func_72876_a(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, ExplosionConstants.NuclearTNT2size, true);
    }
}
