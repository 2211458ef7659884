/*
 * Sets off the firework, meteor, easter egg and custom charges in the example world, by placing
 * and lighting or powering a block or by throwing dynamite. Each test then ticks until the spawned
 * entities are gone and checks craters, block counts, played sounds and particle counts. The
 * static helpers share no state: all and count read the world's entity list and block map, at
 * reads one position, and followUntilGone ticks while entities of one type remain. Every test
 * except the client one builds its own Example. The long-fuse test changes a static setting and
 * restores it in finally.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionMeteorShowerTNT;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionMeteorTNT;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionParticleHam;
import ru.CalvaZa.TooMuchTNT.blocks.CustomTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.MeteorShowerTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.MeteorTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.PickleHamBlock;
import ru.CalvaZa.TooMuchTNT.blocks.SandFireworkBlock;
import ru.CalvaZa.TooMuchTNT.blocks.TNTFireworkBlock;
import ru.CalvaZa.TooMuchTNT.items.ItemDynamiteFirework;
import ru.CalvaZa.TooMuchTNT.items.ItemMeteorDynamite;

/**
 * The fireworks, meteors, easter egg and custom TNT, each set off in the flat world
 * (ground: grass at y = 63 over dirt and stone).
 */
class FireworksMeteorsFamilyTest {
    /**
     * Position just above the ground layer at y 63; every block-lit test here places its charge at
     * this spot.
     */
    private static final BlockPos SITE = new BlockPos(0, 64, 0);

