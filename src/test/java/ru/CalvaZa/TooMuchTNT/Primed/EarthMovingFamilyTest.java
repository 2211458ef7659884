/*
 * Tests the earth-moving TNT blocks and thrown dynamites in the flat world of Example, whose top
 * layer is at y 63. Block tests place a block at (0, 64, 0), light it by flint and steel, a fire
 * charge, a burning arrow or redstone power, find the one primed entity, stop its sideways drift
 * and usually set its fuse to 0, so the next tick gives the blast; exact block positions are then
 * checked. Dynamite tests set the player's pitch, throw the item and tick until the entity is
 * gone. One test drives ExplosionFloatingTNT directly, another sends a fuse through NBT.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionFloatingTNT;
import ru.CalvaZa.TooMuchTNT.blocks.DiggingTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.DrillingTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.FloatingTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.GravityTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.OceanTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.VaporizeTNTBlock;
import ru.CalvaZa.TooMuchTNT.items.ItemDiggingDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemFloatingDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemOceanDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemVaporizeDynamite;

/** The earth-moving TNTs: each block set off in the flat world, each dynamite thrown. */
class EarthMovingFamilyTest {
    /**
     * The TNT rests on the ground's top layer at y 63, which the tests check block by block.
     */
    private static final BlockPos TNT = new BlockPos(0, 64, 0);
    private final ItemStack flintAndSteel = new ItemStack(Items.field_151033_d);

    private final Example example = new Example();

