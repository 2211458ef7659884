/*
 * Exercises the shape family of charges in the example world. Each test places and lights or
 * throws one charge, ticks until the world is still, then probes chosen positions: those that must
 * be empty and the neighbours just beyond them that must keep their block. Together these pin down
 * each crater's extent. The helpers light a block at (0, 64, 0), stack a column of one block, or
 * set the player's pitch before a throw. One test also checks the packet sent to the player, and
 * one checks a charge's fields after an NBT round trip.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketExplosion;
import net.minecraft.util.math.BlockPos;
import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.blocks.CubicTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.FlatTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.HexahedronBlock;
import ru.CalvaZa.TooMuchTNT.blocks.InvertedTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.MiningFlatTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.SphereTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.SpiralTNTBlock;
import ru.CalvaZa.TooMuchTNT.items.ItemCubicDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemFlatDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemMiningFlatDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemSphereDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemSpiralDynamite;

/**
 * The shape family's jobs in the example world (grass at y = 63 over dirt 60-62 and stone). A
 * block is placed at (0, 64, 0) and lit with flint and steel, or powered; a dynamite is thrown by
 * the player at (0.5, 64, 8.5) looking north and 45 degrees down, and blows at about
 * (0.5, 64.45, 7.44), over the grass block (0, 63, 7).
 */
class ShapesFamilyTest {
    /**
     * JUnit builds a new test instance per test method by default, so each test gets a fresh
     * world.
     */
    private final Example example = new Example();

