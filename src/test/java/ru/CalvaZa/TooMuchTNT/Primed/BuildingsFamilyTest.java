/*
 * Tests that each house TNT, lit with flint and steel at the origin in the flat world, leaves at
 * least one whole house of its own wall block with its own furnishings. setOff places and lights
 * the block and ticks until the world settles; wholeHouse then scans every stored block for a
 * suitable door and checks a fixed pattern of offsets around it, returning the house centre that
 * the tests measure their furnishing checks from. A last test sends the wood house charge's fuse
 * through an NBT write and read.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.blocks.BrickHouseTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.HouseTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.WoodHouseTNTBlock;

/**
 * The house TNTs: each, set off in the flat world, builds houses around its blast.
 * Houses overlap and the later ones cut into the earlier, but the last one built stands whole, so
 * each test looks for a whole house behind one of the doors.
 */
class BuildingsFamilyTest {
    /**
     * The six door blocks a house may be built with; wholeHouse accepts a door of any of them.
     */
    private static final List<Block> DOORS = Arrays.asList(Blocks.field_180413_ao, Blocks.field_180414_ap, Blocks.field_180412_aq, Blocks.field_180411_ar, Blocks.field_180410_as, Blocks.field_180409_at);

    /** Sets the block off with flint and steel and ticks until its fuse has burnt and all is still. */
    private static void setOff(Example example, Block block) {
        // useOn must report the flint and steel as used on the block, or the test fails before any
        // ticking.
        BlockPos pos = example.place(block, new BlockPos(0, 64, 0));
        assertTrue(example.useOn(pos, new ItemStack(Items.field_151033_d)));
        example.tickUntilStill(200);
    }

