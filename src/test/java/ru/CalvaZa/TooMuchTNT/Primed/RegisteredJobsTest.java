/*
 * Drives the mod's primed TNT, dynamite and uranium ore through a world built by Example, after
 * loadMod has run once for the class so the RegisterBlocks and RegisterItems fields are set. Each
 * test places a block or throws an item, lights or triggers it, and moves the world on with
 * func_72835_b or tickUntilStill. It then reads the outcome through two helpers: entities filters
 * the world's entity list by class, and at fetches the block at a position. Under JUnit's default
 * per-method lifecycle, each test gets its own example and world.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;
import ru.CalvaZa.TooMuchTNT.Register.RegisterItems;

/**
 * The jobs that read the registries: each runs from the block or item the mod's start built.
 */
class RegisteredJobsTest {
    private final Example example = new Example();
    private final BlockPos pos = new BlockPos(0, 64, 0);

    @BeforeAll
    static void loadTheMod() throws Exception {
        Example.loadMod(Side.CLIENT);
    }

    private <T extends Entity> List<T> entities(Class<T> kind) {
        // isInstance keeps subclasses too, so asking for EntityLiving counts every living mob, the
        // pigs included.
        return example.world.field_72996_f.stream().filter(kind::isInstance).map(kind::cast).collect(Collectors.toList());
    }

