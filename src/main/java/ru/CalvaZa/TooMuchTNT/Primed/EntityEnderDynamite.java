package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Thrown ender dynamite: the plain dynamite, except that as it lands it blinks, as the ender TNT
 * does, to a random spot on the ground nearby and blows there.
 */
public class EntityEnderDynamite extends EntityDynamite
{
    public EntityEnderDynamite(World world)
    {
        super(world);
    }

    public EntityEnderDynamite(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    public EntityEnderDynamite(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    @Override
    protected void func_70184_a(RayTraceResult result)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            // Must run before the parent's landing code so the blast goes off at the new spot. If
            // no spot is found, it blows where it landed.
            EntityEnderTNTPrimed.blink(this);
        }
        super.func_70184_a(result);
    }
}
