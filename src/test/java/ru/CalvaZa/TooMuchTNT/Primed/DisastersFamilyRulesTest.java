/*
 * Checks the ignition rules of NuclearTNTBlock on one block placed at (0, 64, 0): flint and steel,
 * a fire charge, a burning arrow, a powered neighbour and another blast set it off, while another
 * item, an empty hand, a cold arrow and an unpowered neighbour leave it. A set-off is judged by
 * the block being cleared and nine EntityNuclearTNTPrimed charges being present, each reporting
 * the expected igniter through func_94083_c. The last test also checks that blasts drop the ground
 * but never the block itself.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import ru.CalvaZa.TooMuchTNT.blocks.NuclearTNTBlock;

/**
 * The rules of NuclearTNTBlock, which every TNT block of the mod inherits: what sets it off, what
 * does not, and that it never drops from a blast.
 */
class DisastersFamilyRulesTest {
    private final NuclearTNTBlock tnt = new NuclearTNTBlock("NuclearTNT");
    /**
     * JUnit Jupiter makes a new instance for every test, so each test has its own world with the
     * block already placed.
     */
    private final Example example = new Example();
    private final BlockPos pos = example.place(tnt, new BlockPos(0, 64, 0));

    private List<EntityNuclearTNTPrimed> charges() {
        // Charges from earlier set-offs in the same test stay in the world's entity list, so
        // counts grow by nine per set-off.
        return example.world.field_72996_f.stream().filter(e -> e instanceof EntityNuclearTNTPrimed).map(e -> (EntityNuclearTNTPrimed) e).collect(Collectors.toList());
    }

    /** The block is gone and its nine charges burn, all lit by the given igniter. */
    private void assertSetOffBy(Entity igniter) {
        assertTrue(example.world.func_175623_d(pos), "the block is cleared");
        List<EntityNuclearTNTPrimed> charges = charges();
        // One set-off gives nine charges; the fire charge test expects 18 after two and the blast
        // test 180 after twenty.
        assertEquals(9, charges.size());
        for (EntityNuclearTNTPrimed charge : charges) {
            assertSame(igniter, charge.func_94083_c());
        }
    }

    private void assertUntouched() {
        assertSame(tnt, example.world.func_180495_p(pos).func_177230_c());
        assertTrue(charges().isEmpty());
    }

    @Test
    void flintAndSteelSetsItOffAndTakesAPointOfWear() {
        ItemStack flint = new ItemStack(Items.field_151033_d);

        assertTrue(example.useOn(pos, flint));

        assertSetOffBy(example.player);
        // Lighting wears the flint and steel by one point (func_77952_i from 0 to 1) but leaves
        // the stack at one item.
        assertEquals(1, flint.func_77952_i());
        assertEquals(1, flint.func_190916_E());
    }

    @Test
    void aFireChargeSetsItOffAndIsUsedUpUnlessCreative() {
        ItemStack charges = new ItemStack(Items.field_151059_bz, 2);
        assertTrue(example.useOn(pos, charges));
        assertSetOffBy(example.player);
        // Outside creative one of the two fire charges is used, leaving 1.
        assertEquals(1, charges.func_190916_E());

        // In creative a second lighting clears the re-placed block and adds nine charges (18 in
        // all) while the stack stays at 1.
        example.player.field_71075_bZ.field_75098_d = true;
        example.place(tnt, pos);
        assertTrue(example.useOn(pos, charges));
        assertTrue(example.world.func_175623_d(pos));
        assertEquals(18, charges().size());
        assertEquals(1, charges.func_190916_E());
    }

    @Test
    void anotherItemOrAnEmptyHandDoesNothing() {
        // useOn returns false for items that do not light the block, and nothing changes.
        assertFalse(example.useOn(pos, new ItemStack(Items.field_151034_e)));
        assertUntouched();

        assertFalse(example.useOn(pos, ItemStack.field_190927_a));
        assertUntouched();
    }

    @Test
    void onlyABurningArrowSetsItOffForItsShooter() {
        // The arrow starts at y 66.5, above the block spanning y 64 to 65, moving straight down
        // one block per tick, so five ticks bring it into the block.
        EntityArrow cold = new EntityArrow(example.world, example.player);
        cold.func_70012_b(0.5D, 66.5D, 0.5D, 0.0F, 0.0F);
        cold.func_70016_h(0.0D, -1.0D, 0.0D);
        example.world.func_72838_d(cold);
        for (int i = 0; i < 5; ++i) {
            example.world.func_72835_b();
        }
        // Below y 65 means the arrow has reached the block's space without lighting it.
        assertTrue(cold.field_70163_u < 65.0D, "the arrow stuck in the block");
        assertUntouched();

        EntityArrow burning = new EntityArrow(example.world, example.player);
        burning.func_70012_b(0.5D, 66.5D, 0.5D, 0.0F, 0.0F);
        burning.func_70016_h(0.0D, -1.0D, 0.0D);
        // The only change from the cold arrow is setting it on fire; it then lights the block with
        // the shooting player as igniter.
        burning.func_70015_d(5);
        example.world.func_72838_d(burning);
        for (int i = 0; i < 5; ++i) {
            example.world.func_72835_b();
        }
        assertSetOffBy(example.player);
    }

    @Test
    void aPoweredNeighbourSetsItOffWithNoIgniter() {
        // A plain block beside it changes nothing; the second neighbour, at x - 1, powers it and
        // sets it off with a null igniter.
        example.place(Blocks.field_150348_b, pos.func_177982_a(1, 0, 0));
        assertUntouched();

        example.place(Blocks.field_150451_bX, pos.func_177982_a(-1, 0, 0));

        assertSetOffBy(null);
    }

    /**
     * The block is given an item form, as the registries give it, so a drop would show; twenty
     * blasts of 3 would drop it about once in three each if it could, as they drop the ground.
     */
    @Test
    void anotherBlastSetsItOffAndItNeverDrops() {
        Item form = new ItemBlock(tnt);

        for (int i = 0; i < 20; ++i) {
            example.place(tnt, pos);
            // A strength 3 blast centred one block from the TNT, with no source entity, so the
            // charges it lights have no igniter.
            example.world.func_72876_a(null, 1.5D, 64.5D, 0.5D, 3.0F, true);
            assertTrue(example.world.func_175623_d(pos));
        }

        // Twenty set-offs at nine charges each make 180.
        assertEquals(180, charges().size());
        for (EntityNuclearTNTPrimed charge : charges()) {
            assertNull(charge.func_94083_c());
        }
        // The drops must not be empty, showing these blasts do drop blocks, yet none of them may
        // be the TNT's own item form.
        List<Item> drops = example.world.field_72996_f.stream().filter(e -> e instanceof EntityItem).map(e -> ((EntityItem) e).func_92059_d().func_77973_b()).collect(Collectors.toList());
        assertFalse(drops.isEmpty(), "the ground drops");
        assertFalse(drops.contains(form));
    }
}