    /**
     * Filters the world's entity list by runtime class into a new list, so entities added or
     * removed by later ticks do not show up in a list already returned.
     */
    private static <T extends Entity> List<T> all(World world, Class<T> type) {
        return world.field_72996_f.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    private static Block at(World world, int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    private static int count(World world, Block block) {
        // Counts the stored block states in the whole world map whose block is the given one, so
        // any result above zero means at least one such block somewhere.
        return (int) world.blockMap().values().stream().filter(s -> s.func_177230_c() == block).count();
    }

    /** Ticks until no entity of the type is left; returns each one seen, where it ended. */
    private static <T extends Entity> List<T> followUntilGone(Example example, Class<T> type, int maxTicks) {
        // Entities already present before the first tick are recorded too. LinkedHashSet drops
        // duplicates across ticks and keeps first-seen order, so get(0) is the earliest one seen.
        Set<T> seen = new LinkedHashSet<>(all(example.world, type));
        // Stops as soon as the type is gone or after maxTicks ticks; if the limit ran out, the
        // assertion below fails.
        for (int i = 0; i < maxTicks && !all(example.world, type).isEmpty(); ++i) {
            example.world.func_72835_b();
            // The collected objects keep the coordinates from their last tick after they leave the
            // list, which is how callers read where each one ended.
            seen.addAll(all(example.world, type));
        }
        assertTrue(all(example.world, type).isEmpty(), type.getSimpleName() + " still there");
        return new ArrayList<>(seen);
    }

    /**
     * Whether a piece that settled at p lay on something under any part of its box, or stopped
     * against a side.
     */
    private static boolean settled(World world, BlockPos p) {
        // Looks at the 3x3 footprint one layer below p and at the four side neighbours on p's own
        // layer; any non-empty block among these counts as support.
        for (int dx = -1; dx <= 1; ++dx) {
            for (int dz = -1; dz <= 1; ++dz) {
                // Math.abs(dx + dz) == 1 holds only for the four edge neighbours: (1, 0) gives 1,
                // while the corners (1, 1) and (1, -1) give 2 and 0, and the centre gives 0.
                if (!world.func_175623_d(p.func_177982_a(dx, -1, dz)) || Math.abs(dx + dz) == 1 && !world.func_175623_d(p.func_177982_a(dx, 0, dz))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the block under where the entity ended is blown away. */
    private static boolean cratered(Entity e) {
        // Tests the block holding the point one unit below the entity's last coordinates; BlockPos
        // floors each value, so an entity resting at y 64.0 tests block 63.
        return e.field_70170_p.func_175623_d(new BlockPos(e.field_70165_t, e.field_70163_u - 1.0D, e.field_70161_v));
    }

    @Test
    void sandFireworkClimbsAndRainsSixteenSandBlocksOntoTheGround() {
        Example example = new Example();
        example.place(new SandFireworkBlock("SandFirework"), SITE);
        // This block beside the firework powers it, and the next assertion expects the firework
        // block to be gone at once.
        example.place(Blocks.field_150451_bX, new BlockPos(1, 64, 0));
        assertSame(Blocks.field_150350_a, at(example.world, 0, 64, 0), "power sets it off");
        EntitySandFireworkPrimed rocket = all(example.world, EntitySandFireworkPrimed.class).get(0);

        // Runs fuse + 1 ticks, with the fuse read once at the start: a fuse of 40 gives i from 40
        // down to 0, which is 41 ticks.
        for (int i = rocket.fuse; i >= 0; --i) {
            example.world.func_72835_b();
        }
        List<EntitySandFireworkPrimed2> pieces = all(example.world, EntitySandFireworkPrimed2.class);
        assertTrue(rocket.field_70128_L);
        assertEquals(16, pieces.size());
        // The first piece's height is taken as the burst height; above 84 is at least 20 blocks
        // over the site.
        assertTrue(pieces.get(0).field_70163_u > 84.0D, "burst at " + pieces.get(0).field_70163_u);
        example.tickUntilStill(300);

        Set<BlockPos> sand = example.world.blockMap().entrySet().stream().filter(e -> e.getValue().func_177230_c() == Blocks.field_150354_m).map(Map.Entry::getKey).collect(Collectors.toSet());
        // The range lets up to four of the sixteen pieces fail to end as a sand block.
        assertTrue(sand.size() >= 12 && sand.size() <= 16, sand.size() + " sand blocks");
        // More than four distinct x,z columns shows the sand spread out rather than stacking in a
        // few columns.
        assertTrue(sand.stream().map(p -> p.func_177958_n() + "," + p.func_177952_p()).distinct().count() > 4, "scattered: " + sand);
        for (BlockPos p : sand) {
            // Below 70 rules out sand left high above the ground, and settled checks that each
            // block has something under or beside it.
            assertTrue(p.func_177956_o() < 70 && settled(example.world, p), "sand settled on or against a block at " + p);
        }
        assertTrue(all(example.world, EntitySandFireworkPrimed2.class).isEmpty());
    }

    @Test
    void tntFireworkClimbsAndDropsARingOfEightBlastsAroundItsSite() {
        Example example = new Example();
        example.place(new TNTFireworkBlock("TNTFirework"), SITE);
        assertTrue(example.useOn(SITE, new ItemStack(Items.field_151059_bz)));
        EntityTNTFireworkPrimed rocket = all(example.world, EntityTNTFireworkPrimed.class).get(0);

        for (int i = rocket.fuse; i >= 0; --i) {
            example.world.func_72835_b();
        }
        List<EntityTNTFirework2Primed> pieces = all(example.world, EntityTNTFirework2Primed.class);
        assertEquals(8, pieces.size());
        for (EntityTNTFirework2Primed piece : pieces) {
            // Each piece sits 6 blocks from the site's centre (0.5, 0.5) on the horizontal plane,
            // within 0.1, so the eight pieces form a ring of radius 6.
            assertEquals(6.0D, Math.hypot(piece.field_70165_t - 0.5D, piece.field_70161_v - 0.5D), 0.1D);
            assertTrue(piece.field_70163_u > 84.0D);
            // The player who lit the block is passed on to every piece as the value of
            // func_94083_c.
            assertSame(example.player, piece.func_94083_c());
        }
        List<SoundEvent> played = example.world.playedSounds;
        // Sounds are counted only from this index on, so anything played before the pieces start
        // falling is left out.
        int before = played.size();
        followUntilGone(example, EntityTNTFirework2Primed.class, 200);

        // Exactly eight field_187539_bB sounds means each piece blew once and nothing else played
        // that sound meanwhile.
        assertEquals(8, played.subList(before, played.size()).stream().filter(p -> p == SoundEvents.field_187539_bB).count(), "one blast a piece");
        for (EntityTNTFirework2Primed piece : pieces) {
            assertTrue(piece.field_70163_u < 65.0D, "it fell to the ground");
            BlockPos under = new BlockPos(piece.field_70165_t, piece.field_70163_u - 1.0D, piece.field_70161_v);
            // Both the block under the piece and the block under that must be empty, so each blast
            // went at least two deep.
            assertTrue(cratered(piece) && example.world.func_175623_d(under.func_177977_b()), "crater at " + under);
        }
    }

    @Test
    void meteorTNTCallsAMeteorDownThatLeavesACraterOfObsidianAndLava() {
        Example example = new Example();
        example.place(new MeteorTNTBlock("MeteorTNT"), SITE);
        assertTrue(example.useOn(SITE, new ItemStack(Items.field_151033_d)));

        // A single tick is enough: the lit block bursts, and the one meteor appears at about 64 +
        // 35 = 99.
        example.world.func_72835_b();
        List<EntityMeteorTNTPrimed> meteors = all(example.world, EntityMeteorTNTPrimed.class);
        assertEquals(1, meteors.size(), "the burst 35 blocks up sends one meteor down");
        assertEquals(99.0D, meteors.get(0).field_70163_u, 0.5D);
        // The meteor has not landed yet, so the ground under the site is still whole after this
        // tick.
        assertSame(Blocks.field_150349_c, at(example.world, 0, 63, 0), "the ground waits for the meteor");
        followUntilGone(example, EntityMeteorTNTPrimed.class, 100);

        // The four layers 63 down to 60 under the centre must lose their ground blocks, but they
        // may hold obsidian or lava afterwards, so only the two ground kinds are ruled out.
        for (int y = 63; y >= 60; --y) {
            Block b = at(example.world, 0, y, 0);
            assertTrue(b != Blocks.field_150349_c && b != Blocks.field_150346_d, "ground left at y " + y + ": " + b);
        }
        assertTrue(count(example.world, Blocks.field_150343_Z) > 0, "no obsidian");
        assertTrue(count(example.world, Blocks.field_150356_k) > 0, "no lava");
    }

    @Test
    void aMeteorCraterGetsNoObsidianOrLavaWhenTheSettingsSayNo() {
        Example example = new Example();
        // Built by hand with strength 8 and no exploder, so the flags can be set before either
        // phase runs: doExplosionA collects positions and doExplosionB(false) applies them.
        ExplosionMeteorTNT bare = new ExplosionMeteorTNT(example.world, null, 0.5D, 64.0D, 0.5D, 8.0F);
        bare.hasLava = false;
        bare.hasObsidian = false;
        bare.doExplosionA();
        bare.doExplosionB(false);

        assertSame(Blocks.field_150350_a, at(example.world, 0, 63, 0));
        assertEquals(0, count(example.world, Blocks.field_150343_Z) + count(example.world, Blocks.field_150356_k));

        // The first blast left no obsidian, so any obsidian counted now comes from this one, which
        // sits 12 blocks off on both axes.
        ExplosionMeteorTNT obsidianOnly = new ExplosionMeteorTNT(example.world, null, 12.5D, 64.0D, 12.5D, 8.0F);
        obsidianOnly.hasLava = false;
        obsidianOnly.doExplosionA();
        obsidianOnly.doExplosionB(false);

        assertTrue(count(example.world, Blocks.field_150343_Z) > 0);
        assertEquals(0, count(example.world, Blocks.field_150356_k));
    }

    @Test
    void meteorShowerThrowsSixteenBurningMeteorsThatEachLeaveAMeteorCrater() {
        Example example = new Example();
        example.place(new MeteorShowerTNTBlock("MeteorShowerTNT"), SITE);
        assertTrue(example.useOn(SITE, new ItemStack(Items.field_151033_d)));

        example.world.func_72835_b();
        List<EntityMeteorShowerTNTPrimed2> meteors = all(example.world, EntityMeteorShowerTNTPrimed2.class);
        // The launcher entity must already be gone after this single tick.
        assertTrue(all(example.world, EntityMeteorShowerTNTPrimed.class).isEmpty(), "the launcher bursts at once");
        assertSame(Blocks.field_150350_a, at(example.world, 0, 63, 0), "the launch blast");
        assertEquals(16, meteors.size());
        for (EntityMeteorShowerTNTPrimed2 meteor : meteors) {
            // Every meteor starts with a vertical speed of zero or more.
            assertTrue(meteor.field_70181_x >= 0.0D);
            // Kept over the stand-in's small world: they fall back onto the site.
            meteor.field_70159_w = 0.0D;
            meteor.field_70179_y = 0.0D;
        }
        example.world.func_72835_b();
        // After one more tick, func_70027_ad must be true for every meteor.
        assertTrue(meteors.stream().allMatch(Entity::func_70027_ad), "burning");
        List<SoundEvent> played = example.world.playedSounds;
        int before = played.size();
        followUntilGone(example, EntityMeteorShowerTNTPrimed2.class, 200);

        // Sixteen field_187539_bB sounds after the launch means one blast per meteor.
        assertEquals(16, played.subList(before, played.size()).stream().filter(p -> p == SoundEvents.field_187539_bB).count(), "one blast a meteor");

        assertTrue(count(example.world, Blocks.field_150343_Z) > 0, "no obsidian");
        assertTrue(count(example.world, Blocks.field_150356_k) > 0, "no lava");
    }

    @Test
    void theMeteorShowerLaunchThrowsNoMeteorsOnTheClient() {
        // The true argument makes this the client-side world; the same launch that throws sixteen
        // meteors in the example world must add no entities here.
        World client = new World(true);
        ExplosionMeteorShowerTNT launch = new ExplosionMeteorShowerTNT(client, null, 0.5D, 64.0D, 0.5D, 4.0F);
        launch.doExplosionA();
        // Both phases run, so neither doExplosionA nor doExplosionB(true) may spawn anything.
        launch.doExplosionB(true);

        assertTrue(client.field_72996_f.isEmpty());
    }

    @Test
    void easterEggBurstsIntoFourChargesThatEachBurstIntoFourMore() {
        Example example = new Example();
        example.place(new PickleHamBlock("EasterEgg"), SITE);
        assertTrue(example.useOn(SITE, new ItemStack(Items.field_151033_d)));
        // A fuse of 0 makes the primed egg go off on the very next tick.
        all(example.world, EntityPickleHamPrimed.class).get(0).fuse = 0;

        example.world.func_72835_b();
        // particleCounts tallies the particles spawned, by type; more than 50 REDSTONE ones counts
        // as the red show.
        assertTrue(example.world.particleCounts.getOrDefault(EnumParticleTypes.REDSTONE, 0) > 50, "red show");
        assertSame(Blocks.field_150350_a, at(example.world, 0, 63, 0), "the egg's blast");
        List<EntityPickleHam2Primed> second = all(example.world, EntityPickleHam2Primed.class);
        assertEquals(4, second.size());
        Set<EntityPickleHam3Primed> last = new HashSet<>();
        // Ticks until all four second-stage charges are dead, at most 200 ticks, gathering every
        // third-stage charge seen on the way. The set keeps ones that have already left the list.
        for (int i = 0; i < 200 && second.stream().anyMatch(Entity::func_70089_S); ++i) {
            example.world.func_72835_b();
            last.addAll(all(example.world, EntityPickleHam3Primed.class));
        }

        // 4 x 4 = 16 distinct third-stage charges.
        assertEquals(16, last.size(), "four last charges from each");
        for (EntityPickleHam2Primed charge : second) {
            // Each second-stage charge ended below 65, at ground level, with the block under it
            // blown away.
            assertTrue(charge.field_70163_u < 65.0D && cratered(charge), "blast where it landed");
        }
    }

    @Test
    void theHamShowOnlyFillsTheOpenAirWithRedDust() {
        Example example = new Example();
        // The block change counter is saved so the show can be proven to change no block.
        int changes = example.world.blockChanges;
        // The centre is half a block above the ground layer, so much of the blast's reach is open
        // air.
        ExplosionParticleHam show = new ExplosionParticleHam(example.world, null, 0.5D, 64.5D, 4.5D, 4.0F);
        show.doExplosionA();
        show.doExplosionB(false);

        // doExplosionA fills affectedBlockPositions; every entry must be an empty position.
        assertTrue(show.affectedBlockPositions.size() > 50);
        for (Object p : show.affectedBlockPositions) {
            assertTrue(example.world.func_175623_d((BlockPos) p), "in the open: " + p);
        }
        // Exactly one REDSTONE particle per affected position.
        assertEquals(show.affectedBlockPositions.size(), (int) example.world.particleCounts.get(EnumParticleTypes.REDSTONE));
        assertEquals(changes, example.world.blockChanges);
        // The player's field_70179_y stays 0.0, so the show does not move the player.
        assertEquals(0.0D, example.player.field_70179_y);
    }

    @Test
    void customTNTBlowsAPlainTNTCrater() {
        Example example = new Example();
        example.place(new CustomTNTBlock("CustomTNT"), SITE);
        assertTrue(example.useOn(SITE, new ItemStack(Items.field_151033_d)));
        // A fuse of 1 makes the charge blow almost at once.
        all(example.world, EntityCustomTNTPrimed.class).get(0).fuse = 1;
        // Snapshot of the stored positions before the blast, used to check that nothing was added
        // afterwards.
        Map<BlockPos, IBlockState> before = example.snapshot();

        example.tickUntilStill(100);

        assertSame(Blocks.field_150350_a, at(example.world, 0, 63, 0));
        assertSame(Blocks.field_150350_a, at(example.world, 0, 62, 0));
        // Layers 63 and 62 go, but 58 keeps its block, and 7 blocks out the ground layer is whole.
        assertSame(Blocks.field_150348_b, at(example.world, 0, 58, 0));
        assertSame(Blocks.field_150349_c, at(example.world, 7, 63, 0));
        // Every position in the map afterwards was already present before, so the blast added no
        // new block.
        assertTrue(example.world.blockMap().keySet().stream().allMatch(before::containsKey), "a plain blast places nothing");
    }

    @Test
    void aNeighbouringBlastSetsTheBlockOffLitByWhoeverCausedIt() {
        Example example = new Example();
        example.place(new TNTFireworkBlock("TNTFirework"), SITE);

        // A blast credited to the player at (0.5, 64.5, 2.5), strength 3, two blocks from the
        // firework along z.
        example.world.func_72876_a(example.player, 0.5D, 64.5D, 2.5D, 3.0F, true);

        assertSame(Blocks.field_150350_a, at(example.world, 0, 64, 0));
        List<EntityTNTFireworkPrimed> rockets = all(example.world, EntityTNTFireworkPrimed.class);
        assertEquals(1, rockets.size());
        // The rocket records the blast's cause, the player, as its func_94083_c.
        assertSame(example.player, rockets.get(0).func_94083_c());
    }

    @Test
    void meteorDynamiteCallsAMeteorDownWhereItLands() {
        Example example = new Example();
        // A pitch of 45 aims the throw downward, so the dynamite lands close by.
        example.player.field_70125_A = 45.0F;
        example.throwItem(new ItemMeteorDynamite("MeteorDynamite"));

        // get(0) is the one dynamite thrown, recorded before its first tick.
        EntityMeteorDynamite dynamite = followUntilGone(example, EntityMeteorDynamite.class, 50).get(0);
        EntityMeteorDynamitePrimed meteor = all(example.world, EntityMeteorDynamitePrimed.class).get(0);
        // It hit at the start of its last tick, before that tick's move.
        assertEquals(dynamite.field_70169_q, meteor.field_70165_t, 0.05D);
        // The meteor appears 35 blocks above the landing point.
        assertEquals(dynamite.field_70167_r + 35.0D, meteor.field_70163_u, 0.05D);
        assertEquals(dynamite.field_70166_s, meteor.field_70161_v, 0.05D);
        followUntilGone(example, EntityMeteorDynamitePrimed.class, 100);

        assertTrue(cratered(meteor), "crater where it landed");
        assertTrue(count(example.world, Blocks.field_150343_Z) + count(example.world, Blocks.field_150356_k) > 0, "no obsidian or lava");
    }

    @Test
    void fireworkDynamiteLaunchesATNTFireworkWhereItLands() {
        Example example = new Example();
        example.player.field_70125_A = 45.0F;
        example.throwItem(new ItemDynamiteFirework("DynamiteFirework"));

        EntityDynamiteFirework dynamite = followUntilGone(example, EntityDynamiteFirework.class, 50).get(0);
        EntityTNTFireworkPrimed rocket = all(example.world, EntityTNTFireworkPrimed.class).get(0);
        // It hit at the start of its last tick, before that tick's move.
        assertEquals(dynamite.field_70169_q, rocket.field_70165_t, 0.05D);
        // Only x and z are compared; the rocket's height is not checked against the landing point.
        assertEquals(dynamite.field_70166_s, rocket.field_70161_v, 0.05D);
        assertSame(example.player, rocket.func_94083_c());
        followUntilGone(example, EntityTNTFireworkPrimed.class, 100);
        List<EntityTNTFirework2Primed> pieces = all(example.world, EntityTNTFirework2Primed.class);

        assertEquals(8, pieces.size());
        for (EntityTNTFirework2Primed piece : pieces) {
            // The ring is centred on the rocket's last x and z, read from the object after it has
            // gone.
            assertEquals(6.0D, Math.hypot(piece.field_70165_t - rocket.field_70165_t, piece.field_70161_v - rocket.field_70161_v), 0.1D);
        }
        followUntilGone(example, EntityTNTFirework2Primed.class, 200);
        for (EntityTNTFirework2Primed piece : pieces) {
            assertTrue(cratered(piece), "crater where it landed");
        }
    }

    @Test
    void customTntKeepsAConfiguredLongFuseThroughSavingAndLoading() {
        // The static setting is saved here and restored in finally, so later tests see the old
        // fuse length even if an assertion fails.
        int fuse = ExplosionConstants.CustomTNTfuseLength;
        // A fuse of 200 is set before the block is lit, so the primed charge starts with it.
        ExplosionConstants.CustomTNTfuseLength = 200;
        try {
            Example example = new Example();
            example.place(new CustomTNTBlock("CustomTNT"), SITE);
            assertTrue(example.useOn(SITE, new ItemStack(Items.field_151033_d)));
            NBTTagCompound nbt = new NBTTagCompound();
            all(example.world, EntityCustomTNTPrimed.class).get(0).func_70014_b(nbt);

            // A charge built from the world alone can only get the fuse of 200 from the tag.
            EntityCustomTNTPrimed loaded = new EntityCustomTNTPrimed(example.world);
            loaded.func_70037_a(nbt);

            assertEquals(200, loaded.fuse);
        } finally {
            ExplosionConstants.CustomTNTfuseLength = fuse;
        }
    }
}
