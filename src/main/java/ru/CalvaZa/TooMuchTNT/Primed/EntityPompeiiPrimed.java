package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * Primed Pompeii: burns its fuse like the nuclear charge, then erupts like a volcano. A plain
 * blast of ExplosionConstants.Pompeiisize opens the crater, lava wells up at its bottom under
 * the charge, and ExplosionConstants.PompeiiRocks burning rocks are hurled out of it.
 */
public class EntityPompeiiPrimed extends EntityNuclearTNTPrimed {

    public EntityPompeiiPrimed(World world)
    {
        super(world);
        this.fuse = ExplosionConstants.Pompeiifuse;
    }

    public EntityPompeiiPrimed(World world, double x, double y, double z, EntityLivingBase placedBy)
    {
        super(world, x, y, z, placedBy);
        this.fuse = ExplosionConstants.Pompeiifuse;
    }

    /**
     * The lava goes in the lowest open block of the column under the charge, the crater's
     * bottom, and the rocks leave from the charge's own place.
     */
    @Override
    protected void explode()
    {
        // The crater is blown first, so the column scanned below is already open.
        super.field_70170_p.func_72876_a(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, ExplosionConstants.Pompeiisize, true);
        BlockPos vent = new BlockPos(super.field_70165_t, super.field_70163_u, super.field_70161_v);

        // Stops at y 0 or at the first block below that is not open. If the block under the charge
        // is solid, the lava goes in the charge's own block.
        while (vent.func_177956_o() > 0 && super.field_70170_p.func_175623_d(vent.func_177977_b()))
        {
            vent = vent.func_177977_b();
        }
        // Set without checking the vent block itself, so it replaces whatever is there.
        super.field_70170_p.func_175656_a(vent, Blocks.field_150353_l.func_176223_P());

        for (int i = 0; i < ExplosionConstants.PompeiiRocks; ++i)
        {
            // Every rock starts at the charge's own point and is credited to its placer.
            super.field_70170_p.func_72838_d(new EntityPompeiiRockPrimed(super.field_70170_p, super.field_70165_t, super.field_70163_u, super.field_70161_v, this.func_94083_c()));
        }
    }
}
