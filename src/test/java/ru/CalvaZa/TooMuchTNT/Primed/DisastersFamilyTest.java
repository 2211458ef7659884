/*
 * Tests each disaster charge by setting it off in a fresh Example world, ticking the world, and
 * then checking the blocks, entities, sounds and weather it leaves behind. Most tests go through
 * light(), which places a block, lights it and hands back the one charge it became, and then
 * tick() or tickUntilStill. Several tests shrink the static ExplosionConstants sizes, which every
 * test shares. The sizes array snapshots those fields when the test instance is built, and
 * restoreSizes writes them back after each test so one test's shrink never reaches the next. The
 * last tests save and load charges through NBT, or call an explosion directly without a charge.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.storage.WorldInfo;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionPoseidonsWave;
import ru.CalvaZa.TooMuchTNT.blocks.DustBowlBlock;
import ru.CalvaZa.TooMuchTNT.blocks.GlobalDisasterBlock;
import ru.CalvaZa.TooMuchTNT.blocks.HeavensGateBlock;
import ru.CalvaZa.TooMuchTNT.blocks.HellsGateBlock;
import ru.CalvaZa.TooMuchTNT.blocks.MankindsMarkBlock;
import ru.CalvaZa.TooMuchTNT.blocks.MountainTopRemovalBlock;
import ru.CalvaZa.TooMuchTNT.blocks.NuclearTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.PompeiiBlock;
import ru.CalvaZa.TooMuchTNT.blocks.PoseidonsWaveBlock;
import ru.CalvaZa.TooMuchTNT.blocks.TheRevolutionBlock;
import ru.CalvaZa.TooMuchTNT.items.ItemNuclearDynamite;

/**
 * Each disaster, set off as a player would in the example world, ends in its own change to the
 * world. The big blasts are made small here, and fuses short where waiting adds nothing.
 */
class DisastersFamilyTest {
    /**
     * JUnit builds a new instance for each test method by default, so every test gets its own
     * world and its own snapshot in sizes.
     */
    private final Example example = new Example();
    private final BlockPos pos = new BlockPos(0, 64, 0);
    /**
     * Taken at construction, before the test body can change any of these static fields. The order
     * here must match the indexes restoreSizes reads back.
     */
    private final float[] sizes = {ExplosionConstants.MountainTopRemovalsize, ExplosionConstants.HellsGatesize, ExplosionConstants.DustBowlsize,
            ExplosionConstants.Pompeiisize, ExplosionConstants.HeavensGatesize, ExplosionConstants.GlobalDisastersize, ExplosionConstants.PoseidonsWavesize,
            ExplosionConstants.Astroidsize};

    @AfterEach
    void restoreSizes() {
        // Writes every snapshotted size back, including those the test left alone, so the list
        // needs no knowledge of which test changed what.
        ExplosionConstants.MountainTopRemovalsize = sizes[0];
        ExplosionConstants.HellsGatesize = sizes[1];
        ExplosionConstants.DustBowlsize = sizes[2];
        ExplosionConstants.Pompeiisize = sizes[3];
        ExplosionConstants.HeavensGatesize = sizes[4];
        ExplosionConstants.GlobalDisastersize = sizes[5];
        ExplosionConstants.PoseidonsWavesize = sizes[6];
        ExplosionConstants.Astroidsize = sizes[7];
    }

    /** The live entities of exactly this kind. */
    private <T extends Entity> List<T> entities(Class<T> kind) {
        // Matches on exact class rather than instanceof, so instances of a subclass of kind are
        // not counted as kind.
        return example.world.field_72996_f.stream().filter(e -> e.getClass() == kind).map(kind::cast).collect(Collectors.toList());
    }

