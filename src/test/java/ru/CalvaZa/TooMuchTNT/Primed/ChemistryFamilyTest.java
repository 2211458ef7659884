/*
 * Drives the chemistry charges through an Example test world: each test places, lights or throws a
 * charge, runs world ticks, then reads the outcome from block snapshots, entity lists, counted
 * sounds and particle counts. The helpers at the top do that reading. all() filters the world's
 * entity list by type, blasts() and hugeBlasts() count explosions, changed() diffs the world
 * against a snapshot taken before the charge goes off, and toss() throws an item and picks the
 * newest entity. Several tests set a fuse directly to skip a waiting phase, so they depend on the
 * fuse windows that ExplosionConstants describes.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionChemicalMelt;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionParticleChemical;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionParticleFire;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionReactionTNT;
import ru.CalvaZa.TooMuchTNT.blocks.ChemicalTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.EruptingTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.ReactionTNTBlock;
import ru.CalvaZa.TooMuchTNT.items.ItemChemicalDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemEruptingDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemReactionDynamite;

/** The chemistry TNTs: chemical, reaction and erupting TNT and dynamite, and the particle blasts. */
class ChemistryFamilyTest {
    /**
     * Block charges go here; the obsidian test puts its block right below, at y 63, and the
     * reaction test measures how far its melts reach from this point.
     */
    private static final BlockPos CHARGE = new BlockPos(0, 64, 0);

