// Stand-in for Minecraft's Explosion: the blast object handed to block callbacks, and a plain vanilla-like blast for createExplosion.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;

public class Explosion {
    private final boolean causesFire;
    private final boolean damagesTerrain;
    private final World world;
    private final double x;
    private final double y;
    private final double z;
    private final Entity exploder;
    private final float size;
    private final List<BlockPos> affectedBlockPositions;
    private final Map<EntityPlayer, Vec3d> playerKnockbackMap = new HashMap<>();

    /** The blast as a client replays it, over positions already worked out. */
    @SuppressWarnings("unchecked")
    public Explosion(World world, Entity exploder, double x, double y, double z, float size, List affectedPositions) {
        this(world, exploder, x, y, z, size, false, true, affectedPositions);
    }

    public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain) {
        this(world, exploder, x, y, z, size, flaming, damagesTerrain, new ArrayList<>());
    }

    private Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain, List<BlockPos> affected) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.causesFire = flaming;
        this.damagesTerrain = damagesTerrain;
        this.affectedBlockPositions = affected;
    }

    /** First part: rays from the centre find the blocks to break; entities in reach are hurt and pushed. */
    public void func_77278_a() {
        Set<BlockPos> set = new HashSet<>();
        for (int i = 0; i < 16; ++i) {
            for (int j = 0; j < 16; ++j) {
                for (int k = 0; k < 16; ++k) {
                    if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15) {
                        continue;
                    }
                    double dx = i / 15.0F * 2.0F - 1.0F;
                    double dy = j / 15.0F * 2.0F - 1.0F;
                    double dz = k / 15.0F * 2.0F - 1.0F;
                    double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    dx /= len;
                    dy /= len;
                    dz /= len;
                    float power = size * (0.7F + world.field_73012_v.nextFloat() * 0.6F);
                    double px = x, py = y, pz = z;
                    for (; power > 0.0F; power -= 0.22500001F) {
                        BlockPos pos = new BlockPos(px, py, pz);
                        IBlockState state = world.func_180495_p(pos);
                        if (state.func_185904_a() != Material.field_151579_a) {
                            float resistance = exploder != null ? exploder.func_180428_a(this, world, pos, state) : state.func_177230_c().getExplosionResistance(world, pos, null, this);
                            power -= (resistance + 0.3F) * 0.3F;
                        }
                        if (power > 0.0F && (exploder == null || exploder.func_174816_a(this, world, pos, state, power))) {
                            set.add(pos);
                        }
                        px += dx * 0.3D;
                        py += dy * 0.3D;
                        pz += dz * 0.3D;
                    }
                }
            }
        }
        affectedBlockPositions.addAll(set);
        float reach = size * 2.0F;
        AxisAlignedBB box = new AxisAlignedBB(MathHelper.func_76128_c(x - reach - 1.0D), MathHelper.func_76128_c(y - reach - 1.0D), MathHelper.func_76128_c(z - reach - 1.0D),
                MathHelper.func_76128_c(x + reach + 1.0D), MathHelper.func_76128_c(y + reach + 1.0D), MathHelper.func_76128_c(z + reach + 1.0D));
        Vec3d centre = new Vec3d(x, y, z);
        // Minecraft fires Forge's detonate event on this entity list before this loop and passes
        // over entities immune to explosions; neither happens here.
        for (Entity entity : world.func_72839_b(exploder, box)) {
            double distance = entity.func_70011_f(x, y, z) / reach;
            if (distance > 1.0D) {
                continue;
            }
            double ex = entity.field_70165_t - x;
            double ey = entity.field_70163_u + entity.func_70047_e() - y;
            double ez = entity.field_70161_v - z;
            double len = MathHelper.func_76133_a(ex * ex + ey * ey + ez * ez);
            if (len == 0.0D) {
                continue;
            }
            ex /= len;
            ey /= len;
            ez /= len;
            double impact = (1.0D - distance) * world.func_72842_a(centre, entity.func_174813_aQ());
            entity.func_70097_a(DamageSource.func_94539_a(this), (float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D)));
            double knockback = entity instanceof EntityLivingBase ? EnchantmentProtection.func_92092_a((EntityLivingBase) entity, impact) : impact;
            entity.field_70159_w += ex * knockback;
            entity.field_70181_x += ey * knockback;
            entity.field_70179_y += ez * knockback;
            // Every player hit goes into the map; Minecraft leaves out spectators and creative
            // players who are flying.
            if (entity instanceof EntityPlayer) {
                playerKnockbackMap.put((EntityPlayer) entity, new Vec3d(ex * impact, ey * impact, ez * impact));
            }
        }
    }

    /** Second part: the sound, then each affected block may drop and is broken; a flaming blast lights fires. */
    public void func_77279_a(boolean spawnParticles) {
        // Pitch is fixed at 0.7 here; Minecraft scales 0.7 by a random factor between 0.8 and 1.2.
        world.func_184148_a(null, x, y, z, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, 0.7F);
        world.func_175688_a(size >= 2.0F && damagesTerrain ? EnumParticleTypes.EXPLOSION_HUGE : EnumParticleTypes.EXPLOSION_LARGE, x, y, z, 1.0D, 0.0D, 0.0D);
        // spawnParticles is ignored: Minecraft, when it is true, adds explosion and smoke
        // particles near each affected block, which never happens here.
        if (damagesTerrain) {
            for (BlockPos pos : affectedBlockPositions) {
                IBlockState state = world.func_180495_p(pos);
                Block block = state.func_177230_c();
                if (state.func_185904_a() != Material.field_151579_a) {
                    if (block.func_149659_a(this)) {
                        block.func_180653_a(world, pos, state, 1.0F / size, 0);
                    }
                    block.onBlockExploded(world, pos, this);
                }
            }
        }
        if (causesFire) {
            for (BlockPos pos : affectedBlockPositions) {
                if (world.func_175623_d(pos) && world.func_180495_p(pos.func_177977_b()).func_185913_b() && world.field_73012_v.nextInt(3) == 0) {
                    world.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
                }
            }
        }
    }

    public Map<EntityPlayer, Vec3d> func_77277_b() {
        return playerKnockbackMap;
    }

    /** Who set the blast off: the exploder when it is a living thing, else nobody. */
    public EntityLivingBase func_94613_c() {
        return exploder instanceof EntityLivingBase ? (EntityLivingBase) exploder : null;
    }

    public List<BlockPos> func_180343_e() {
        return affectedBlockPositions;
    }
}
