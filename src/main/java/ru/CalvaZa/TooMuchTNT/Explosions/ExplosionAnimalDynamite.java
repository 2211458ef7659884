package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * The animal dynamite's blast, a smaller ExplosionAnimalTNT: it breaks no block, pushes the living
 * things near it away, and sets one of each of the animal TNT's twenty kinds at its centre, where
 * the animal TNT sets two.
 */
public class ExplosionAnimalDynamite
{
    /** The kinds spawned, in the animal TNT's order. */
    private static final List<Function<World, Entity>> KINDS = Arrays.<Function<World, Entity>>asList(
            EntitySkeleton::new, EntityCreeper::new, EntityZombie::new, EntityEnderman::new, EntityPig::new,
            EntityCow::new, EntityChicken::new, EntitySpider::new, EntitySlime::new, EntityPigZombie::new,
            EntitySheep::new, EntityWolf::new, EntityMooshroom::new, EntityOcelot::new, EntityBlaze::new,
            EntityMagmaCube::new, EntityCaveSpider::new, EntityVillager::new, EntityRabbit::new, EntityHorse::new);

    /** whether the blast shows its huge particle rather than the large one */
    public boolean isSmoking = true;
    private World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;
    /** Stays empty: the blast breaks no block. */
    public List affectedBlockPositions = new ArrayList();
    /** Player to push, recorded in doExplosionA. */
    private Map field_77288_k = new HashMap();

    public ExplosionAnimalDynamite(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        this.worldObj = worldIn;
        this.exploder = entityIn;
        this.explosionSize = size;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
    }

    /**
     * Pushes the living entities within twice the size, as ExplosionAnimalTNT: by (1.5 - distance
     * / reach) times the share of them the centre sees, so 1.5 at the centre and 0.5 at the edge.
     */
    public void doExplosionA()
    {
        // Entities are reached at twice the size, so size 2 reaches 4 blocks. The box is one block
        // wider still, and the distance test below makes the exact cut.
        double reach = (double)(this.explosionSize * 2.0F);
        // The exploder itself is left out of the list.
        List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB(this.explosionX - reach - 1.0D, this.explosionY - reach - 1.0D, this.explosionZ - reach - 1.0D, this.explosionX + reach + 1.0D, this.explosionY + reach + 1.0D, this.explosionZ + reach + 1.0D));
        Vec3d vec3d = new Vec3d(this.explosionX, this.explosionY, this.explosionZ);
        for (int i = 0; i < list.size(); ++i)
        {
            Entity entity = (Entity)list.get(i);
            // d5 is the distance as a share of the reach: 0 at the centre and 1 at the edge.
            // Entities in the box's corners come out above 1 and are skipped.
            double d5 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / reach;
            if (d5 <= 1.0D && entity instanceof EntityLivingBase)
            {
                double d7 = entity.field_70165_t - this.explosionX;
                // The push points from the centre to the entity's eyes, not its feet.
                double d9 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                double d10 = entity.field_70161_v - this.explosionZ;
                double d11 = (double)MathHelper.func_76133_a(d7 * d7 + d9 * d9 + d10 * d10);
                // An entity whose eyes are exactly at the centre has no direction. Dividing by d11
                // would give NaN, so it is skipped.
                if (d11 != 0.0D)
                {
                    // func_72842_a gives the share, 0 to 1, of the entity's box the centre sees.
                    // Example: halfway out (d5 = 0.5) and fully seen, the push is 1.0; fully
                    // behind a wall it is 0.
                    double d13 = (1.5D - d5) * (double)this.worldObj.func_72842_a(vec3d, entity.func_174813_aQ());
                    // Blast protection on the entity's armour cuts the push it gets.
                    double d14 = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, d13);
                    entity.field_70159_w += d7 / d11 * d14;
                    entity.field_70181_x += d9 / d11 * d14;
                    entity.field_70179_y += d10 / d11 * d14;
                    if (entity instanceof EntityPlayer)
                    {
                        // The player's record keeps the push before protection cuts it.
                        this.field_77288_k.put((EntityPlayer)entity, new Vec3d(d7 / d11 * d13, d9 / d11 * d13, d10 / d11 * d13));
                    }
                }
            }
        }
    }

    /**
     * Plays the blast and, on the server, sets the animals at the centre with no yaw or pitch.
     */
    public void doExplosionB(boolean spawnParticles)
    {
        // The pitch is 0.7 times a random factor of 0.8 to 1.2, so 0.56 to 0.84.
        this.worldObj.func_184148_a((EntityPlayer)null, this.explosionX, this.explosionY, this.explosionZ, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        this.worldObj.func_175688_a(this.isSmoking ? EnumParticleTypes.EXPLOSION_HUGE : EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY, this.explosionZ, 1.0D, 0.0D, 0.0D, new int[0]);
        // Spawning is left to the server, which sends the new entities to the clients.
        if (this.worldObj.field_72995_K)
        {
            return;
        }
        // This makes twenty entities, one of each kind, all at the same point, so they start
        // inside one another.
        for (Function<World, Entity> kind : KINDS)
        {
            // Each kind is built through its constructor that takes the world.
            Entity entity = kind.apply(this.worldObj);
            // The position is set before spawning, so every animal appears at the exact centre
            // facing yaw 0.
            entity.func_70012_b(this.explosionX, this.explosionY, this.explosionZ, 0.0F, 0.0F);
            this.worldObj.func_72838_d(entity);
        }
    }

    /**
     * Returns a map of players to the push the blast gave them
     */
    public Map func_77277_b()
    {
        return this.field_77288_k;
    }
}
