package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionWoodHouseTNT;

/**
 * Primed wood house TNT: burns and falls as the house TNT does, with its own fuse, and sets off an
 * ExplosionWoodHouseTNT of HouseTNTsize, which builds furnished wooden houses.
 */
public class EntityWoodHouseTNTPrimed extends EntityHouseTNTPrimed {

    public EntityWoodHouseTNTPrimed(World world) {
        super(world);
        // This replaces the fuse the house TNT constructor set. Both constructors do it.
        this.fuse = ExplosionConstants.WoodHouseTNTfuse;
    }

    public EntityWoodHouseTNTPrimed(World world, double x, double y, double z, EntityLivingBase placedBy) {
        super(world, x, y, z, placedBy);
        this.fuse = ExplosionConstants.WoodHouseTNTfuse;
    }

    @Override
    protected void explode() {
        // The size is HouseTNTsize. Only the explosion class differs here.
        float size = ExplosionConstants.HouseTNTsize;
        ExplosionWoodHouseTNT explosion = new ExplosionWoodHouseTNT(super.field_70170_p, this, super.field_70165_t, super.field_70163_u, super.field_70161_v, size);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        // This is sent after both phases, so the block list and the per-player motion map are
        // filled.
        this.sendExplosion(size, explosion.affectedBlockPositions, explosion.func_77277_b());
    }
}