    private Block at(int x, int y, int z) {
        return example.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    /** The one live entity of the kind; its fuse is then set by the test. */
    private <T extends Entity> T only(Class<T> type) {
        // Fails when a second entity of the type turns up or none does; tests rely on exactly one,
        // so setting its fuse affects the only charge.
        T found = null;
        for (Entity entity : example.world.field_72996_f) {
            if (type.isInstance(entity)) {
                assertEquals(null, found, "more than one " + type.getSimpleName());
                found = type.cast(entity);
            }
        }
        assertTrue(found != null, "no " + type.getSimpleName());
        return found;
    }

    private int count(Class<?> type) {
        // Used to assert a dynamite has gone, or that no item entity dropped.
        return (int) example.world.field_72996_f.stream().filter(type::isInstance).count();
    }

    private void ticks(int n) {
        for (int i = 0; i < n; ++i) {
            example.world.func_72835_b();
        }
    }

    @Test
    void diggingTntBoresAShaftFarDeeperThanItIsWide() {
        example.place(new DiggingTNTBlock("DiggingTNT"), TNT);
        assertTrue(example.useOn(TNT, flintAndSteel));
        EntityDiggingTNTPrimed tnt = only(EntityDiggingTNTPrimed.class);
        // Zeroing motion in x and z keeps the charge over the origin, where the shaft is checked;
        // with fuse 0 one tick gives the blast.
        tnt.field_70159_w = tnt.field_70179_y = 0.0D;
        tnt.fuse = 0;

        example.world.func_72835_b();

        // y 63 down to 58 under the TNT must be hollow while the top layer keeps its grass at x 6,
        // x -5 and z 6, so the hole is at most ten blocks across in x yet at least six deep.
        for (int y = 63; y >= 58; --y) {
            assertSame(Blocks.field_150350_a, at(0, y, 0), "shaft at y " + y);
        }
        assertSame(Blocks.field_150349_c, at(6, 63, 0));
        assertSame(Blocks.field_150349_c, at(-5, 63, 0));
        assertSame(Blocks.field_150349_c, at(0, 63, 6));
    }

    @Test
    void drillingTntDrillsDownToBedrockWithWaterAtTheFoot() {
        example.place(new DrillingTNTBlock("DrillingTNT"), TNT);
        assertTrue(example.useOn(TNT, new ItemStack(Items.field_151059_bz)));
        EntityDrillingTNTPrimed tnt = only(EntityDrillingTNTPrimed.class);
        tnt.field_70159_w = tnt.field_70179_y = 0.0D;
        tnt.fuse = 0;

        example.world.func_72835_b();

        // From y 63 down to 7 every block must fail the solidity check of its material; below that
        // y 6 must hold water and y 0 the bottom block.
        for (int y = 63; y >= 7; --y) {
            assertFalse(example.world.func_180495_p(new BlockPos(0, y, 0)).func_185904_a().func_76220_a(), "shaft at y " + y);
        }
        assertSame(Blocks.field_150355_j, at(0, 6, 0));
        assertSame(Blocks.field_150357_h, at(0, 0, 0));
        // Eight blocks out at y 34 the ground block is untouched, so the drill stays narrow.
        assertSame(Blocks.field_150348_b, at(8, 34, 0));
    }

    @Test
    void oceanTntLeavesALakeLevelWithTheGround() {
        example.place(new OceanTNTBlock("OceanTNT"), TNT);
        assertTrue(example.useOn(TNT, flintAndSteel));
        only(EntityOceanTNTPrimed.class).fuse = 0;

        example.world.func_72835_b();

        // Water must fill the crater at y 63 and 61, and every water block anywhere must be at or
        // under y 63, the ground's top, so nothing stands above the surrounding ground.
        assertSame(Blocks.field_150355_j, at(0, 63, 0));
        assertSame(Blocks.field_150355_j, at(0, 61, 0));
        int water = 0;
        for (Map.Entry<BlockPos, IBlockState> e : example.world.blockMap().entrySet()) {
            if (e.getValue().func_177230_c() == Blocks.field_150355_j) {
                ++water;
                assertTrue(e.getKey().func_177956_o() <= 63, "water above the ground at " + e.getKey());
            }
        }
        // More than 50 water blocks rule out a mere puddle.
        assertTrue(water > 50, water + " water blocks");
    }

    @Test
    void vaporizeTntSetOffByABurningArrowBoilsAwayLiquidsAndDropsNothing() {
        example.place(new VaporizeTNTBlock("VaporizeTNT"), TNT);
        // Two liquids are put into the top layer, three blocks away in x and in z, for the blast
        // to remove.
        example.place(Blocks.field_150355_j, new BlockPos(3, 63, 0));
        example.place(Blocks.field_150353_l, new BlockPos(0, 63, -3));
        // The burning arrow starts at y 66 over the block, falling 1.5 per tick, so one tick lands
        // it and leaves exactly one primed charge.
        EntityArrow arrow = new EntityArrow(example.world, example.player);
        arrow.func_70107_b(0.5D, 66.0D, 0.5D);
        arrow.func_70016_h(0.0D, -1.5D, 0.0D);
        arrow.func_70015_d(5);
        example.world.func_72838_d(arrow);
        example.world.func_72835_b();
        only(EntityVaporizeTNTPrimed.class).fuse = 0;

        example.world.func_72835_b();

        // Both liquid spots and the ground at y 61 end as air, and not one item entity exists.
        assertSame(Blocks.field_150350_a, at(3, 63, 0));
        assertSame(Blocks.field_150350_a, at(0, 63, -3));
        assertSame(Blocks.field_150350_a, at(0, 61, 0));
        assertEquals(0, count(EntityItem.class));
    }

    @Test
    void floatingTntRisesThenLiftsTheGroundItCatches() {
        example.place(new FloatingTNTBlock("FloatingTNT"), TNT);
        assertTrue(example.useOn(TNT, flintAndSteel));
        EntityFloatingTNTPrimed tnt = only(EntityFloatingTNTPrimed.class);
        // The fuse is left to run, since the rise happens during FloatingTNTfuse; one extra tick
        // lets the blast happen.
        tnt.field_70159_w = tnt.field_70179_y = 0.0D;

        ticks(ExplosionConstants.FloatingTNTfuse + 1);

        assertFalse(tnt.func_70089_S());
        // The grass at (0, 63, 0) is gone and grass stands lift blocks higher at the same x and z,
        // while y 60 keeps its block and nothing drops.
        int lift = ExplosionConstants.FloatingTNTheight;
        assertSame(Blocks.field_150350_a, at(0, 63, 0));
        assertSame(Blocks.field_150349_c, at(0, 63 + lift, 0));
        assertSame(Blocks.field_150346_d, at(0, 60, 0));
        assertEquals(0, count(EntityItem.class));
    }

    @Test
    void aFloatingBlockWhoseSpotAboveIsTakenStaysWhereItIs() {
        // The spot lift blocks above (0, 63, 0) is taken in advance.
        int lift = ExplosionConstants.FloatingTNTheight;
        example.place(Blocks.field_150348_b, new BlockPos(0, 63 + lift, 0));
        ExplosionFloatingTNT blast = new ExplosionFloatingTNT(example.world, null, 0.5D, 64.0D, 0.5D, 3.0F);

        // Running both phases by hand: doExplosionA collects the positions and doExplosionB(true)
        // moves them.
        blast.doExplosionA();
        blast.doExplosionB(true);

        // The origin's grass is affected yet stays put because its target is taken, while the
        // neighbour at x 1 moves up and leaves air.
        assertTrue(blast.affectedBlockPositions.contains(new BlockPos(0, 63, 0)));
        assertSame(Blocks.field_150349_c, at(0, 63, 0));
        assertSame(Blocks.field_150348_b, at(0, 63 + lift, 0));
        assertSame(Blocks.field_150349_c, at(1, 63 + lift, 0));
        assertSame(Blocks.field_150350_a, at(1, 63, 0));
    }

    @Test
    void gravityTntSetOffByPowerPullsInWithoutBreakingThenBlows() {
        example.place(new GravityTNTBlock("GravityTNT"), TNT);
        // Placing the powering block beside the TNT sets it off at once, so only finds its charge
        // without any item use.
        example.place(Blocks.field_150451_bX, new BlockPos(1, 64, 0));
        EntityGravityTNTPrimed tnt = only(EntityGravityTNTPrimed.class);
        tnt.field_70159_w = tnt.field_70179_y = 0.0D;
        // The pulls begin 100 ticks into the fuse; start there.
        tnt.fuse = ExplosionConstants.GravityTNTfuse - 100;
        // A pig five blocks away in z at ground level: after one tick its z motion must point back
        // toward the TNT (below -0.1), while the ground under the TNT is still whole.
        EntityPig pig = new EntityPig(example.world);
        pig.func_70012_b(0.5D, 64.0D, 5.5D, 0.0F, 0.0F);
        example.world.func_72838_d(pig);

        example.world.func_72835_b();

        assertTrue(pig.field_70179_y < -0.1D, "pulled towards the TNT: " + pig.field_70179_y);
        assertSame(Blocks.field_150349_c, at(0, 63, 0));

        // The remaining GravityTNTfuse - 100 ticks burn the fuse out; then the TNT is dead and y
        // 63 and 62 under it are hollow.
        ticks(ExplosionConstants.GravityTNTfuse - 100);

        assertFalse(tnt.func_70089_S());
        assertSame(Blocks.field_150350_a, at(0, 63, 0));
        assertSame(Blocks.field_150350_a, at(0, 62, 0));
    }

    @Test
    void thrownDiggingDynamiteDigsATunnelAlongItsFlight() {
        example.player.field_70125_A = 30.0F;
        example.throwItem(new ItemDiggingDynamite("DiggingDynamite"));

        // DiggingDynamitefuse + 2 ticks let the thrown dynamite burn out and blow.
        ticks(ExplosionConstants.DiggingDynamitefuse + 2);

        assertEquals(0, count(EntityDiggingDynamite.class));
        // The flight line from the eyes (y 65.5, z 8.5) runs north 30 degrees down: y 53 lies some
        // 22 blocks out, far beyond the reach of any one blast at the ground.
        assertSame(Blocks.field_150350_a, at(0, 53, -13));
        // (0, 48, -22), further along the line, must be hollow too, while (0, 48, 0) below the
        // player and (8, 53, -13) to the side keep their block, so the hollow follows the line.
        assertSame(Blocks.field_150350_a, at(0, 48, -22));
        assertSame(Blocks.field_150348_b, at(0, 48, 0));
        assertSame(Blocks.field_150348_b, at(8, 53, -13));
    }

    @Test
    void thrownOceanDynamiteFloodsWhereItLandsUpToItsLevel() {
        example.player.field_70125_A = 45.0F;
        example.throwItem(new ItemOceanDynamite("OceanDynamite"));
        EntityOceanDynamite dynamite = only(EntityOceanDynamite.class);
        // x, y, z keep the position from the start of each tick; when the loop ends because the
        // dynamite died, they hold the spot it blew from.
        double x, y, z;
        do {
            // It blows from where it was at the start of the tick it hits something.
            x = dynamite.field_70165_t;
            y = dynamite.field_70163_u;
            z = dynamite.field_70161_v;
            example.world.func_72835_b();
        } while (dynamite.func_70089_S());

        int water = 0;
        int sunk = 0;
        for (Map.Entry<BlockPos, IBlockState> e : example.world.blockMap().entrySet()) {
            if (e.getValue().func_177230_c() == Blocks.field_150355_j) {
                BlockPos pos = e.getKey();
                ++water;
                // sunk counts water at y 62 or lower, below the top layer.
                sunk += pos.func_177956_o() <= 62 ? 1 : 0;
                // Each water block's top face must be at or below the blast y, and its centre
                // within 10 blocks of the blast in x and in z.
                assertTrue(pos.func_177956_o() + 1 <= y && Math.abs(pos.func_177958_n() + 0.5D - x) < 10.0D && Math.abs(pos.func_177952_p() + 0.5D - z) < 10.0D, "water at " + pos + " from " + x + " " + y + " " + z);
            }
        }
        assertTrue(water > 10 && sunk > 0, water + " water blocks, " + sunk + " below the top layer");
    }

    @Test
    void thrownVaporizeDynamiteBlastsACraterAndDropsNothing() {
        example.player.field_70125_A = 45.0F;
        example.throwItem(new ItemVaporizeDynamite("VaporizeDynamite"));

        // At pitch 45, five ticks are enough for the dynamite to land and blow.
        ticks(5);

        assertEquals(0, count(EntityVaporizeDynamite.class));
        // The test takes the top layer as 49 by 49, 2401 blocks; stored blocks left at y 63 are
        // counted, and more than 10 must be missing.
        long left = example.world.blockMap().keySet().stream().filter(p -> p.func_177956_o() == 63).count();
        assertTrue(49 * 49 - left > 10, (49 * 49 - left) + " grass blocks gone");
        assertEquals(0, count(EntityItem.class));
    }

    @Test
    void thrownFloatingDynamiteLiftsTheGroundWhereItLands() {
        example.player.field_70125_A = 60.0F;
        example.throwItem(new ItemFloatingDynamite("FloatingDynamite"));

        ticks(5);

        assertEquals(0, count(EntityFloatingDynamite.class));
        int lifted = 0;
        for (Map.Entry<BlockPos, IBlockState> e : example.world.blockMap().entrySet()) {
            // Every block at 63 + FloatingTNTheight must be grass with air FloatingTNTheight below
            // it, a lifted top block; more than five such are required.
            if (e.getKey().func_177956_o() == 63 + ExplosionConstants.FloatingTNTheight) {
                assertSame(Blocks.field_150349_c, e.getValue().func_177230_c());
                assertSame(Blocks.field_150350_a, example.world.func_180495_p(e.getKey().func_177982_a(0, -ExplosionConstants.FloatingTNTheight, 0)).func_177230_c());
                ++lifted;
            }
        }
        assertTrue(lifted > 5, lifted + " grass blocks lifted");
        assertEquals(0, count(EntityItem.class));
    }

    @Test
    void gravityTntKeepsAFuseAboveAByteThroughSavingAndLoading() {
        // 150 is more than a signed byte holds (127), so a fuse saved as a byte could not come
        // back as 150.
        EntityGravityTNTPrimed tnt = new EntityGravityTNTPrimed(example.world, 0.5D, 64.0D, 0.5D, null);
        tnt.fuse = 150;
        NBTTagCompound nbt = new NBTTagCompound();
        tnt.func_70014_b(nbt);

        EntityGravityTNTPrimed loaded = new EntityGravityTNTPrimed(example.world);
        loaded.func_70037_a(nbt);

        assertEquals(150, loaded.fuse);
    }
}
