package ru.CalvaZa.TooMuchTNT.Explosions;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityTheRevolutionPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityTheRevolutionPrimed2;

/**
 * The blast of each charge of The Revolution's first spiral: a sphere like the second spiral's,
 * which then starts a second spiral of eight charges from its centre.
 */
public class ExplosionTheRevolution extends ExplosionTheRevolution2
{
    public ExplosionTheRevolution(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
    }

    /**
     * After the blast, eight EntityTheRevolutionPrimed2 start at the centre, each with its own
     * flag from fuse1 to fuse8, so they rise and are shot out one after another round the compass;
     * they keep the igniter of the charge that blew.
     */
    @Override
    public void doExplosionB(boolean spawnParticles)
    {
        // The sphere runs first. Its pushing already happened in doExplosionA, so the new charges
        // are not pushed.
        super.doExplosionB(spawnParticles);

        if (!this.worldObj.field_72995_K)
        {
            // null when the exploder is of any other type or absent.
            EntityLivingBase igniter = this.exploder instanceof EntityTheRevolutionPrimed ? ((EntityTheRevolutionPrimed)this.exploder).func_94083_c() : null;
            // Each call spawns a new charge. Eight calls, one flag each, so no charge gets two
            // flags.
            this.spawn(igniter).fuse1 = true;
            this.spawn(igniter).fuse2 = true;
            this.spawn(igniter).fuse3 = true;
            this.spawn(igniter).fuse4 = true;
            this.spawn(igniter).fuse5 = true;
            this.spawn(igniter).fuse6 = true;
            this.spawn(igniter).fuse7 = true;
            this.spawn(igniter).fuse8 = true;
        }
    }

    /**
     * Adds the charge to the world and returns it, so the caller can set its flag.
     */
    private EntityTheRevolutionPrimed2 spawn(EntityLivingBase igniter)
    {
        EntityTheRevolutionPrimed2 entity = new EntityTheRevolutionPrimed2(this.worldObj, this.explosionX, this.explosionY, this.explosionZ, igniter);
        this.worldObj.func_72838_d(entity);
        return entity;
    }
}
