/*
 * Tests the mod's living charges, which spawn mobs, arrows, trees or more copies of themselves
 * rather than only breaking ground, each in a fresh Example world. Thrown charges go through toss
 * and then land, which steps the world until the projectile is gone and returns its last recorded
 * position. Placed blocks are lit with useOn, and the primed entity's fuse is set to zero so it
 * goes off on the next tick. The helpers imported from ChemistryFamilyTest read the world.
 * Snapshots taken before the effect let changed show which blocks were replaced.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.CalvaZa.TooMuchTNT.Primed.ChemistryFamilyTest.all;
import static ru.CalvaZa.TooMuchTNT.Primed.ChemistryFamilyTest.block;
import static ru.CalvaZa.TooMuchTNT.Primed.ChemistryFamilyTest.changed;
import static ru.CalvaZa.TooMuchTNT.Primed.ChemistryFamilyTest.hugeBlasts;
import static ru.CalvaZa.TooMuchTNT.Primed.ChemistryFamilyTest.toss;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionGroveTNT;
import ru.CalvaZa.TooMuchTNT.blocks.ArrowTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.GroveTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.MultiplyTNTBlock;
import ru.CalvaZa.TooMuchTNT.items.ItemAnimalDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemArrowDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemGroveDynamite;

/** The living TNTs: animal dynamite, arrow, grove and multiply TNT. */
class LivingFamilyTest {
    /**
     * The charge rests at y 64, on the ground whose top layer the crater checks look at, y 63.
     */
    private static final BlockPos CHARGE = new BlockPos(0, 64, 0);

    /** Ticks until the thrown entity has landed (it is removed on impact); returns where it was when it hit. */
    private static double[] land(Example example, Entity thrown) {
        // at is refreshed before each tick, so it holds the entity's position from the tick on
        // which it vanished. If the entity is already gone on entry, the loop never runs and null
        // is returned.
        double[] at = null;
        // The 60-tick cap stops a projectile that never lands from looping forever; the assertion
        // after the loop turns that case into a failure.
        for (int i = 0; i < 60 && thrown.func_70089_S(); ++i) {
            at = new double[] {thrown.field_70165_t, thrown.field_70163_u, thrown.field_70161_v};
            example.world.func_72835_b();
        }
        assertFalse(thrown.func_70089_S(), "landed");
        return at;
    }

    /** The positions now holding the block, with the ground under each trunk's foot. */
    private static List<BlockPos> where(Example example, Block block) {
        // Scans every stored block in the world map and keeps the positions whose block is the
        // same object as the one given, in the map's entry order.
        return example.world.blockMap().entrySet().stream().filter(e -> e.getValue().func_177230_c() == block).map(Map.Entry::getKey).collect(Collectors.toList());
    }

    /** Every log stands on a log or on the grass or dirt it grew from, and nothing but air was replaced. */
    private static void assertTreesOnTheGround(Example example, Map<BlockPos, IBlockState> before, List<BlockPos> logs) {
        for (BlockPos log : logs) {
            // The block directly beneath each log must be one of the three allowed blocks, so a
            // trunk floating in the air fails.
            Block under = block(example, log.func_177977_b());
            assertTrue(under == Blocks.field_150364_r || under == Blocks.field_150349_c || under == Blocks.field_150346_d, "under " + log + ": " + under);
        }
        // The diff against the snapshot taken before growth must be empty; a grown block that
        // replaced anything in that snapshot would show up here.
        assertTrue(changed(example, before).isEmpty(), "the ground is untouched: " + changed(example, before));
        // Leaves must also exist, so bare trunks alone do not pass.
        assertFalse(where(example, Blocks.field_150362_t).isEmpty(), "leaves");
    }

    @Test
    void animalDynamiteSetsOneOfEachOfTwentyKindsWhereItLandsAndBreaksNothing() {
        Example example = new Example();
        // The snapshot is taken before the throw, so the diff covers both the landing and the
        // spawning.
        Map<BlockPos, IBlockState> before = example.snapshot();
        double[] at = land(example, toss(example, new ItemAnimalDynamite("AnimalDynamite")));

        List<EntityLiving> animals = all(example, EntityLiving.class);
        // Twenty mobs, together with twenty distinct classes on the next line, means exactly one
        // of each kind and no duplicates.
        assertEquals(20, animals.size());
        assertEquals(20, animals.stream().map(Object::getClass).distinct().count(), "one of each kind");
        // Only x and z are compared, within half a block of the position land recorded; height is
        // not checked.
        assertTrue(animals.stream().allMatch(a -> Math.abs(a.field_70165_t - at[0]) < 0.5D && Math.abs(a.field_70161_v - at[2]) < 0.5D), "where it landed");
        assertTrue(changed(example, before).isEmpty());
    }

