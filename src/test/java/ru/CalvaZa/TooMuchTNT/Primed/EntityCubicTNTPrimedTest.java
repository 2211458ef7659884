/*
 * Checks two things about the cubic primed charge in the example world. When its fuse runs out, it
 * empties every position from -2 to 2 on x and z in the two ground layers, drops items, and sets
 * off a family TNT block caught inside. Its fuse count also survives being written to NBT and read
 * back.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import ru.CalvaZa.TooMuchTNT.blocks.FlatTNTBlock;

class EntityCubicTNTPrimedTest {
    @Test
    void whenItsFuseRunsOutItClearsTheFiveBlockCubeAroundIt() {
        Example example = new Example();
        // Centred on block (0, 64, 0), so the cube's columns run from -2 to 2 on both x and z.
        EntityCubicTNTPrimed tnt = new EntityCubicTNTPrimed(example.world, 0.5D, 64.0D, 0.5D, example.player);
        example.world.func_72838_d(tnt);
        // With a fuse of 1, the first tick is not enough, as the assertion after it shows; the
        // second tick sets it off.
        tnt.fuse = 1;
        // Placed at (1, 62, 1), inside the cube, so the blast must turn it into a primed charge
        // rather than only break it.
        example.place(new FlatTNTBlock("FlatTNT"), new BlockPos(1, 62, 1));

        example.world.func_72835_b();
        assertFalse(example.world.func_175623_d(new BlockPos(0, 63, 0)), "still burning after one tick");
        example.world.func_72835_b();

        // Once it has blown, the charge must be gone from the world's entity list.
        assertFalse(example.world.field_72996_f.contains(tnt));
        for (int x = -2; x <= 2; ++x) {
            for (int z = -2; z <= 2; ++z) {
                // Only layers 62 and 63 are checked, because those are the ground this charge
                // reaches; layer 61 under the centre must survive, as checked below.
                for (int y = 62; y <= 63; ++y) {
                    assertSame(Blocks.field_150350_a, example.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), "at " + x + ", " + y + ", " + z);
                }
            }
        }
        assertSame(Blocks.field_150346_d, example.world.func_180495_p(new BlockPos(0, 61, 0)).func_177230_c());
        // (3, 63, 0) and (-2, 63, -3) each lie one step outside the cube on a single axis, so both
        // keep their ground block.
        assertSame(Blocks.field_150349_c, example.world.func_180495_p(new BlockPos(3, 63, 0)).func_177230_c());
        assertSame(Blocks.field_150349_c, example.world.func_180495_p(new BlockPos(-2, 63, -3)).func_177230_c());
        assertTrue(example.world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem), "blown blocks drop");
        assertTrue(example.world.field_72996_f.stream().anyMatch(e -> e instanceof EntityFlatTNTPrimed), "a TNT block in the cube goes off");
    }

    @Test
    void theFuseSurvivesSavingAndLoading() {
        Example example = new Example();
        EntityCubicTNTPrimed tnt = new EntityCubicTNTPrimed(example.world, 0.5D, 64.0D, 0.5D, null);
        tnt.fuse = 37;
        NBTTagCompound nbt = new NBTTagCompound();
        tnt.func_70014_b(nbt);

        // This charge is built from the world alone, so its fuse can only equal 37 if it was read
        // from the tag.
        EntityCubicTNTPrimed loaded = new EntityCubicTNTPrimed(example.world);
        loaded.func_70037_a(nbt);

        assertEquals(37, loaded.fuse);
    }
}