    private Block at(int x, int y, int z) {
        return example.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    private void light(Block block) {
        // The value place returns is passed as useOn's target, so the item is used on the block
        // just placed.
        example.useOn(example.place(block, new BlockPos(0, 64, 0)), new ItemStack(Items.field_151033_d));
    }

    private void pillar(Block block, int x, int z, int fromY, int toY) {
        // Both ends are inclusive: 64 to 76 places 13 blocks.
        for (int y = fromY; y <= toY; ++y) {
            example.place(block, new BlockPos(x, y, z));
        }
    }

    private void throwDown(Item item) {
        // A pitch of 45 sends the throw downward; from the player's position in the class comment,
        // the dynamite blows over (0, 63, 7).
        example.player.field_70125_A = 45.0F;
        example.throwItem(item);
    }

    @Test
    void flatTntLevelsTheGroundInAWideFlatLayer() {
        // The 13-high column at x 5 tests the height limit, and the 2-high column at x 12 stands
        // beyond the blast's reach.
        pillar(Blocks.field_150346_d, 5, 0, 64, 76);
        pillar(Blocks.field_150346_d, 12, 0, 64, 65);
        light(new FlatTNTBlock("FlatTNT"));
        example.tickUntilStill(300);

        // Samples every third column from -9 to 9 (-9, -6, ..., 9); each loses layer 63 but keeps
        // 62.
        for (int x = -9; x <= 9; x += 3) {
            assertSame(Blocks.field_150350_a, at(x, 63, 0), "grass at x " + x);
            assertSame(Blocks.field_150346_d, at(x, 62, 0), "dirt at x " + x);
        }
        assertSame(Blocks.field_150350_a, at(0, 63, -9));
        // The hill is levelled up to ten blocks above the charge; what stands higher stays.
        assertSame(Blocks.field_150350_a, at(5, 64, 0));
        // 64 + 10 = 74 is the last layer cleared, so 75 is the first one kept.
        assertSame(Blocks.field_150350_a, at(5, 74, 0));
        assertSame(Blocks.field_150346_d, at(5, 75, 0));
        // Beyond ten blocks across nothing is touched.
        assertSame(Blocks.field_150349_c, at(11, 63, 0));
        assertSame(Blocks.field_150346_d, at(12, 65, 0));
    }

    @Test
    void miningFlatTntClearsTheSameLayerButLeavesTheOres() {
        // Two blocks the mining variant must leave: one in the ground layer and one above it.
        example.place(Blocks.field_150366_p, new BlockPos(4, 63, 0));
        example.place(Blocks.field_150450_ax, new BlockPos(-3, 65, 2));
        light(new MiningFlatTNTBlock("MiningFlatTNT"));
        example.tickUntilStill(300);

        assertSame(Blocks.field_150366_p, at(4, 63, 0));
        assertSame(Blocks.field_150450_ax, at(-3, 65, 2));
        // (3, 63, 0), right next to a kept block, still goes, so only the listed blocks themselves
        // are spared.
        assertSame(Blocks.field_150350_a, at(3, 63, 0));
        assertSame(Blocks.field_150350_a, at(-6, 63, 6));
        assertSame(Blocks.field_150346_d, at(4, 62, 0));
    }

    @Test
    void cubicTntClearsAFiveBlockCube() {
        light(new CubicTNTBlock("CubicTNT"));
        example.tickUntilStill(300);

        // The corners at ±2 on x and z, down to layer 62, are cleared, while 61 under the centre
        // and 3 out on x keep their blocks.
        assertSame(Blocks.field_150350_a, at(2, 62, 2));
        assertSame(Blocks.field_150350_a, at(-2, 62, -2));
        assertSame(Blocks.field_150346_d, at(0, 61, 0));
        assertSame(Blocks.field_150349_c, at(3, 63, 0));
    }

    @Test
    void sphereTntBlowsABallOutOfTheGroundAndObsidianStays() {
        // Placed at 60, inside the blast's reach under the centre.
        example.place(Blocks.field_150343_Z, new BlockPos(0, 60, 0));
        light(new SphereTNTBlock("SphereTNT"));
        example.tickUntilStill(300);

        assertSame(Blocks.field_150350_a, at(0, 57, 0));
        assertSame(Blocks.field_150350_a, at(6, 63, 0));
        assertSame(Blocks.field_150350_a, at(0, 63, -6));
        // Round: eight deep under the centre, not five out to the side at that depth.
        assertSame(Blocks.field_150348_b, at(0, 55, 0));
        // Measured from (0, 64, 0): (0, 57, 0) at 7 and (6, 63, 0) at about 6.1 are cleared, while
        // (5, 57, 0) at about 8.6, (0, 55, 0) at 9 and (9, 63, 0) at about 9.1 stay.
        assertSame(Blocks.field_150348_b, at(5, 57, 0));
        assertSame(Blocks.field_150349_c, at(9, 63, 0));
        assertSame(Blocks.field_150343_Z, at(0, 60, 0));
    }

    @Test
    void spiralTntShootsTwentyFourChargesThatHoleTheGroundAllAroundIt() {
        light(new SpiralTNTBlock("SpiralTNT"));
        // All 24 charges exist right after lighting, before any tick.
        assertEquals(24, example.world.field_72996_f.stream().filter(e -> e instanceof EntitySpiralTNTPrimed).count());
        example.tickUntilStill(700);

        assertEquals(0, example.world.field_72996_f.stream().filter(e -> e instanceof EntitySpiralTNTPrimed).count());
        // Eight headings 45 degrees apart at radius 10; the diagonals use 7, since 10 / sqrt 2 ≈
        // 7.07.
        int[][] headings = {{10, 0}, {7, 7}, {0, 10}, {-7, 7}, {-10, 0}, {-7, -7}, {0, -10}, {7, -7}};
        for (int[] h : headings) {
            assertSame(Blocks.field_150350_a, at(h[0], 63, h[1]), "crater at " + h[0] + ", " + h[1]);
        }
        // The charges rose and flew off before going off: the ground they left is whole.
        assertSame(Blocks.field_150349_c, at(0, 63, 0));
        assertSame(Blocks.field_150349_c, at(2, 63, 0));
    }

    @Test
    void invertedTntTurnsTheGroundUpsideDown() {
        // The mirror sends y to 127 - y, so this block at 66 should end at 61, and the obsidian at
        // 62 would go to 65.
        example.place(Blocks.field_150340_R, new BlockPos(0, 66, 0));
        example.place(Blocks.field_150343_Z, new BlockPos(2, 62, 0));
        light(new InvertedTNTBlock("InvertedTNT"));
        example.tickUntilStill(300);

        // Mirrored about the charge's height (64): 63 trades with 64, 59 with 68, 58 with 69.
        assertSame(Blocks.field_150349_c, at(0, 64, 0));
        assertSame(Blocks.field_150346_d, at(0, 65, 0));
        assertSame(Blocks.field_150348_b, at(0, 68, 0));
        assertSame(Blocks.field_150348_b, at(0, 69, 0));
        // Block 57 keeps its block and 70 stays empty, so the swapped band ends at 58 and 69.
        assertSame(Blocks.field_150350_a, at(0, 70, 0));
        assertSame(Blocks.field_150350_a, at(0, 63, 0));
        assertSame(Blocks.field_150350_a, at(0, 58, 0));
        assertSame(Blocks.field_150348_b, at(0, 57, 0));
        // What stood above ends up below.
        assertSame(Blocks.field_150340_R, at(0, 61, 0));
        assertSame(Blocks.field_150346_d, at(0, 66, 0));
        // Obsidian keeps its place, and its mirror stays empty.
        assertSame(Blocks.field_150343_Z, at(2, 62, 0));
        assertSame(Blocks.field_150350_a, at(2, 65, 0));
        assertSame(Blocks.field_150349_c, at(7, 63, 0));
    }

    @Test
    void hexahedronClearsABigBox() {
        light(new HexahedronBlock("Hexahedron"));
        // Halfway through the fuse the middle blast opens the ground, and the charge drops in.
        for (int tick = 0; tick <= ExplosionConstants.Hexahedronfuse / 2; ++tick) {
            example.world.func_72835_b();
        }
        assertSame(Blocks.field_150350_a, at(0, 60, 0));
        example.tickUntilStill(300);

        // The box reaches down to 52 and out to ±12 on x and z, while 45 under the centre and 20
        // out keep their blocks.
        assertSame(Blocks.field_150350_a, at(0, 52, 0));
        assertSame(Blocks.field_150350_a, at(12, 55, 12));
        assertSame(Blocks.field_150350_a, at(-12, 60, 12));
        assertSame(Blocks.field_150350_a, at(-12, 63, -12));
        assertSame(Blocks.field_150348_b, at(0, 45, 0));
        assertSame(Blocks.field_150349_c, at(20, 63, 0));
        assertSame(Blocks.field_150349_c, at(0, 63, -20));
    }

    @Test
    void aFamilyBlockCaughtInABlastGoesOffAsItsOwnCharge() {
        example.place(new FlatTNTBlock("FlatTNT"), new BlockPos(3, 64, 0));
        example.place(new SphereTNTBlock("SphereTNT"), new BlockPos(0, 64, 0));
        // Power beside the sphere block sets it off, and the flat block three along x lies within
        // its blast.
        example.place(Blocks.field_150451_bX, new BlockPos(-1, 64, 0));
        assertTrue(example.world.field_72996_f.stream().anyMatch(e -> e instanceof EntitySphereTNTPrimed), "power sets it off");

        // After 82 ticks, the assertions expect the sphere to have blown and the flat block to be
        // primed but not yet gone.
        for (int i = 0; i < 82; ++i) {
            example.world.func_72835_b();
        }

        assertSame(Blocks.field_150350_a, at(3, 64, 0));
        // x within 0.5 of 3.5, the centre of block column 3, ties the primed charge to the flat
        // block.
        assertTrue(example.world.field_72996_f.stream().anyMatch(e -> e instanceof EntityFlatTNTPrimed && Math.abs(e.field_70165_t - 3.5D) < 0.5D));
    }

    @Test
    void flatDynamiteLevelsALayerWhereItLands() {
        // A three-high column beside the landing spot; its top at 66 must be cleared too.
        pillar(Blocks.field_150346_d, -3, 7, 64, 66);
        throwDown(new ItemFlatDynamite("FlatDynamite"));
        example.tickUntilStill(200);

        assertSame(Blocks.field_150350_a, at(0, 63, 7));
        assertSame(Blocks.field_150350_a, at(4, 63, 7));
        assertSame(Blocks.field_150350_a, at(0, 63, 3));
        assertSame(Blocks.field_150350_a, at(-3, 66, 7));
        assertSame(Blocks.field_150346_d, at(0, 62, 7));
        // These bound the layer: 4 out along x and z is cleared, while 6 out keeps its block.
        assertSame(Blocks.field_150349_c, at(6, 63, 7));
        assertSame(Blocks.field_150349_c, at(0, 63, 1));
    }

    @Test
    void miningFlatDynamiteLeavesTheOreWhereItLands() {
        example.place(Blocks.field_150366_p, new BlockPos(2, 63, 7));
        throwDown(new ItemMiningFlatDynamite("MiningFlatDynamite"));
        example.tickUntilStill(200);

        assertSame(Blocks.field_150366_p, at(2, 63, 7));
        assertSame(Blocks.field_150350_a, at(0, 63, 7));
        assertSame(Blocks.field_150350_a, at(-4, 63, 7));
        assertSame(Blocks.field_150346_d, at(0, 62, 7));
    }

    @Test
    void cubicDynamiteClearsAThreeBlockCubeWhereItLands() {
        throwDown(new ItemCubicDynamite("CubicDynamite"));
        example.tickUntilStill(200);

        // The corners (-1, 6) and (1, 8) around the landing column (0, 7) go, while 2 out stays: a
        // 3-wide cube.
        assertSame(Blocks.field_150350_a, at(-1, 63, 6));
        assertSame(Blocks.field_150350_a, at(1, 63, 8));
        assertSame(Blocks.field_150346_d, at(0, 62, 7));
        assertSame(Blocks.field_150349_c, at(2, 63, 7));
        assertSame(Blocks.field_150349_c, at(0, 63, 5));
    }

    @Test
    void sphereDynamiteBlowsABallWhereItLandsAndTellsThePlayer() {
        throwDown(new ItemSphereDynamite("SphereDynamite"));
        example.tickUntilStill(200);

        assertSame(Blocks.field_150350_a, at(0, 61, 7));
        assertSame(Blocks.field_150350_a, at(2, 61, 7));
        assertSame(Blocks.field_150350_a, at(0, 63, 10));
        // Round: four across at the top, narrower lower down.
        assertSame(Blocks.field_150350_a, at(3, 63, 7));
        assertSame(Blocks.field_150346_d, at(3, 61, 7));
        assertSame(Blocks.field_150346_d, at(2, 60, 7));
        assertSame(Blocks.field_150348_b, at(0, 59, 7));
        assertSame(Blocks.field_150349_c, at(0, 63, 12));
        // Takes the first SPacketExplosion sent on the player's connection; it must carry strength
        // 4.0 and list (0, 61, 7) among its positions.
        SPacketExplosion packet = (SPacketExplosion) example.player.field_71135_a.sentPackets.stream().filter(p -> p instanceof SPacketExplosion).findFirst().get();
        assertEquals(4.0F, packet.func_149146_i());
        assertTrue(packet.func_149150_j().contains(new BlockPos(0, 61, 7)));
    }

    @Test
    void spiralDynamiteLetsGoEightChargesThatHoleTheGroundAroundWhereItLands() {
        throwDown(new ItemSpiralDynamite("SpiralDynamite"));
        // Waits at most three ticks for the dynamite to land and let its charges go.
        for (int i = 0; i < 3 && example.world.field_72996_f.stream().noneMatch(e -> e instanceof EntitySpiralTNTPrimed); ++i) {
            example.world.func_72835_b();
        }
        assertEquals(8, example.world.field_72996_f.stream().filter(e -> e instanceof EntitySpiralTNTPrimed).count());
        example.tickUntilStill(700);

        // Radius 8 around the landing column (0, 7); the diagonals use 6, since 8 / sqrt 2 ≈ 5.66.
        int[][] headings = {{8, 0}, {6, 6}, {0, 8}, {-6, 6}, {-8, 0}, {-6, -6}, {0, -8}, {6, -6}};
        for (int[] h : headings) {
            assertSame(Blocks.field_150350_a, at(h[0], 63, 7 + h[1]), "crater at " + h[0] + ", " + (7 + h[1]));
        }
        // The landing block itself keeps a block.
        assertFalse(example.world.func_175623_d(new BlockPos(0, 63, 7)));
    }

    @Test
    void aSpiralTntChargeKeepsItsFuseAndItsTurnThroughSavingAndLoading() {
        light(new SpiralTNTBlock("SpiralTNT"));
        // Picks a charge with fuse7 set, so the round trip must carry that flag as true.
        EntitySpiralTNTPrimed charge = (EntitySpiralTNTPrimed) example.world.field_72996_f.stream().filter(e -> e instanceof EntitySpiralTNTPrimed && ((EntitySpiralTNTPrimed) e).fuse7).findFirst().get();
        NBTTagCompound nbt = new NBTTagCompound();
        charge.func_70014_b(nbt);

        EntitySpiralTNTPrimed loaded = new EntitySpiralTNTPrimed(example.world);
        loaded.func_70037_a(nbt);

        // No tick has run since lighting, so the saved fuse is still SpiralTNTfuse.
        assertEquals(ExplosionConstants.SpiralTNTfuse, loaded.fuse);
        assertTrue(loaded.fuse7);
        assertFalse(loaded.fuse1);
    }
}