    private static Block at(World world, int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    /**
     * The centre of a whole house built of wall whose door stands in its front wall, or null when
     * there is none: door and walls, floor, stepped roof and ridge, glass in both gables, an open
     * room and a crafting table inside.
     */
    private static BlockPos wholeHouse(World world, Block wall) {
        // Every stored block is tried as a door and the first house passing all checks is
        // returned, so when several are whole the iteration order of blockMap decides which one
        // the tests measure from.
        for (Map.Entry<BlockPos, IBlockState> e : world.blockMap().entrySet()) {
            Block door = e.getValue().func_177230_c();
            // Only a door block whose metadata is 1 is a candidate; any other block, or a door
            // with other metadata, is skipped.
            if (!DOORS.contains(door) || door.func_176201_c(e.getValue()) != 1) {
                continue;
            }
            // The centre is derived from the door: one more in x, three more in z, same y, so a
            // door at (4, 64, -2) gives a centre of (5, 64, 1).
            int x = e.getKey().func_177958_n() + 1;
            int y = e.getKey().func_177956_o();
            int z = e.getKey().func_177952_p() + 3;
            // The block above the door, reached from the centre as (x - 1, y + 1, z - 3), must be
            // the same door with metadata 10.
            IBlockState upper = world.func_180495_p(new BlockPos(x - 1, y + 1, z - 3));
            // Each check is an offset from the centre: wall at the front (z - 3), side (x + 4),
            // back (z + 3), floor (y - 1) and up the roof to the ridge at y + 5; glass in both
            // gables at x - 3 and x + 4; open air at two inner spots; the crafting table at (x -
            // 2, y, z + 2). The && chain stops at the first failing check.
            boolean whole = upper.func_177230_c() == door && door.func_176201_c(upper) == 10
                    && at(world, x, y, z - 3) == wall && at(world, x + 4, y + 1, z - 3) == wall && at(world, x, y + 2, z + 3) == wall
                    && at(world, x, y - 1, z) == wall && at(world, x - 3, y - 1, z + 3) == wall
                    && at(world, x, y + 3, z - 2) == wall && at(world, x, y + 4, z + 1) == wall && at(world, x, y + 5, z) == wall
                    && at(world, x - 3, y + 1, z) == Blocks.field_150359_w && at(world, x + 4, y + 2, z - 1) == Blocks.field_150359_w
                    && at(world, x, y + 1, z) == Blocks.field_150350_a && at(world, x + 2, y + 2, z + 1) == Blocks.field_150350_a
                    && at(world, x - 2, y, z + 2) == Blocks.field_150462_ai;
            if (whole) {
                return new BlockPos(x, y, z);
            }
        }
        // No door passes every check; each test turns this into a failed assertNotNull with its
        // own message.
        return null;
    }

    /**
     * The two torch spots, (x - 2, y + 1, z + 2) and (x + 3, y + 1, z - 2), lie inside the room,
     * at opposite corners.
     */
    @Test
    void houseTNTBuildsACobblestoneHouseWithTorchesInside() {
        Example example = new Example();
        setOff(example, new HouseTNTBlock("HouseTNT"));

        BlockPos house = wholeHouse(example.world, Blocks.field_150347_e);
        assertNotNull(house, "no whole cobblestone house stands");
        World world = example.world;
        int x = house.func_177958_n(), y = house.func_177956_o(), z = house.func_177952_p();
        assertSame(Blocks.field_150478_aa, at(world, x - 2, y + 1, z + 2));
        assertSame(Blocks.field_150478_aa, at(world, x + 3, y + 1, z - 2));
    }

    /**
     * Beyond the shared shape, the plank house needs one block at (x - 1, y, z + 2) and a
     * two-block piece at x + 2 and x + 3, z - 2, the same spot the brick house checks.
     */
    @Test
    void woodHouseTNTBuildsAFurnishedPlankHouse() {
        Example example = new Example();
        setOff(example, new WoodHouseTNTBlock("WoodHouseTNT"));

        BlockPos house = wholeHouse(example.world, Blocks.field_150344_f);
        assertNotNull(house, "no whole plank house stands");
        World world = example.world;
        int x = house.func_177958_n(), y = house.func_177956_o(), z = house.func_177952_p();
        assertSame(Blocks.field_150460_al, at(world, x - 1, y, z + 2));
        assertSame(Blocks.field_150324_C, at(world, x + 2, y, z - 2));
        assertSame(Blocks.field_150324_C, at(world, x + 3, y, z - 2));
    }

    /**
     * Four furnishing checks, all from the centre: one under the ridge at y + 4, one on the floor
     * at the centre, one two blocks in z, and the two-block spot shared with the plank house.
     */
    @Test
    void brickHouseTNTBuildsABrickHouseLitAndCarpeted() {
        Example example = new Example();
        setOff(example, new BrickHouseTNTBlock("BrickHouseTNT"));

        BlockPos house = wholeHouse(example.world, Blocks.field_150336_V);
        assertNotNull(house, "no whole brick house stands");
        World world = example.world;
        int x = house.func_177958_n(), y = house.func_177956_o(), z = house.func_177952_p();
        assertSame(Blocks.field_150426_aN, at(world, x, y + 4, z));
        assertSame(Blocks.field_150404_cg, at(world, x, y, z));
        assertSame(Blocks.field_150486_ae, at(world, x, y, z + 2));
        assertSame(Blocks.field_150324_C, at(world, x + 2, y, z - 2));
    }

    /**
     * The fuse of 37 is written into the compound by func_70014_b and read into a fresh entity by
     * func_70037_a; it must come back unchanged.
     */
    @Test
    void theWoodHouseFuseSurvivesSavingAndLoading() {
        Example example = new Example();
        EntityWoodHouseTNTPrimed tnt = new EntityWoodHouseTNTPrimed(example.world, 0.5D, 64.0D, 0.5D, null);
        tnt.fuse = 37;
        NBTTagCompound nbt = new NBTTagCompound();
        tnt.func_70014_b(nbt);

        EntityWoodHouseTNTPrimed loaded = new EntityWoodHouseTNTPrimed(example.world);
        loaded.func_70037_a(nbt);

        assertEquals(37, loaded.fuse);
    }
}
