package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * The blast of set-off uranium ore: a plain blast whose radiation poisons every living thing
 * within its reach. The thrown uranium's and the burning arrow's blasts are the same.
 */
public class ExplosionUranium extends ExplosionTNTx5
{
    public ExplosionUranium(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        super(worldIn, entityIn, x, y, z, size);
    }

    /**
     * The plain first part, then the radiation: living things no farther than twice the size (the
     * reach in which the blast hurts) are poisoned for UraniumPoisonTime ticks, walls or not.
     */
    @Override
    public void doExplosionA()
    {
        // The plain blast runs first, so its damage lands before the poison.
        super.doExplosionA();
        double reach = (double)(this.explosionSize * 2.0F);
        // The box is a cube, and its corners lie up to reach × √3 away. The check below trims it
        // to a ball.
        Iterator iterator = this.worldObj.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(this.explosionX - reach, this.explosionY - reach, this.explosionZ - reach, this.explosionX + reach, this.explosionY + reach, this.explosionZ + reach)).iterator();

        while (iterator.hasNext())
        {
            EntityLivingBase entity = (EntityLivingBase)iterator.next();

            if (entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) <= reach)
            {
                // Amplifier 0, the lowest level, for the configured number of ticks.
                entity.func_70690_d(new PotionEffect(MobEffects.field_76436_u, ExplosionConstants.UraniumPoisonTime, 0));
            }
        }
    }
}
