package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionMankindsMark;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionMankindsMarkAir;

/**
 * Primed mankind's mark: burns its fuse like the nuclear charge, then builds a town where it
 * stands. The blast of ExplosionConstants.MankindsMarksize finds the positions, the space above
 * each is cleared, and a house is built on each.
 */
public class EntityMankindsMarkPrimed extends EntityNuclearTNTPrimed {

    public EntityMankindsMarkPrimed(World world)
    {
        super(world);
        // The superclass constructor has already set the nuclear fuse. This line replaces it with
        // the mankind's mark fuse.
        this.fuse = ExplosionConstants.MankindsMarkfuse;
    }

    public EntityMankindsMarkPrimed(World world, double x, double y, double z, EntityLivingBase placedBy)
    {
        super(world, x, y, z, placedBy);
        this.fuse = ExplosionConstants.MankindsMarkfuse;
    }

    /**
     * ExplosionMankindsMarkAir is handed the positions the house blast found, so it breaks them
     * and clears the room above each before the houses go up on the same positions.
     */
    @Override
    protected void explode()
    {
        float size = ExplosionConstants.MankindsMarksize;
        ExplosionMankindsMark houses = new ExplosionMankindsMark(super.field_70170_p, this, super.field_70165_t, super.field_70163_u, super.field_70161_v, size);
        // This must run before the air blast is made, because the air blast is seeded from the
        // list that doExplosionA fills.
        houses.doExplosionA();
        ExplosionMankindsMarkAir air = new ExplosionMankindsMarkAir(super.field_70170_p, this, super.field_70165_t, super.field_70163_u, super.field_70161_v, size);
        air.affectedBlockPositions.addAll(houses.affectedBlockPositions);
        // The air blast's second phase runs before the houses' phase. That order is what lets the
        // positions be cleared before anything is built on them.
        air.doExplosionB(true);
        houses.doExplosionB(true);
    }
}
