package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionChemicalMelt;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionParticleChemical;

/**
 * Primed chemical TNT: falls and burns its fuse as primed TNT does, then melts a pit of
 * ExplosionConstants.ChemicalTNTsize where it stands and throws ChemicalTNTmelts melt charges
 * (EntityChemicalMeltPrimed) out on random arcs, each melting into whatever it lands on.
 */
public class EntityChemicalTNTPrimed extends EntityNuclearTNTPrimed {

    public EntityChemicalTNTPrimed(World world)
    {
        super(world);
        // The superclass constructor sets its own fuse first. The chemical fuse replaces it here,
        // so this assignment has to stay after super.
        this.fuse = ExplosionConstants.ChemicalTNTfuse;
    }

    public EntityChemicalTNTPrimed(World world, double x, double y, double z, EntityLivingBase placedBy)
    {
        super(world, x, y, z, placedBy);
        this.fuse = ExplosionConstants.ChemicalTNTfuse;
    }

    /**
     * Runs on the server only; the melt charges take this charge's igniter as theirs.
     */
    @Override
    protected void explode()
    {
        float size = ExplosionConstants.ChemicalTNTsize;
        ExplosionChemicalMelt explosion = new ExplosionChemicalMelt(super.field_70170_p, this, super.field_70165_t, super.field_70163_u, super.field_70161_v, size);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        // This second blast covers the same spot and size as the melt, but it is given no source
        // entity.
        ExplosionParticleChemical particles = new ExplosionParticleChemical(super.field_70170_p, (Entity)null, super.field_70165_t, super.field_70163_u, super.field_70161_v, size);
        particles.doExplosionA();
        particles.doExplosionB(true);
        // Every charge starts at this charge's centre and takes its igniter. A ChemicalTNTmelts of
        // zero or less spawns none.
        for (int i = 0; i < ExplosionConstants.ChemicalTNTmelts; ++i)
        {
            super.field_70170_p.func_72838_d(new EntityChemicalMeltPrimed(super.field_70170_p, super.field_70165_t, super.field_70163_u, super.field_70161_v, this.func_94083_c()));
        }
    }
}