    /**
     * Collects into a new list, so entities keep their place in the world's order and get(0) is
     * the first match; a test can keep the list and still check each entity's liveness after later
     * ticks add or remove entities.
     */
    static <T extends Entity> List<T> all(Example example, Class<T> type) {
        return example.world.field_72996_f.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    /** The blast sounds played; the erupting TNT also rumbles with this sound, so its blasts are counted by their huge particle. */
    static int blasts(Example example) {
        // Counts every entry of that sound, so two blasts on one tick count as two.
        return Collections.frequency(example.world.playedSounds, SoundEvents.field_187539_bB);
    }

    static int hugeBlasts(Example example) {
        // Defaults to 0 so a run without any huge particle compares as zero instead of failing on
        // a missing entry.
        return example.world.particleCounts.getOrDefault(EnumParticleTypes.EXPLOSION_HUGE, 0);
    }

    /** The positions whose block is gone or changed since the snapshot. */
    static List<BlockPos> changed(Example example, Map<BlockPos, IBlockState> before) {
        // Only positions held by the snapshot are compared, so a change outside it goes unseen;
        // the list follows the map's order.
        List<BlockPos> list = new ArrayList<>();
        for (Map.Entry<BlockPos, IBlockState> e : before.entrySet()) {
            if (!e.getValue().equals(example.world.func_180495_p(e.getKey()))) {
                list.add(e.getKey());
            }
        }
        return list;
    }

    /** Throws one of the item 30 degrees down, northwards from the player, and returns the thrown entity. */
    static Entity toss(Example example, Item item) {
        example.player.field_70125_A = 30.0F;
        example.throwItem(item);
        // Takes the last entry of the entity list as the thrown one, which holds only while
        // throwItem adds that entity last.
        return example.world.field_72996_f.get(example.world.field_72996_f.size() - 1);
    }

    static Block block(Example example, BlockPos pos) {
        return example.world.func_180495_p(pos).func_177230_c();
    }

    @Test
    void chemicalTntMeltsThroughObsidianDropsNothingAndThrowsOutMeltCharges() {
        Example example = new Example();
        example.place(new ChemicalTNTBlock("ChemicalTNT"), CHARGE);
        example.place(Blocks.field_150343_Z, new BlockPos(0, 63, 0));
        example.useOn(CHARGE, new ItemStack(Items.field_151033_d));
        EntityChemicalTNTPrimed tnt = all(example, EntityChemicalTNTPrimed.class).get(0);
        // A fuse of 0 makes the single tick below set the charge off.
        tnt.fuse = 0;
        // Taken after lighting and before the blast, so changed() counts only what the blast and
        // the later melt charges do.
        Map<BlockPos, IBlockState> before = example.snapshot();

        example.world.func_72835_b();

        // Obsidian withstands ordinary blasts, so its loss shows the melt at work.
        assertSame(Blocks.field_150350_a, block(example, new BlockPos(0, 63, 0)), "obsidian melted");
        int melted = changed(example, before).size();
        // More than 50 changed positions means a pit, not a single melted block.
        assertTrue(melted > 50, "a pit: " + melted);
        List<EntityChemicalMeltPrimed> melts = all(example, EntityChemicalMeltPrimed.class);
        // Checked right after the one tick: the blast throws out exactly ChemicalTNTmelts charges,
        // 8 by default.
        assertEquals(ExplosionConstants.ChemicalTNTmelts, melts.size());
        example.tickUntilStill(200);
        assertTrue(all(example, EntityChemicalMeltPrimed.class).isEmpty());
        assertTrue(changed(example, before).size() > melted, "the melt charges melt on where they land");
        assertTrue(all(example, EntityItem.class).isEmpty(), "nothing drops");
    }

    @Test
    void theMeltStopsAtBedrock() {
        Example example = new Example();
        // A size 4 melt centred two blocks up, with no exploder; for x from -1 to 1 the row at y 0
        // must stay bedrock while y 1 above it is air.
        ExplosionChemicalMelt melt = new ExplosionChemicalMelt(example.world, null, 0.5D, 2.0D, 0.5D, 4.0F);
        melt.doExplosionA();
        melt.doExplosionB(true);

        for (int x = -1; x <= 1; ++x) {
            assertSame(Blocks.field_150357_h, block(example, new BlockPos(x, 0, 0)));
            assertSame(Blocks.field_150350_a, block(example, new BlockPos(x, 1, 0)));
        }
    }

    @Test
    void chemicalDynamiteMeltsWhereItLandsAndDropsNothing() {
        Example example = new Example();
        Entity dynamite = toss(example, new ItemChemicalDynamite("ChemicalDynamite"));
        Map<BlockPos, IBlockState> before = example.snapshot();
        BlockPos landed = null;
        // Ticks at most 60 times and stops on the first tick that changes any block, so landed
        // holds the position of that tick's blast.
        for (int i = 0; i < 60 && changed(example, before).isEmpty(); ++i) {
            // The blast of a tick is where the dynamite was when the tick began.
            landed = new BlockPos(dynamite.field_70165_t, Example.GROUND, dynamite.field_70161_v);
            example.world.func_72835_b();
        }

        assertSame(Blocks.field_150350_a, block(example, landed), "the ground under it melted");
        assertTrue(changed(example, before).size() > 20);
        assertTrue(all(example, EntityItem.class).isEmpty(), "nothing drops");
        // Ten more ticks show the dynamite is gone and did not blast again while lying in its own
        // pit.
        for (int i = 0; i < 10; ++i) {
            example.world.func_72835_b();
        }
        assertFalse(dynamite.func_70089_S());
        assertEquals(1, blasts(example), "it blasts once, not again on each tick it spends in the ground");
    }

    @Test
    void poweredReactionTntSetsOffAChainOfMeltsScatteredFarAround() {
        Example example = new Example();
        example.place(new ReactionTNTBlock("ReactionTNT"), CHARGE);
        example.place(Blocks.field_150451_bX, new BlockPos(1, 64, 0));
        EntityReactionTNTPrimed tnt = all(example, EntityReactionTNTPrimed.class).get(0);
        // Straight to the end of its drift: the chain starts on the next tick.
        tnt.fuse = ExplosionConstants.ReactionTNTfuse - 100;
        Map<BlockPos, IBlockState> before = example.snapshot();

        // Capped at 200 ticks so a charge that never dies ends the loop instead of hanging the
        // test.
        for (int i = 0; i < 200 && tnt.func_70089_S(); ++i) {
            example.world.func_72835_b();
        }

        assertFalse(tnt.func_70089_S());
        // 50 ticks of two blasts each give 100, plus the final one: 101.
        assertEquals(101, blasts(example), "fifty ticks of two blasts, and the last");
        // Compares squared distance with 10 × 10, so a position counts as far when it is more than
        // ten blocks from the charge.
        long far = changed(example, before).stream().filter(p -> p.func_177951_i(CHARGE) > 10 * 10).count();
        assertTrue(far > 30, "melted more than ten blocks away: " + far);
        assertTrue(all(example, EntityItem.class).isEmpty(), "nothing drops");
    }

    @Test
    void reactionDynamiteSetsOffThirteenMeltsAfterLandingAndALastOne() {
        Example example = new Example();
        // The cast requires the newest entity after the throw to be the reaction dynamite itself.
        EntityReactionDynamite dynamite = (EntityReactionDynamite) toss(example, new ItemReactionDynamite("ReactionDynamite"));
        Map<BlockPos, IBlockState> before = example.snapshot();

        for (int i = 0; i < 120 && dynamite.func_70089_S(); ++i) {
            example.world.func_72835_b();
        }

        assertFalse(dynamite.func_70089_S());
        // Thirteen melts after landing plus the last blast make 14.
        assertEquals(14, blasts(example));
        assertTrue(dynamite.field_70161_v > 0.0D && dynamite.field_70161_v < 8.0D, "it stopped where it landed, in front of the player");
        assertFalse(changed(example, before).isEmpty());
    }

    @Test
    void eruptingTntThrowsUpTwentyFourLavaBombsEachLeavingMagmaWhereItLands() {
        Example example = new Example();
        example.place(new EruptingTNTBlock("EruptingTNT"), CHARGE);
        example.useOn(CHARGE, new ItemStack(Items.field_151033_d));
        List<EntityEruptingTNTPrimed> bombs = all(example, EntityEruptingTNTPrimed.class);
        // Lighting the one block spawns all 24 lava bombs at once.
        assertEquals(24, bombs.size());
        // Skip the rumble before the first hop.
        bombs.forEach(b -> b.fuse = 482);

        for (int i = 0; i < 200 && bombs.stream().anyMatch(Entity::func_70089_S); ++i) {
            example.world.func_72835_b();
        }

        // Counted by huge particle, since blasts() would also count the rumble sound.
        assertEquals(24, hugeBlasts(example), "one blast for each bomb, on landing");
        // A fuse still above 0 shows each bomb blew on landing, not by running out.
        assertTrue(bombs.stream().allMatch(b -> b.fuse > 0), "all came down long before their fuse ran out");
        // Scans every stored block for magma; more than 20 means most of the 24 bombs left some.
        List<BlockPos> magma = example.world.blockMap().entrySet().stream().filter(e -> e.getValue().func_177230_c() == Blocks.field_189877_df).map(Map.Entry::getKey).collect(Collectors.toList());
        assertTrue(magma.size() > 20, "magma: " + magma.size());
        assertTrue(example.world.particleCounts.getOrDefault(EnumParticleTypes.FLAME, 0) > 0, "the fire burst of each blast");
    }

    @Test
    void eruptingDynamiteLandsAndThrowsUpEightLavaBombs() {
        Example example = new Example();
        Entity dynamite = toss(example, new ItemEruptingDynamite("EruptingDynamite"));
        for (int i = 0; i < 60 && dynamite.func_70089_S(); ++i) {
            example.world.func_72835_b();
        }
        List<EntityEruptingTNTPrimed> bombs = all(example, EntityEruptingTNTPrimed.class);
        assertEquals(8, bombs.size());
        // The dynamite is dead here but still keeps its last position, which the bombs must lie
        // within 2 blocks of.
        assertTrue(bombs.stream().allMatch(b -> b.func_70011_f(dynamite.field_70165_t, dynamite.field_70163_u, dynamite.field_70161_v) < 2.0D), "where it landed");
        bombs.forEach(b -> b.fuse = 482);

        for (int i = 0; i < 200 && bombs.stream().anyMatch(Entity::func_70089_S); ++i) {
            example.world.func_72835_b();
        }

        assertEquals(8, hugeBlasts(example));
        assertTrue(example.world.blockMap().values().stream().anyMatch(s -> s.func_177230_c() == Blocks.field_189877_df));
    }

    @Test
    void theParticleBlastsFillOnlyOpenPositionsAndChangeNothing() {
        Example example = new Example();
        // Recorded first, so the final check proves the particle blasts wrote no block at all.
        int changes = example.world.blockChanges;

        ExplosionParticleFire fire = new ExplosionParticleFire(example.world, null, 0.5D, 64.5D, 0.5D, 4.0F);
        fire.doExplosionA();
        fire.doExplosionB(false);
        ExplosionParticleChemical chemical = new ExplosionParticleChemical(example.world, null, 0.5D, 64.5D, 0.5D, 4.0F);
        // With isSmoking off, doExplosionB must show no particle; the second call after turning it
        // on reuses the positions doExplosionA already gathered.
        chemical.isSmoking = false;
        chemical.doExplosionA();
        chemical.doExplosionB(false);
        assertEquals(0, example.world.particleCounts.getOrDefault(EnumParticleTypes.REDSTONE, 0), "not smoking: nothing shown");
        chemical.isSmoking = true;
        chemical.doExplosionB(false);

        assertFalse(fire.affectedBlockPositions.isEmpty());
        for (Object pos : fire.affectedBlockPositions) {
            // Each position the fire blast keeps must be empty, so it shows flames only in open
            // space.
            assertTrue(example.world.func_175623_d((BlockPos) pos), "open: " + pos);
        }
        // One flame per kept position; the redstone count equals the chemical positions because
        // the non-smoking call added none.
        assertEquals(fire.affectedBlockPositions.size(), example.world.particleCounts.get(EnumParticleTypes.FLAME));
        assertEquals(chemical.affectedBlockPositions.size(), example.world.particleCounts.get(EnumParticleTypes.REDSTONE));
        assertEquals(changes, example.world.blockChanges);
    }

    @Test
    void theEruptingFuseAndTurnSurviveSavingAndLoading() {
        Example example = new Example();
        // No exploder; fuse5 is set so the load can show the flag comes back.
        EntityEruptingTNTPrimed tnt = new EntityEruptingTNTPrimed(example.world, 0.5D, 64.0D, 0.5D, null);
        tnt.fuse5 = true;
        NBTTagCompound nbt = new NBTTagCompound();
        tnt.func_70014_b(nbt);

        EntityEruptingTNTPrimed loaded = new EntityEruptingTNTPrimed(example.world);
        // Cleared before loading, so a matching fuse afterwards can only have come from the saved
        // data.
        loaded.fuse = 0;
        loaded.func_70037_a(nbt);

        // The default of 500 lies beyond a byte, so this checks the saved fuse round-trips at full
        // value.
        assertEquals(ExplosionConstants.EruptingTNTfuse, loaded.fuse);
        assertTrue(loaded.fuse5);
    }

    @Test
    void reactionTntKeepsItsFuseThroughSavingAndLoading() {
        Example example = new Example();
        example.place(new ReactionTNTBlock("ReactionTNT"), CHARGE);
        // The block beside the charge primes it as soon as it is placed, so the entity exists with
        // its full fuse.
        example.place(Blocks.field_150451_bX, new BlockPos(1, 64, 0));
        NBTTagCompound nbt = new NBTTagCompound();
        all(example, EntityReactionTNTPrimed.class).get(0).func_70014_b(nbt);

        EntityReactionTNTPrimed loaded = new EntityReactionTNTPrimed(example.world);
        loaded.func_70037_a(nbt);

        // Saved right after priming, so the loaded fuse must still equal ReactionTNTfuse, 250 by
        // default.
        assertEquals(ExplosionConstants.ReactionTNTfuse, loaded.fuse);
    }

    @Test
    void reactionTntScattersItsBlastsWithinThirtyBlocksOfItInHeightToo() {
        Example example = new Example();
        List<Double> heights = new ArrayList<>();
        // Records each blast's height relative to the charge's own height, then still calls the
        // parent method so the blasts go on as usual.
        EntityReactionTNTPrimed tnt = new EntityReactionTNTPrimed(example.world, 0.5D, 64.0D, 0.5D, null) {
            @Override
            public ExplosionReactionTNT createExplosion(Entity entity, double x, double y, double z, float size, boolean smoking) {
                heights.add(y - this.field_70163_u);
                return super.createExplosion(entity, x, y, z, size, smoking);
            }
        };
        // Spawned straight into the world, bypassing the block, so the subclass is the entity that
        // ticks.
        example.world.func_72838_d(tnt);
        tnt.fuse = ExplosionConstants.ReactionTNTfuse - 100;

        for (int i = 0; i < 200 && tnt.func_70089_S(); ++i) {
            example.world.func_72835_b();
        }

        // Same 101 blasts as the powered reaction test, each seen by the override.
        assertEquals(101, heights.size());
        // Every blast falls within 30 blocks above or below the charge.
        assertTrue(heights.stream().allMatch(h -> Math.abs(h) <= 30.0D), "heights: " + heights);
    }
}