    @Test
    void arrowTntBlastsAndShootsThirtyTwoArrowsOutAllRound() {
        Example example = new Example();
        example.place(new ArrowTNTBlock("ArrowTNT"), CHARGE);
        example.useOn(CHARGE, new ItemStack(Items.field_151033_d));
        // A zero fuse makes the primed entity go off on the very next tick instead of burning the
        // whole fuse.
        all(example, EntityArrowTNTPrimed.class).get(0).fuse = 0;

        example.world.func_72835_b();
        // One tick is enough for the blast to clear the ground block directly under the charge.
        assertSame(Blocks.field_150350_a, block(example, new BlockPos(0, 63, 0)), "a crater");
        // Five more ticks let the arrows fly far enough that the outward-distance check below can
        // pass.
        for (int i = 0; i < 5; ++i) {
            example.world.func_72835_b();
        }

        List<EntityTippedArrow> arrows = all(example, EntityTippedArrow.class);
        // 32 is eight arrows for each unit of size 4.
        assertEquals(32, arrows.size(), "eight for each unit of the size 4");
        for (int quadrant = 0; quadrant < 4; ++quadrant) {
            int q = quadrant;
            // 0.5 is the charge's centre. q 0 counts x > 0.5 and z > 0.5, q 1 counts x ≤ 0.5 and z
            // > 0.5, q 2 counts x > 0.5 and z ≤ 0.5, and q 3 counts both ≤ 0.5. An even spread
            // would give 8 per quadrant; at least 6 is required.
            long count = arrows.stream().filter(a -> (a.field_70165_t > 0.5D) == (q % 2 == 0) && (a.field_70161_v > 0.5D) == (q < 2)).count();
            assertTrue(count >= 6, "quadrant " + q + ": " + count);
        }
        // Passing each arrow's own y makes this a horizontal distance, so only outward spread
        // counts, not height.
        assertTrue(arrows.stream().allMatch(a -> a.func_70011_f(0.5D, a.field_70163_u, 0.5D) > 4.0D), "flying outward");
    }

    @Test
    void arrowDynamiteShootsTwentyFourArrowsFromWhereItLands() {
        Example example = new Example();
        double[] at = land(example, toss(example, new ItemArrowDynamite("ArrowDynamite")));

        List<EntityTippedArrow> arrows = all(example, EntityTippedArrow.class);
        // 24 is eight arrows for each unit of size 3.
        assertEquals(24, arrows.size(), "eight for each unit of the size 3");
        // The arrows are expected within 0.1 of a point half a block above where the dynamite was
        // last recorded. This holds only if they have not yet moved when land returns.
        assertTrue(arrows.stream().allMatch(a -> a.func_70011_f(at[0], at[1] + 0.5D, at[2]) < 0.1D), "fired from where it landed");
    }

    @Test
    void groveTntGrowsTreesOnTheGroundAroundIt() {
        Example example = new Example();
        example.place(new GroveTNTBlock("GroveTNT"), CHARGE);
        example.useOn(CHARGE, new ItemStack(Items.field_151033_d));
        all(example, EntityGroveTNTPrimed.class).get(0).fuse = 0;
        // The snapshot is taken after priming, so the TNT block already turned into an entity is
        // not counted as a change; only the blast's effects are.
        Map<BlockPos, IBlockState> before = example.snapshot();

        example.tickUntilStill(100);

        List<BlockPos> logs = where(example, Blocks.field_150364_r);
        // At least eight log blocks must have grown.
        assertTrue(logs.size() >= 8, "trees: " + logs);
        // The bound works out to 72.
        assertTrue(logs.stream().allMatch(p -> p.func_177951_i(CHARGE) <= 36 + 6 * 6), "within its size of 6: " + logs);
        assertTreesOnTheGround(example, before, logs);
    }

