/*
 * Tests the plain-power charges by lighting or throwing each one and measuring the crater it
 * leaves. groundBlownAway counts air in the ground volume of the flat world. assertBand compares
 * that count with the range given for each charge by the two argument sources. ticksUntilGone
 * steps the world and returns how many ticks an entity lasted, which pins down fuse and timer
 * lengths exactly. Further tests cover whoever is credited with a chain-lit TNT, the DropsBlocks
 * switch, creative throwing, and a fuse surviving saving and loading.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import example.Example;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.blocks.CompactTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.TNTx100Block;
import ru.CalvaZa.TooMuchTNT.blocks.TNTx20Block;
import ru.CalvaZa.TooMuchTNT.blocks.TNTx500Block;
import ru.CalvaZa.TooMuchTNT.blocks.TNTx5Block;
import ru.CalvaZa.TooMuchTNT.blocks.TimerTNTBlock;
import ru.CalvaZa.TooMuchTNT.items.ItemCompactDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemDynamitex100;
import ru.CalvaZa.TooMuchTNT.items.ItemDynamitex20;
import ru.CalvaZa.TooMuchTNT.items.ItemDynamitex5;
import ru.CalvaZa.TooMuchTNT.items.ItemDynamitex500;
import ru.CalvaZa.TooMuchTNT.items.ItemTimerDynamite;

/**
 * Plain power: x5, x20, x100, x500, compact and timer TNT and their dynamites. Their blasts are
 * plain, so each is told by how much ground it blows away; the bands were measured in the flat
 * world (ground blown away varies by a few percent from run to run) and none overlaps the next.
 */
class PlainPowerFamilyTest {
    private static final BlockPos CENTRE = new BlockPos(0, 64, 0);

    /** Blocks of ground (y 1 to 63) that are gone. */
    private static int groundBlownAway(Example example) {
        // Covers a square of side 2 × RADIUS + 1 from y 1 up to GROUND, leaving y 0 out. The
        // ground starts full, so every air block in this volume counts as blown away.
        int count = 0;
        for (int x = -Example.RADIUS; x <= Example.RADIUS; ++x) {
            for (int z = -Example.RADIUS; z <= Example.RADIUS; ++z) {
                for (int y = 1; y <= Example.GROUND; ++y) {
                    count += example.world.func_175623_d(new BlockPos(x, y, z)) ? 1 : 0;
                }
            }
        }
        return count;
    }

    private static <T extends Entity> T only(Example example, Class<T> type) {
        Object[] found = example.world.field_72996_f.stream().filter(type::isInstance).toArray();
        // Exactly one entity of the type must exist; otherwise the failure names the type.
        assertEquals(1, found.length, type.getSimpleName());
        return type.cast(found[0]);
    }

    private static int ticksUntilGone(Example example, Entity entity, int maxTicks) {
        int ticks = 0;
        // Stops as soon as the entity is dead, so the count returned is the tick on which it went,
        // capped at maxTicks.
        while (!entity.field_70128_L && ticks < maxTicks) {
            example.world.func_72835_b();
            ++ticks;
        }
        assertTrue(entity.field_70128_L, "gone within " + maxTicks + " ticks");
        return ticks;
    }

    private static void assertBand(int low, int high, int actual) {
        assertTrue(actual >= low && actual <= high, "ground blown away: " + actual + ", expected " + low + " to " + high);
    }

    /**
     * Each row is a block, the primed class it must produce, and the low and high ends of its
     * crater band. Compact TNT's band falls between x5 and x20.
     */
    static Stream<Arguments> tnt() {
        return Stream.of(
                Arguments.of(new TNTx5Block("TNTx5"), EntityTNTx5Primed.class, 350, 520),
                Arguments.of(new CompactTNTBlock("CompactTNT"), EntityCompactTNTPrimed.class, 780, 1100),
                Arguments.of(new TNTx20Block("TNTx20"), EntityTNTx20Primed.class, 1300, 1800),
                Arguments.of(new TNTx100Block("TNTx100"), EntityTNTx100Primed.class, 2450, 3300),
                Arguments.of(new TNTx500Block("TNTx500"), EntityTNTx500Primed.class, 3700, 4700));
    }

