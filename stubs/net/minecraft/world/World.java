// Stand-in for Minecraft's World: holds only the members this mod calls. Blocks are kept in a map (a position
// never set is air), entities in a list; a tick updates each entity and drops the dead ones.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.storage.WorldInfo;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<Entity> field_72996_f = new ArrayList<>();
    /** Lightning bolts, kept apart from the other entities and ticked before them. */
    public final List<Entity> field_73007_j = new ArrayList<>();
    protected WorldInfo field_72986_A = new WorldInfo();
    /** What the world has shown and played, kept for whoever watches it: particles by kind, sounds in order. */
    public final Map<EnumParticleTypes, Integer> particleCounts = new EnumMap<>(EnumParticleTypes.class);
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    /** How many times a block has changed, and the blocks set now, for whoever watches the world. */
    public int blockChanges;

    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final List<Entity> pendingEntities = new ArrayList<>();
    private boolean updatingEntities;
    /**
     * The game keeps the spawn point in WorldInfo; here it is a field of the world that starts at
     * (0, 64, 0).
     */
    private BlockPos spawnPoint = new BlockPos(0, 64, 0);

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public Map<BlockPos, IBlockState> blockMap() {
        return java.util.Collections.unmodifiableMap(blocks);
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    /**
     * Sets the state; flag 1 tells the six neighbours through neighborChanged. A new block is told it was added.
     * Returns false outside the height limits or when nothing changes.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) {
            return false;
        }
        IBlockState old = func_180495_p(pos);
        if (old.equals(state)) {
            return false;
        }
        ++blockChanges;
        if (state.func_177230_c() == Blocks.field_150350_a) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        // The old block's breakBlock is never called when the block changes, unlike the game,
        // which calls it on the server.
        if (old.func_177230_c() != state.func_177230_c() && !field_72995_K) {
            state.func_177230_c().func_176213_c(this, pos, state);
        }
        // Only bit 1 is read; the game also sends the change to clients under bit 2, which never
        // happens here.
        if ((flags & 1) != 0) {
            func_175685_c(pos, state.func_177230_c());
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public void func_175685_c(BlockPos pos, Block changed) {
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos neighbour = pos.func_177972_a(facing);
            IBlockState state = func_180495_p(neighbour);
            state.func_177230_c().func_189540_a(state, this, neighbour, changed, pos);
        }
    }

    /** Powered when a neighbour is a block of redstone. */
    public boolean func_175640_z(BlockPos pos) {
        // Only this one neighbouring block type gives power; the game sums the redstone power from
        // every side, so levers, torches and wire count there too.
        for (EnumFacing facing : EnumFacing.values()) {
            if (func_180495_p(pos.func_177972_a(facing)).func_177230_c() == Blocks.field_150451_bX) {
                return true;
            }
        }
        return false;
    }

    /** Block light is the brightest source within reach, less one a block of distance; sky light is full where nothing solid is above. */
    public int func_175642_b(EnumSkyBlock type, BlockPos pos) {
        if (type == EnumSkyBlock.SKY) {
            for (int y = pos.func_177956_o() + 1; y < 256; ++y) {
                if (func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_185914_p()) {
                    return 0;
                }
            }
            return 15;
        }
        // Other blocks never dim or stop this light, unlike the game, where light spreads around
        // opaque blocks.
        int light = 0;
        for (Map.Entry<BlockPos, IBlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            int source = e.getValue().func_177230_c().func_149750_m(e.getValue());
            if (source > light) {
                int distance = Math.abs(p.func_177958_n() - pos.func_177958_n()) + Math.abs(p.func_177956_o() - pos.func_177956_o()) + Math.abs(p.func_177952_p() - pos.func_177952_p());
                light = Math.max(light, source - distance);
            }
        }
        return light;
    }

    public boolean func_72838_d(Entity entity) {
        if (entity instanceof EntityPlayer && !field_73010_i.contains(entity)) {
            field_73010_i.add((EntityPlayer) entity);
        }
        if (updatingEntities) {
            pendingEntities.add(entity);
        } else {
            field_72996_f.add(entity);
        }
        // Always true here, even where Forge would refuse the entity for a cancelled join event or
        // an unloaded chunk.
        return true;
    }

    /** Adds a lightning bolt to the world's weather effects. */
    public boolean func_72942_c(Entity entity) {
        field_73007_j.add(entity);
        return true;
    }

    /** One tick of the world: time passes and every entity updates; the dead are dropped. */
    public void func_72835_b() {
        field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1);
        field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1);
        // The game runs the entity update as a separate call after tick, and its tick also moves
        // the weather, which this stub leaves alone.
        func_72939_s();
    }

    public void func_72939_s() {
        for (Entity effect : new ArrayList<>(field_73007_j)) {
            effect.func_70071_h_();
        }
        field_73007_j.removeIf(effect -> effect.field_70128_L);
        updatingEntities = true;
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            if (!entity.field_70128_L) {
                entity.func_70071_h_();
            }
        }
        updatingEntities = false;
        field_72996_f.addAll(pendingEntities);
        pendingEntities.clear();
        for (Iterator<Entity> it = field_72996_f.iterator(); it.hasNext();) {
            Entity entity = it.next();
            // As in the game, what falls 64 blocks below the world is gone.
            if (entity.field_70163_u < -64.0D) {
                entity.func_70106_y();
            }
            if (entity.field_70128_L) {
                it.remove();
                field_73010_i.remove(entity);
            }
        }
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> list = new ArrayList<>();
        for (Entity entity : field_72996_f) {
            if (entity != except && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box)) {
                list.add(entity);
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> list = new ArrayList<>();
        for (Entity entity : func_72839_b(null, box)) {
            if (type.isInstance(entity)) {
                list.add((T) entity);
            }
        }
        return list;
    }

    /** The collision boxes of the blocks within the given box. */
    public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> list = new ArrayList<>();
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); ++x) {
            for (int y = MathHelper.func_76128_c(box.field_72338_b) - 1; y <= MathHelper.func_76128_c(box.field_72337_e); ++y) {
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); ++z) {
                    BlockPos pos = new BlockPos(x, y, z);
                    IBlockState state = func_180495_p(pos);
                    // One box per block here; the game lets a block such as stairs add several,
                    // and also adds the collision boxes of nearby entities.
                    AxisAlignedBB b = state.func_177230_c().func_180646_a(state, this, pos);
                    if (b != null && b.func_186670_a(pos).func_72326_a(box)) {
                        list.add(b.func_186670_a(pos));
                    }
                }
            }
        }
        return list;
    }

    /** The first block with a collision box that the segment from a to b passes through, walking block by block. */
    public RayTraceResult func_72933_a(Vec3d a, Vec3d b) {
        double dx = b.field_72450_a - a.field_72450_a, dy = b.field_72448_b - a.field_72448_b, dz = b.field_72449_c - a.field_72449_c;
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Points 0.05 apart are sampled, so a segment that only clips a block's corner can miss
        // it; the game steps exactly from block face to block face.
        int steps = Math.max(1, (int) Math.ceil(length / 0.05D));
        BlockPos last = null;
        for (int i = 0; i <= steps; ++i) {
            double t = (double) i / steps;
            Vec3d p = new Vec3d(a.field_72450_a + dx * t, a.field_72448_b + dy * t, a.field_72449_c + dz * t);
            BlockPos pos = new BlockPos(p.field_72450_a, p.field_72448_b, p.field_72449_c);
            if (pos.equals(last)) {
                continue;
            }
            last = pos;
            IBlockState state = func_180495_p(pos);
            AxisAlignedBB box = state.func_177230_c().func_180646_a(state, this, pos);
            if (box != null) {
                Vec3d hit = box.func_186670_a(pos).func_186662_g(1.0E-7D).func_72327_a(a, b);
                if (hit != null) {
                    return new RayTraceResult(hit, sideOf(hit, pos));
                }
            }
        }
        return null;
    }

    private static EnumFacing sideOf(Vec3d hit, BlockPos pos) {
        double[] d = {hit.field_72450_a - pos.func_177958_n(), hit.field_72448_b - pos.func_177956_o(), hit.field_72449_c - pos.func_177952_p()};
        EnumFacing[][] faces = {{EnumFacing.WEST, EnumFacing.EAST}, {EnumFacing.DOWN, EnumFacing.UP}, {EnumFacing.NORTH, EnumFacing.SOUTH}};
        EnumFacing best = EnumFacing.UP;
        double closest = Double.MAX_VALUE;
        for (int i = 0; i < 3; ++i) {
            if (Math.abs(d[i]) < closest) {
                closest = Math.abs(d[i]);
                best = faces[i][0];
            }
            if (Math.abs(1.0D - d[i]) < closest) {
                closest = Math.abs(1.0D - d[i]);
                best = faces[i][1];
            }
        }
        return best;
    }

    /** The share of points in the box that see the given point with no block in the way. */
    public float func_72842_a(Vec3d vec, AxisAlignedBB box) {
        double stepX = 1.0D / ((box.field_72336_d - box.field_72340_a) * 2.0D + 1.0D);
        double stepY = 1.0D / ((box.field_72337_e - box.field_72338_b) * 2.0D + 1.0D);
        double stepZ = 1.0D / ((box.field_72334_f - box.field_72339_c) * 2.0D + 1.0D);
        int seen = 0;
        int all = 0;
        for (double fx = 0.0D; fx <= 1.0D; fx += stepX) {
            for (double fy = 0.0D; fy <= 1.0D; fy += stepY) {
                for (double fz = 0.0D; fz <= 1.0D; fz += stepZ) {
                    Vec3d p = new Vec3d(box.field_72340_a + (box.field_72336_d - box.field_72340_a) * fx,
                            box.field_72338_b + (box.field_72337_e - box.field_72338_b) * fy,
                            box.field_72339_c + (box.field_72334_f - box.field_72339_c) * fz);
                    if (func_72933_a(p, vec) == null) {
                        ++seen;
                    }
                    ++all;
                }
            }
        }
        return all == 0 ? 0.0F : (float) seen / (float) all;
    }

    /** A plain blast, as the game makes one: it breaks blocks when damagesTerrain is set. */
    public Explosion func_72876_a(Entity entity, double x, double y, double z, float strength, boolean damagesTerrain) {
        Explosion explosion = new Explosion(this, entity, x, y, z, strength, false, damagesTerrain);
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    /**
     * Only the sound is recorded; nothing is played, and the place, category, volume and pitch are
     * dropped.
     */
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {
        particleCounts.merge(type, 1, Integer::sum);
    }

    public BlockPos func_175694_M() {
        return spawnPoint;
    }

    public void func_175652_B(BlockPos pos) {
        this.spawnPoint = pos;
    }

    public long func_72820_D() {
        return field_72986_A.func_76073_f();
    }

    public void func_72877_b(long time) {
        field_72986_A.func_76068_b(time);
    }

    public WorldInfo func_72912_H() {
        return field_72986_A;
    }

    public MinecraftServer func_73046_m() {
        return null;
    }
}