    /** Places the block at pos, lights it with flint and steel and returns the charge it became. */
    private <T extends Entity> T light(Block block, Class<T> kind) {
        example.place(block, pos);
        // useOn must report success with Items.field_151033_d, which the javadoc calls flint and
        // steel; otherwise the block was never lit.
        assertTrue(example.useOn(pos, new ItemStack(Items.field_151033_d)));
        // Checks func_175623_d at pos, the same check other tests use for an emptied spot, so the
        // block has turned into the charge and is no longer there.
        assertTrue(example.world.func_175623_d(pos));
        List<T> charges = entities(kind);
        // Exactly one charge of this class must exist; none or several means lighting made
        // something other than a single charge.
        assertEquals(1, charges.size());
        return charges.get(0);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; ++i) {
            example.world.func_72835_b();
        }
    }

    private Block at(int x, int y, int z) {
        return example.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    private int count(Block block) {
        // Counts only the positions held in the world's blockMap whose state's block is the given
        // one.
        return (int) example.world.blockMap().values().stream().filter(s -> s.func_177230_c() == block).count();
    }

    @Test
    void nuclearTNTBecomesACentreChargeAndARingOfEightThatEachBlast() {
        // A stone table under the ring charge that starts 80 blocks east and 15 up.
        for (int x = 78; x <= 82; ++x) {
            for (int z = -2; z <= 2; ++z) {
                for (int y = 60; y <= 63; ++y) {
                    example.place(Blocks.field_150348_b, new BlockPos(x, y, z));
                }
            }
        }
        EntityNuclearTNTPrimed centre = light(new NuclearTNTBlock("NuclearTNT"), EntityNuclearTNTPrimed.class);
        Set<String> ring = entities(EntityNuclearTNT2Primed.class).stream().map(e -> e.field_70165_t + " " + e.field_70163_u + " " + e.field_70161_v).collect(Collectors.toSet());
        // The ring sits 15 blocks above the centre, at 79.5. The four on the axes are 80 blocks
        // out, the four diagonals are 50 out on both x and z, and each is offset 0.5 into its
        // block.
        assertEquals(new HashSet<>(Arrays.asList("80.5 79.5 0.5", "-80.5 79.5 0.5", "0.5 79.5 80.5", "0.5 79.5 -80.5", "50.5 79.5 50.5", "-50.5 79.5 50.5", "50.5 79.5 -50.5", "-50.5 79.5 -50.5")), ring);
        // A fuse of 0 makes the centre blow on its next tick instead of waiting out its full fuse.
        centre.fuse = 0;

        example.tickUntilStill(200);

        assertTrue(example.world.field_72996_f.stream().noneMatch(e -> e instanceof EntityNuclearTNTPrimed));
        // 9 plays of SoundEvents.field_187539_bB is one for the centre plus one for each of the 8
        // ring charges.
        assertEquals(9, example.world.playedSounds.stream().filter(s -> s == SoundEvents.field_187539_bB).count());
        assertSame(Blocks.field_150350_a, at(0, 58, 0), "the centre blast goes deeper than plain TNT");
        assertSame(Blocks.field_150350_a, at(80, 63, 0), "the ring charge blew where it fell");
    }

    @Test
    void mountainTopRemovalLeavesAFlatFloorHalfItsSizeDown() {
        // With size 6, the hill at x 3 should clear from 61 (64 minus half of 6, plus one) up to
        // 70, stone stays at 71, and the floor lies at 60.
        ExplosionConstants.MountainTopRemovalsize = 6.0F;
        for (int y = 64; y <= 75; ++y) {
            example.place(Blocks.field_150348_b, new BlockPos(3, y, 0));
        }
        // fuse 1 and three ticks are enough for the charge to blow and for its effects to settle
        // before the checks.
        light(new MountainTopRemovalBlock("MountainTopRemoval"), EntityMountainTopRemovalPrimed.class).fuse = 1;

        tick(3);

        for (int y = 61; y <= 70; ++y) {
            assertSame(Blocks.field_150350_a, at(3, y, 0), "the hill at " + y);
            assertSame(Blocks.field_150350_a, at(-5, y, 0), "at " + y);
        }
        assertSame(Blocks.field_150348_b, at(3, 71, 0), "above the blast");
        assertSame(Blocks.field_150346_d, at(0, 60, 0), "the floor");
        assertSame(Blocks.field_150346_d, at(-5, 60, 3), "the floor");
        // The blast at size 6 reaches x -5, so the grass at x -7 lies outside it.
        assertSame(Blocks.field_150349_c, at(-7, 63, 0), "beyond the blast");
    }

    @Test
    void mankindsMarkBuildsHousesWhereItBlows() {
        light(new MankindsMarkBlock("MankindsMark"), EntityMankindsMarkPrimed.class).fuse = 1;

        tick(3);

        // Only checks that each kind of block appears somewhere; the layout of the houses is not
        // tested.
        assertTrue(count(Blocks.field_150359_w) > 0, "glass windows");
        assertTrue(count(Blocks.field_150426_aN) > 0, "glowstone lights");
        assertTrue(count(Blocks.field_150486_ae) > 0, "chests");
    }

    @Test
    void poseidonsWaveFloodsTheLandAndBringsAStorm() {
        ExplosionConstants.PoseidonsWavesize = 6.0F;
        light(new PoseidonsWaveBlock("PoseidonsWave"), EntityPoseidonsWavePrimed.class).fuse = 1;

        tick(3);

        WorldInfo weather = example.world.func_72912_H();
        assertTrue(weather.func_76059_o() && weather.func_76061_m(), "rain and thunder");
        assertEquals(1000, weather.func_76083_p());
        assertEquals(1000, weather.func_76071_n());
        // 16 squids from one blast; the last test confirms this count as 30 blasts giving 480.
        assertEquals(16, entities(EntitySquid.class).size());
        assertSame(Blocks.field_150358_i, at(0, 64, 0));
        assertSame(Blocks.field_150358_i, at(-6, 64, 3));
        assertTrue(count(Blocks.field_150358_i) > 100, "a wide flood");
    }

    @Test
    void hellsGateBurnsANetherCraterAndOpensAPortalAboveIt() {
        ExplosionConstants.HellsGatesize = 5.0F;
        EntityHellsGatePrimed gate = light(new HellsGateBlock("HellsGate"), EntityHellsGatePrimed.class);
        // A fuse of 2 with four ticks gives the charge time to blow and leaves ticks for the
        // effects after it.
        gate.fuse = 2;

        tick(4);

        Block crater = at(0, 61, 0);
        // The crater's centre may be left empty or may hold fire, so either block is accepted.
        assertTrue(crater == Blocks.field_150350_a || crater == Blocks.field_150480_ab, "the crater");
        assertTrue(count(Blocks.field_150424_aL) + count(Blocks.field_150425_aM) > 20, "nether ground");
        assertTrue(count(Blocks.field_150480_ab) > 0, "fires");
        assertEquals(6, count(Blocks.field_150427_aO), "the portal");
        assertTrue(count(Blocks.field_150343_Z) >= 10, "its frame");
        // Every portal block must sit at y 85 to 87, well above the crater, which matches the six
        // portal blocks found above.
        assertTrue(example.world.blockMap().keySet().stream().filter(p -> example.world.func_180495_p(p).func_177230_c() == Blocks.field_150427_aO).allMatch(p -> p.func_177956_o() >= 85 && p.func_177956_o() <= 87));
        // gate still holds the position it had when it blew, and the spawn must equal that
        // position turned into a BlockPos.
        assertEquals(new BlockPos(gate.field_70165_t, gate.field_70163_u, gate.field_70161_v), example.world.func_175694_M(), "the world's spawn moves to the gate");
    }

    @Test
    void theDustBowlDriesTheLandToSand() {
        ExplosionConstants.DustBowlsize = 6.0F;
        // Water, tall grass and leaves are placed within reach so the test can check that the
        // blast removes each kind.
        example.place(Blocks.field_150355_j, new BlockPos(2, 63, 0));
        example.place(Blocks.field_150329_H, new BlockPos(0, 64, 3));
        example.place(Blocks.field_150362_t, new BlockPos(-2, 65, 0));
        light(new DustBowlBlock("DustBowl"), EntityDustBowlPrimed.class).fuse = 1;

        tick(3);

        assertSame(Blocks.field_150350_a, at(2, 63, 0), "water");
        assertSame(Blocks.field_150350_a, at(0, 64, 3), "grass");
        assertSame(Blocks.field_150350_a, at(-2, 65, 0), "leaves");
        assertSame(Blocks.field_150354_m, at(3, 63, 0));
        // The blast turns the ground to sand down to y 60; the stone at 59 below it is left alone.
        assertSame(Blocks.field_150354_m, at(0, 60, 0));
        assertSame(Blocks.field_150348_b, at(0, 59, 0), "stone stays");
        // Size 6 reaches to about x 6 from the centre, so the grass at x 7 is untouched.
        assertSame(Blocks.field_150349_c, at(7, 63, 0), "beyond its reach");
    }

    @Test
    void pompeiiErupts() {
        ExplosionConstants.Pompeiisize = 4.0F;
        light(new PompeiiBlock("Pompeii"), EntityPompeiiPrimed.class).fuse = 1;

        tick(2);

        List<EntityPompeiiRockPrimed> rocks = entities(EntityPompeiiRockPrimed.class);
        // The number of rocks thrown comes from ExplosionConstants.PompeiiRocks, not a fixed
        // count.
        assertEquals(ExplosionConstants.PompeiiRocks, rocks.size());
        assertEquals(1, count(Blocks.field_150353_l), "lava at the crater's bottom");
        BlockPos lava = example.world.blockMap().entrySet().stream().filter(e -> e.getValue().func_177230_c() == Blocks.field_150353_l).findFirst().get().getKey();
        assertEquals(0, lava.func_177958_n());
        assertEquals(0, lava.func_177952_p());
        assertTrue(lava.func_177956_o() < 63);
        // The single lava block must have something solid under it, so it rests on the crater's
        // floor.
        assertFalse(example.world.func_175623_d(lava.func_177977_b()));
        for (EntityPompeiiRockPrimed rock : rocks) {
            assertTrue(rock.field_70181_x > 0.0D, "rocks fly up");
        }

        // One rock comes down on the ground and blows a burning crater there. Landing, it blows
        // twice (EntityAstroid2Primed), and the second blast puts out and relights the first's
        // fires, so the crater is made wide enough that some always burn.
        ExplosionConstants.Astroidsize = 7.0F;
        // This rock is moved to 10.5, 70, 10.5 and sent straight down, away from the main crater,
        // so what it blows can be checked on its own.
        EntityPompeiiRockPrimed rock = rocks.get(0);
        rock.func_70012_b(10.5D, 70.0D, 10.5D, 0.0F, 0.0F);
        rock.func_70016_h(0.0D, -1.0D, 0.0D);
        // The other rocks are passed to func_70106_y so that only this rock comes down and only
        // its fires are counted.
        rocks.subList(1, rocks.size()).forEach(Entity::func_70106_y);
        tick(10);
        assertTrue(rock.field_70128_L);
        // The rock's crater goes at least 5 blocks down, below the y 63 ground line.
        assertSame(Blocks.field_150350_a, at(10, 58, 10));
        assertTrue(count(Blocks.field_150480_ab) > 0, "fires in the rock's crater");
    }

    @Test
    void heavensGateLiftsTheGroundIntoTheSky() {
        ExplosionConstants.HeavensGatesize = 4.0F;
        light(new HeavensGateBlock("HeavensGate"), EntityHeavensGatePrimed.class).fuse = 1;

        tick(3);

        // Everything lifted should appear again HeavensGateHeight blocks higher, in the same
        // layering as the ground it came from.
        int up = ExplosionConstants.HeavensGateHeight;
        assertSame(Blocks.field_150350_a, at(0, 63, 0));
        assertSame(Blocks.field_150350_a, at(0, 60, 0));
        assertSame(Blocks.field_150348_b, at(0, 59, 0), "under the crater");
        assertSame(Blocks.field_150349_c, at(0, 63 + up, 0));
        assertSame(Blocks.field_150346_d, at(0, 60 + up, 0));
        assertSame(Blocks.field_150349_c, at(3, 63 + up, 0));
        // The lifted copy stops at the crater floor, so the spot one below the copied dirt stays
        // empty.
        assertSame(Blocks.field_150350_a, at(0, 59 + up, 0));
        // With no EntityItem in the world, the blocks were moved, not broken into drops.
        assertTrue(example.world.field_72996_f.stream().noneMatch(e -> e instanceof EntityItem), "moved, not dropped");
    }

    @Test
    void theRevolutionSpiralsOutAndEachBlastStartsASmallerSpiral() {
        example.place(new TheRevolutionBlock("TheRevolution"), pos);
        assertTrue(example.useOn(pos, new ItemStack(Items.field_151033_d)));
        List<EntityTheRevolutionPrimed> first = entities(EntityTheRevolutionPrimed.class);
        // Lighting spawns all 24 first-stage charges at once, 3 rounds of 8 directions.
        assertEquals(24, first.size());
        Set<EntityTheRevolutionPrimed2> second = new HashSet<>();

        // Second-stage charges appear over many ticks and may be gone by the end, so they are
        // gathered into a set on every tick. The set keeps each charge once, however many ticks it
        // was seen on.
        for (int i = 0; i < 120; ++i) {
            example.world.func_72835_b();
            second.addAll(entities(EntityTheRevolutionPrimed2.class));
        }

        // Each was shot out on its own turn, three times round the eight points of the compass,
        // and blew where it came down.
        int[] directions = new int[8];
        for (EntityTheRevolutionPrimed charge : first) {
            assertTrue(charge.field_70128_L);
            double dx = charge.field_70165_t - 0.5D;
            double dz = charge.field_70161_v - 0.5D;
            // Each charge must end more than 5 blocks from the block centre 0.5, 0.5, since the
            // squared distance is above 25.
            assertTrue(dx * dx + dz * dz > 25.0D, "shot out");
            // atan2 over 45 degrees gives a value from -4 to 4, and adding 8 keeps it positive
            // before round and % 8. For example, dx -10 and dz 0 gives π, so 4 plus 8 is 12, and
            // 12 % 8 lands in bucket 4. dz -10 and dx 0 gives -2 plus 8, bucket 6.
            ++directions[(int) Math.round(Math.atan2(dz, dx) / (Math.PI / 4.0D) + 8.0D) % 8];
            assertSame(Blocks.field_150350_a, at(MathHelper.func_76128_c(charge.field_70165_t), 62, MathHelper.func_76128_c(charge.field_70161_v)), "its crater");
        }
        assertEquals(Arrays.toString(new int[] {3, 3, 3, 3, 3, 3, 3, 3}), Arrays.toString(directions));
        assertEquals(24 * 8, second.size(), "a spiral of eight from each blast");
        // Not every second-stage charge has to have blown within the 120 ticks, so only more than
        // 150 of the 192 are required to show field_70128_L.
        assertTrue(second.stream().filter(e -> e.field_70128_L).count() > 150, "the second spirals blew");
    }

    @Test
    void aGlobalDisasterBlowsOutASphere() {
        // At size 5, the expected blocks fit a ball of radius 5 around (0, 64, 0), judged by
        // squared distance. (0, 59, 0) is 25, so it is empty. (0, 58, 0) is 36, so it stays stone.
        // (4, 61, 0) is 16 plus 9 equals 25, so it is empty. (4, 60, 0) is 32, so it stays. (-4,
        // 63, 0) is 17, so it is empty. (-5, 63, 0) is 26 and (4, 63, 4) is 33, so both keep their
        // grass.
        ExplosionConstants.GlobalDisastersize = 5.0F;
        light(new GlobalDisasterBlock("GlobalDisaster"), EntityGlobalDisasterPrimed.class).fuse = 1;

        tick(3);

        assertSame(Blocks.field_150350_a, at(0, 59, 0));
        assertSame(Blocks.field_150348_b, at(0, 58, 0));
        assertSame(Blocks.field_150350_a, at(4, 61, 0));
        assertSame(Blocks.field_150346_d, at(4, 60, 0));
        assertSame(Blocks.field_150350_a, at(-4, 63, 0));
        assertSame(Blocks.field_150349_c, at(-5, 63, 0));
        assertSame(Blocks.field_150349_c, at(4, 63, 4));
    }

    @Test
    void nuclearDynamiteBlastsWhereItLands() {
        // The throw is angled down at 45, so the dynamite lands near the player instead of flying
        // out of the world.
        example.player.field_70125_A = 45.0F;
        example.throwItem(new ItemNuclearDynamite("NuclearDynamite"));
        EntityNuclearDynamite dynamite = entities(EntityNuclearDynamite.class).get(0);
        double x = 0.0D;
        double z = 0.0D;
        // x and z are read before each tick, so they hold the last spot before the tick in which
        // the dynamite died. The loop is capped at 100 ticks.
        for (int i = 0; i < 100 && !dynamite.field_70128_L; ++i) {
            x = dynamite.field_70165_t;
            z = dynamite.field_70161_v;
            example.world.func_72835_b();
        }
        assertTrue(dynamite.field_70128_L);

        BlockPos landing = new BlockPos(x, 63.0D, z);
        assertTrue(landing.func_177952_p() < 8, "thrown forward");
        assertSame(Blocks.field_150350_a, at(landing.func_177958_n(), 63, landing.func_177952_p()));
        // The ground 7 blocks back from the landing column is gone, while 16 blocks back it stays;
        // this places the blast's reach between the two.
        assertSame(Blocks.field_150350_a, at(landing.func_177958_n(), 63, landing.func_177952_p() - 7), "wider than plain dynamite");
        assertSame(Blocks.field_150349_c, at(landing.func_177958_n(), 63, landing.func_177952_p() - 16), "beyond the blast");
    }

    @Test
    void aChargeOfTheFamilyKeepsItsFuseThroughSavingAndLoading() {
        // Built directly, not lit from a block, so only the fuse's trip through func_70014_b into
        // a fresh entity via func_70037_a is tested.
        EntityDustBowlPrimed charge = new EntityDustBowlPrimed(example.world, 0.5D, 64.0D, 0.5D, null);
        charge.fuse = 37;
        NBTTagCompound nbt = new NBTTagCompound();
        charge.func_70014_b(nbt);

        EntityDustBowlPrimed loaded = new EntityDustBowlPrimed(example.world);
        loaded.func_70037_a(nbt);

        assertEquals(37, loaded.fuse);
    }

    @Test
    void theRevolutionsChargesKeepTheirFuseAndTheirTurnThroughSavingAndLoading() {
        example.place(new TheRevolutionBlock("TheRevolution"), pos);
        assertTrue(example.useOn(pos, new ItemStack(Items.field_151033_d)));
        // Picks a charge with fuse7 set, so the test can check that this flag comes back true
        // while fuse1 comes back false.
        EntityTheRevolutionPrimed charge = entities(EntityTheRevolutionPrimed.class).stream().filter(c -> c.fuse7).findFirst().get();
        NBTTagCompound nbt = new NBTTagCompound();
        charge.func_70014_b(nbt);
        EntityTheRevolutionPrimed loaded = new EntityTheRevolutionPrimed(example.world);
        loaded.func_70037_a(nbt);

        // fuse3 is set by hand, but the fuse is left as the constructor gave it. After loading,
        // that fuse is expected to equal ExplosionConstants.SpiralTNTfuse.
        EntityTheRevolutionPrimed2 small = new EntityTheRevolutionPrimed2(example.world, 0.5D, 64.0D, 0.5D, null);
        small.fuse3 = true;
        NBTTagCompound smallNbt = new NBTTagCompound();
        small.func_70014_b(smallNbt);
        EntityTheRevolutionPrimed2 smallLoaded = new EntityTheRevolutionPrimed2(example.world);
        smallLoaded.func_70037_a(smallNbt);

        assertEquals(charge.fuse, loaded.fuse);
        assertEquals(ExplosionConstants.SpiralTNTfuse, smallLoaded.fuse);
        assertTrue(loaded.fuse7);
        assertFalse(loaded.fuse1);
        assertTrue(smallLoaded.fuse3);
    }

    @Test
    void poseidonsWaveSquidsComeUpAtMostFiveBlocksBelowTheBlast() {
        for (int i = 0; i < 30; ++i) {
            // Thirty size-1 blasts run straight through doExplosionB(false) with no charge entity.
            // The squid count is then 30 times 16, which is 480, and the height range can be
            // sampled many times over.
            new ExplosionPoseidonsWave(example.world, null, 0.5D, 64.0D, 0.5D, 1.0F).doExplosionB(false);
        }

        List<EntitySquid> squids = entities(EntitySquid.class);
        assertEquals(480, squids.size());
        // 59 to 64 is the blast's y of 64 and at most five blocks below it.
        assertTrue(squids.stream().allMatch(s -> s.field_70163_u >= 59.0D && s.field_70163_u <= 64.0D));
    }
}
