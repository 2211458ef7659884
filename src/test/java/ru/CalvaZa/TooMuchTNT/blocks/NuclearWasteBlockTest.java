/*
 * Tests NuclearWasteBlock in fresh Example worlds: what it does to an entity inside it, where it
 * may be placed, that it goes when the block beneath goes, and how nearby block light decides
 * whether func_180650_b removes it. Tests either call the block's methods directly or step the
 * world once, then read the result back from the world.
 */
package ru.CalvaZa.TooMuchTNT.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.block.Block;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.util.math.BlockPos;

class NuclearWasteBlockTest {
    private final NuclearWasteBlock waste = new NuclearWasteBlock("NuclearWaste");

    @Test
    void whatStandsInItIsHurtAndPoisoned() {
        Example example = new Example();
        EntityPig pig = new EntityPig(example.world);
        pig.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        example.world.func_72838_d(pig);
        example.place(waste, new BlockPos(0, 64, 0));

        example.world.func_72835_b();

        assertEquals(19.0F, pig.func_110143_aJ());
        assertTrue(pig.func_70644_a(MobEffects.field_76436_u));
        // The effect's func_76459_b value is pinned at 150 after the one step.
        assertEquals(150, pig.func_70660_b(MobEffects.field_76436_u).func_76459_b());
    }

    @Test
    void itNeedsSolidGroundOrLeavesButNotIce() {
        Example example = new Example();
        BlockPos pos = new BlockPos(0, 64, 0);
        assertTrue(waste.func_176196_c(example.world, pos), "on grass");
        // Each block placed at y 63 replaces the one before it, and each must make func_176196_c
        // false.
        for (Block ground : new Block[] {Blocks.field_150432_aD, Blocks.field_150403_cj, Blocks.field_150359_w}) {
            example.place(ground, new BlockPos(0, 63, 0));
            assertFalse(waste.func_176196_c(example.world, pos), "on " + ground);
        }
        // What the message calls leaves must pass after the three that failed.
        example.place(Blocks.field_150362_t, new BlockPos(0, 63, 0));
        assertTrue(waste.func_176196_c(example.world, pos), "on leaves");
    }

    @Test
    void itGoesWhenTheGroundUnderItGoes() {
        Example example = new Example();
        BlockPos pos = example.place(waste, new BlockPos(0, 64, 0));

        example.world.func_175698_g(new BlockPos(0, 63, 0));

        // The waste must be gone straight after the block under it is cleared, with no world step
        // between.
        assertTrue(example.world.func_175623_d(pos));
    }

    @Test
    void itMeltsInBrightBlockLightOnly() {
        Example example = new Example();
        // Dim waste is three blocks from Blocks.field_150478_aa, and bright waste one block from
        // Blocks.field_150426_aN.
        BlockPos dim = example.place(waste, new BlockPos(-6, 64, 0));
        example.place(Blocks.field_150478_aa, new BlockPos(-9, 64, 0));
        BlockPos bright = example.place(waste, new BlockPos(6, 64, 0));
        example.place(Blocks.field_150426_aN, new BlockPos(7, 64, 0));

        // Called directly, each with its own Random, so the result does not wait on a random tick.
        waste.func_180650_b(example.world, dim, example.world.func_180495_p(dim), new Random());
        waste.func_180650_b(example.world, bright, example.world.func_180495_p(bright), new Random());

        assertSame(waste, example.world.func_180495_p(dim).func_177230_c());
        assertTrue(example.world.func_175623_d(bright));
    }
}