    @ParameterizedTest
    @MethodSource("tnt")
    void litWithFlintAndSteelItBurnsItsFuseThenBlowsACraterOfItsPower(Block block, Class<? extends EntityTNTx5Primed> primed, int low, int high) {
        Example example = new Example();
        example.place(block, CENTRE);

        // useOn must report that the lighting took effect.
        assertTrue(example.useOn(CENTRE, new ItemStack(Items.field_151033_d)));

        // The block has become air, replaced by its primed entity.
        assertTrue(example.world.func_175623_d(CENTRE));
        EntityTNTx5Primed tnt = only(example, primed);
        // The player who lit it is credited as the igniter.
        assertSame(example.player, tnt.func_94083_c());
        // Every TNT in the table must take exactly 81 ticks, so they all share one fuse length.
        assertEquals(81, ticksUntilGone(example, tnt, 200));
        // y 62 is two below the charge, so the crater must reach below the top layer.
        assertTrue(example.world.func_175623_d(new BlockPos(0, 62, 0)), "crater where it lay");
        assertBand(low, high, groundBlownAway(example));
    }

    @Test
    void timerTNTSetOffByPowerWaitsItsTimerThenBlowsTheX5Crater() {
        Example example = new Example();
        example.place(new TimerTNTBlock("TimerTNT"), CENTRE);

        // Placing the power source next to the timer TNT sets it off at once; the next line
        // expects the TNT block already gone.
        example.place(Blocks.field_150451_bX, CENTRE.func_177984_a());

        assertTrue(example.world.func_175623_d(CENTRE));
        EntityTimerTNTPrimed tnt = only(example, EntityTimerTNTPrimed.class);
        // 100 ticks is past the 81 that a plain TNT lasts.
        for (int i = 0; i < 100; ++i) {
            example.world.func_72835_b();
        }
        assertFalse(tnt.field_70128_L, "a plain TNT would have gone off by now");
        assertEquals(0, groundBlownAway(example));
        // One particle per tick: 100 ticks gives exactly 100 particles.
        assertEquals(100, (int) example.world.particleCounts.get(EnumParticleTypes.REDSTONE), "its timer shows");
        // 21 more ticks, so the timer TNT lasts 121 ticks in all.
        assertEquals(21, ticksUntilGone(example, tnt, 50));
        // The same band as the x5 row in the table.
        assertBand(350, 520, groundBlownAway(example));
    }

    /**
     * Each dynamite band sits above its TNT counterpart's; x5 is 480 to 700 against 350 to 520,
     * for example.
     */
    static Stream<Arguments> dynamite() {
        return Stream.of(
                Arguments.of(new ItemDynamite("Dynamite"), EntityDynamite.class, 80, 150),
                Arguments.of(new ItemDynamitex5("Dynamitex5"), EntityDynamitex5.class, 480, 700),
                Arguments.of(new ItemCompactDynamite("CompactDynamite"), EntityCompactDynamite.class, 1050, 1450),
                Arguments.of(new ItemDynamitex20("Dynamitex20"), EntityDynamitex20.class, 1650, 2250),
                Arguments.of(new ItemDynamitex100("Dynamitex100"), EntityDynamitex100.class, 2850, 3800),
                Arguments.of(new ItemDynamitex500("Dynamitex500"), EntityDynamitex500.class, 4100, 5200));
    }

    @ParameterizedTest
    @MethodSource("dynamite")
    void thrownDynamiteBlowsACraterOfItsPowerWhereItLands(Item item, Class<? extends EntityDynamite> thrown, int low, int high) {
        Example example = new Example();
        // The player stands at the centre facing toward negative z, so the throw lands north of
        // the origin.
        example.player.func_70012_b(0.5D, 64.0D, 0.5D, 180.0F, 45.0F);

        example.throwItem(item);

        EntityDynamite dynamite = only(example, thrown);
        // The dynamite goes off on impact, well within 20 ticks.
        ticksUntilGone(example, dynamite, 20);
        // Where it went off: its position before its last move.
        BlockPos landed = new BlockPos(dynamite.field_70169_q, dynamite.field_70167_r - 1.0D, dynamite.field_70166_s);
        // A landing z below 0 means it was thrown ahead, toward negative z.
        assertTrue(landed.func_177952_p() < 0, "thrown ahead, northwards");
        assertTrue(example.world.func_175623_d(landed), "crater where it landed");
        assertBand(low, high, groundBlownAway(example));
    }