    @Test
    void groveDynamiteGrowsTreesWhereItLands() {
        Example example = new Example();
        Map<BlockPos, IBlockState> before = example.snapshot();
        double[] at = land(example, toss(example, new ItemGroveDynamite("GroveDynamite")));

        List<BlockPos> logs = where(example, Blocks.field_150364_r);
        assertFalse(logs.isEmpty());
        // Block positions are shifted by 0.5 to their centres, then compared with the landing
        // point on x and z; each must be within 5.
        assertTrue(logs.stream().allMatch(p -> Math.abs(p.func_177958_n() + 0.5D - at[0]) < 5.0D && Math.abs(p.func_177952_p() + 0.5D - at[2]) < 5.0D), "near " + at[0] + ", " + at[2]);
        assertTreesOnTheGround(example, before, logs);
    }

    @Test
    void nothingGrowsOnBareStone() {
        Example example = new Example();
        // Lays a 15 by 15 stone floor at y 63, from -7 to 7 on each axis, covering the size-6
        // reach around a blast at 0.5, 64, 0.5.
        for (int x = -7; x <= 7; ++x) {
            for (int z = -7; z <= 7; ++z) {
                example.place(Blocks.field_150348_b, new BlockPos(x, 63, z));
            }
        }
        // The change counter is read after the floor is laid, so only the explosion's own changes
        // can move it.
        int changes = example.world.blockChanges;
        // The explosion is built and run by hand, with no entity behind it: phase A first, then
        // phase B.
        ExplosionGroveTNT grove = new ExplosionGroveTNT(example.world, null, 0.5D, 64.0D, 0.5D, 6.0F);
        grove.doExplosionA();
        grove.doExplosionB(true);

        // No chosen positions and an unchanged counter together mean no tree grew and no stone was
        // broken.
        assertTrue(grove.affectedBlockPositions.isEmpty());
        assertEquals(changes, example.world.blockChanges);
    }

    @Test
    void multiplyTntThrowsOutFourCopiesThatMultiplyOnceMoreTwentyOneBlastsInAll() {
        Example example = new Example();
        example.place(new MultiplyTNTBlock("MultiplyTNT"), CHARGE);
        example.useOn(CHARGE, new ItemStack(Items.field_151033_d));
        all(example, EntityMultiplyTNTPrimed.class).get(0).fuse = 0;

        // After one tick the original has blasted and thrown out four first-generation copies.
        example.world.func_72835_b();
        List<EntityMultiplyTNTPrimed> copies = all(example, EntityMultiplyTNTPrimed.class);
        assertEquals(4, copies.size());
        assertTrue(copies.stream().allMatch(c -> c.generation == 1));
        // The loop ends early once no copies remain; 300 ticks is the upper bound.
        for (int i = 0; i < 300 && !all(example, EntityMultiplyTNTPrimed.class).isEmpty(); ++i) {
            // Shorter fuses, long enough for the copies to land apart.
            all(example, EntityMultiplyTNTPrimed.class).forEach(c -> c.fuse = Math.min(c.fuse, 30));
            example.world.func_72835_b();
        }

        assertTrue(all(example, EntityMultiplyTNTPrimed.class).isEmpty());
        // 21 is the original, its 4 copies, and 4 from each of those 4 copies, so the second
        // generation blasts without throwing out more.
        assertEquals(1 + 4 + 16, hugeBlasts(example));
        // copies still holds the first-generation entities, so this checks where they were last,
        // more than 2 blocks out horizontally from the centre.
        assertTrue(copies.stream().allMatch(c -> c.func_70011_f(0.5D, c.field_70163_u, 0.5D) > 2.0D), "thrown out before blasting");
    }

    @Test
    void aMultiplyCopyKeepsItsFuseAndGenerationThroughSavingAndLoading() {
        Example example = new Example();
        EntityMultiplyTNTPrimed tnt = new EntityMultiplyTNTPrimed(example.world, 0.5D, 64.0D, 0.5D, null);
        tnt.fuse = 37;
        // The configured generation limit is used as a value that differs from a fresh copy's, so
        // the round trip is actually tested.
        tnt.generation = ExplosionConstants.MultiplyTNTgenerations;
        NBTTagCompound nbt = new NBTTagCompound();
        tnt.func_70014_b(nbt);

        // The world-only constructor stands in for the game recreating the entity before reading
        // its saved data.
        EntityMultiplyTNTPrimed loaded = new EntityMultiplyTNTPrimed(example.world);
        loaded.func_70037_a(nbt);

        assertEquals(37, loaded.fuse);
        assertEquals(ExplosionConstants.MultiplyTNTgenerations, loaded.generation);
    }
}