    private Block at(int x, int y, int z) {
        return example.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    @Test
    void animalTNTSpawnsTwoOfEachAnimalLeavesTheGroundAndSetsOffItsNeighbour() {
        example.place(RegisterBlocks.AnimalTNTBlock, pos);
        example.place(RegisterBlocks.AnimalTNTBlock, new BlockPos(2, 64, 0));
        example.useOn(pos, new ItemStack(Items.field_151033_d));
        // A fuse of 0 lets the single world step below set the charge off.
        entities(EntityAnimalTNTPrimed.class).get(0).fuse = 0;

        example.world.func_72835_b();

        // Forty living entities, two of them pigs: at two per kind that is twenty kinds.
        assertEquals(40, entities(EntityLiving.class).size());
        assertEquals(2, entities(EntityPig.class).size());
        assertSame(Blocks.field_150349_c, at(0, 63, 0));
        assertTrue(example.world.func_175623_d(new BlockPos(2, 64, 0)));
        // The neighbour at x 2 is air and exactly one primed entity remains, the one the blast
        // lit; the first charge no longer counts.
        assertEquals(1, entities(EntityAnimalTNTPrimed.class).size(), "the neighbour, lit by the blast");
    }

    @Test
    void floatingIslandTNTCopiesTheGroundUpIntoTheSky() {
        example.place(RegisterBlocks.FloatingIslandTNTBlock, pos);
        example.useOn(pos, new ItemStack(Items.field_151033_d));

        example.tickUntilStill(300);

        assertSame(Blocks.field_150349_c, at(0, 63, 0), "the ground stays");
        // Ground is copied 21 blocks up: grass at y 63 reappears at 84. Stone at 75, with air at
        // 74 and 85, bounds the island at ten layers, 75 to 84, copied from 54 to 63.
        assertSame(Blocks.field_150349_c, at(0, 84, 0), "the layer under the charge, 20 above the charge");
        assertSame(Blocks.field_150346_d, at(0, 81, 0));
        assertSame(Blocks.field_150348_b, at(0, 75, 0), "ten layers deep");
        assertTrue(example.world.func_175623_d(new BlockPos(0, 74, 0)));
        assertTrue(example.world.func_175623_d(new BlockPos(0, 85, 0)));
    }

    @Test
    void floatingIslandDynamiteRaisesAnIslandWhereItLands() {
        example.player.field_70125_A = 45.0F;
        example.throwItem(RegisterItems.ItemFloatingIslandDynamite);

        example.tickUntilStill(300);

        // Counts every stored position above y 70 that holds grass, so the check passes wherever
        // the dynamite came down.
        long island = example.world.blockMap().keySet().stream().filter(p -> p.func_177956_o() > 70 && example.world.func_180495_p(p).func_177230_c() == Blocks.field_150349_c).count();
        assertTrue(island > 10, "grass floating over the landing point: " + island);
    }

    @Test
    void chicxulubFallsFromTheSkyAndLeavesAMeteoriteCrater() {
        example.place(RegisterBlocks.ChicxulubBlock, pos);
        example.useOn(pos, new ItemStack(Items.field_151033_d));
        List<EntityChicxulubPrimed> impactor = entities(EntityChicxulubPrimed.class);
        assertEquals(1, impactor.size());
        assertTrue(impactor.get(0).field_70163_u > 120.0D);

        // At most 40 calls, ending early once no EntityChicxulubPrimed is left in the world.
        for (int i = 0; i < 40 && entities(EntityChicxulubPrimed.class).size() > 0; ++i) {
            example.world.func_72835_b();
        }

        assertTrue(example.world.func_175623_d(new BlockPos(0, 60, 0)), "the crater");
        assertTrue(example.world.blockMap().values().stream().anyMatch(s -> s.func_177230_c() == RegisterBlocks.MeteoriteBlock), "meteorite in the crater");
        assertTrue(example.world.playedSounds.contains(ru.CalvaZa.TooMuchTNT.TooMuchTNT.IMPACT));
    }

    @Test
    void minedUraniumOreEitherGoesOffOrDropsUranium() {
        boolean wentOff = false;
        boolean dropped = false;
        // Mining is random, so up to 64 fresh worlds are tried until both outcomes have been seen.
        for (int i = 0; i < 64 && !(wentOff && dropped); ++i) {
            Example world = new Example();
            world.mine(world.place(RegisterBlocks.UraniumOreBlock, pos));
            List<Entity> all = world.world.field_72996_f;
            boolean primed = all.stream().anyMatch(e -> e instanceof EntityUraniumPrimed);
            List<EntityItem> items = all.stream().filter(e -> e instanceof EntityItem).map(e -> (EntityItem) e).collect(Collectors.toList());
            // An exclusive or: primed with no items gives true != false and passes, while both or
            // neither fails.
            assertTrue(primed != !items.isEmpty(), "one or the other, never both");
            if (!items.isEmpty()) {
                assertEquals(1, items.size());
                assertSame(RegisterItems.ItemUranium, items.get(0).func_92059_d().func_77973_b());
            }
            wentOff |= primed;
            dropped |= !items.isEmpty();
        }

        assertTrue(wentOff && dropped);
    }

    @Test
    void uraniumOreGoesOffInABlastOrUnderABurningArrowButNotAPlainOne() {
        example.place(RegisterBlocks.UraniumOreBlock, pos);
        // Centred at x 3.5, three blocks from the ore at (0, 64, 0).
        example.world.func_72876_a(null, 3.5D, 64.5D, 0.5D, 3.0F, true);
        assertEquals(1, entities(EntityUraniumPrimed.class).size());
        assertFalse(entities(EntityItem.class).stream().anyMatch(e -> e.func_92059_d().func_77973_b() == RegisterItems.ItemUranium), "it never drops from a blast");

        BlockPos other = example.place(RegisterBlocks.UraniumOreBlock, new BlockPos(-6, 64, 0));
        // At x -5.5 the arrow is inside the second ore's block, which spans -6 to -5.
        EntityArrow arrow = new EntityArrow(example.world, -5.5D, 64.5D, 0.5D);
        example.world.func_72838_d(arrow);
        example.world.func_72835_b();
        assertSame(RegisterBlocks.UraniumOreBlock, example.world.func_180495_p(other).func_177230_c(), "a plain arrow does nothing");

        // The same arrow, after func_70015_d(5), must clear the ore and leave one
        // EntityUranium2Primed.
        arrow.func_70015_d(5);
        example.world.func_72835_b();
        assertTrue(example.world.func_175623_d(other));
        assertEquals(1, entities(EntityUranium2Primed.class).size());
    }
}