    @Test
    void thrownTimerDynamiteStopsWhereItHitsAndWaitsItsTimer() {
        Example example = new Example();
        example.player.func_70012_b(0.5D, 64.0D, 0.5D, 180.0F, 45.0F);

        example.throwItem(new ItemTimerDynamite("TimerDynamite"));

        EntityTimerDynamite dynamite = only(example, EntityTimerDynamite.class);
        // Ten ticks let the dynamite land; its z is read only after that.
        for (int i = 0; i < 10; ++i) {
            example.world.func_72835_b();
        }
        double z = dynamite.field_70161_v;
        // Eighty more ticks: z must not change, and y between 64 and 64.5 shows it is resting on
        // the ground.
        for (int i = 0; i < 80; ++i) {
            example.world.func_72835_b();
        }
        assertFalse(dynamite.field_70128_L);
        assertEquals(z, dynamite.field_70161_v, "it stays where it hit");
        assertTrue(dynamite.field_70163_u < 64.5D && dynamite.field_70163_u >= 64.0D, "on the ground: " + dynamite.field_70163_u);
        assertEquals(0, groundBlownAway(example));
        // Eleven more ticks, 101 in all since the throw.
        assertEquals(11, ticksUntilGone(example, dynamite, 20));
        // This band spans both the x5 TNT band and the x5 dynamite band.
        assertBand(350, 700, groundBlownAway(example));
    }

    @Test
    void aTNTCaughtInThePlainBlastGoesOffLitByWhoeverLitTheBlast() {
        Example example = new Example();
        // The x20 TNT sits 2 blocks from the x5 charge. The x5 charge is lit by the player with
        // fuse 0, so it blasts on the first tick.
        example.place(new TNTx20Block("TNTx20"), new BlockPos(2, 64, 0));
        EntityTNTx5Primed lit = new EntityTNTx5Primed(example.world, 0.5D, 64.0D, 0.5D, example.player);
        example.world.func_72838_d(lit);
        lit.fuse = 0;

        example.world.func_72835_b();

        // The blast turned the x20 block into exactly one primed entity.
        EntityTNTx20Primed caught = only(example, EntityTNTx20Primed.class);
        // The new primed TNT is credited to the player who lit the first one.
        assertSame(example.player, caught.func_94083_c());
        assertTrue(example.world.func_175623_d(new BlockPos(2, 64, 0)));
    }

    @Test
    void brokenBlocksDropOnlyWhileDropsBlocksIsOn() {
        // Runs once with drops on and once with them off. DropsBlocks is static and shared with
        // other tests, so finally always puts it back to true.
        for (boolean drops : new boolean[] {true, false}) {
            ExplosionConstants.DropsBlocks = drops;
            try {
                Example example = new Example();
                EntityTNTx5Primed tnt = new EntityTNTx5Primed(example.world, 0.5D, 64.0D, 0.5D, null);
                example.world.func_72838_d(tnt);
                tnt.fuse = 0;

                example.world.func_72835_b();

                // More than 300 blocks gone proves a real blast happened, so the absence of drops
                // in the false case means something.
                assertTrue(groundBlownAway(example) > 300);
                assertEquals(drops, example.world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem), "DropsBlocks " + drops);
            } finally {
                ExplosionConstants.DropsBlocks = true;
            }
        }
    }

    @Test
    void throwingUsesOneDynamiteUpUnlessCreative() {
        Example example = new Example();
        // throwItem returns what is left in the stack; with one dynamite, a survival player's
        // throw leaves it empty.
        assertTrue(example.throwItem(new ItemDynamitex5("Dynamitex5")).func_190926_b());

        // Switches the player to creative.
        example.player.field_71075_bZ.field_75098_d = true;
        // In creative mode the stack keeps its count of 1.
        assertEquals(1, example.throwItem(new ItemDynamitex5("Dynamitex5")).func_190916_E());
        // Two entities show that both throws spawned a dynamite.
        assertEquals(2, example.world.field_72996_f.stream().filter(e -> e instanceof EntityDynamitex5).count());
    }

    @Test
    void theFuseSurvivesSavingAndLoading() {
        Example example = new Example();
        EntityTNTx500Primed tnt = new EntityTNTx500Primed(example.world, 0.5D, 64.0D, 0.5D, null);
        // A distinctive fuse value is saved, then read back into an entity built with the
        // world-only constructor.
        tnt.fuse = 37;
        NBTTagCompound nbt = new NBTTagCompound();
        tnt.func_70014_b(nbt);

        EntityTNTx500Primed loaded = new EntityTNTx500Primed(example.world);
        loaded.func_70037_a(nbt);

        assertEquals(37, loaded.fuse);
    }
}
