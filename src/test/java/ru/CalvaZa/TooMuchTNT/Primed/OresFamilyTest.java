/*
 * Tests the uranium charges, thrown or primed, and sulfur ore, each in a fresh Example world. Pigs
 * act as probes: one is placed close enough to be poisoned and one just beyond the reach.
 * assertUraniumBlastAt checks the result of a single tick: the primed entity is gone, there is a
 * crater under it, the near pig is poisoned for the configured time, and the far pig is not. The
 * thrown test follows the projectile until it vanishes instead. The sulfur test mines the ore and
 * inspects the single drop.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.blocks.SulfurOreBlock;
import ru.CalvaZa.TooMuchTNT.items.ItemUranium;

/**
 * Ores: the uranium blasts (thrown uranium, uranium ore set off, and by a burning arrow) and
 * sulfur ore. A uranium blast is a small plain blast whose radiation poisons living things in
 * its reach, twice its size.
 */
class OresFamilyTest {
    private static EntityPig pigAt(Example example, double x, double z) {
        EntityPig pig = new EntityPig(example.world);
        // Pigs stand at y 64, level with the charges, so only horizontal distance decides whether
        // they are in reach.
        pig.func_70012_b(x, 64.0D, z, 0.0F, 0.0F);
        example.world.func_72838_d(pig);
        return pig;
    }

    private static boolean poisoned(EntityPig pig) {
        return pig.func_70644_a(MobEffects.field_76436_u);
    }

    /** The primed uranium blasts at once where it is; the ground under it goes, pigs near it are poisoned. */
    private static void assertUraniumBlastAt(Example example, Entity primed, EntityPig near, EntityPig far) {
        // The ground under the charge must still be solid before the tick, so the later air check
        // proves the blast dug it.
        assertFalse(example.world.func_175623_d(new BlockPos(0, 63, 0)));
        // One tick must be enough: the caller hands over a charge that goes off at once.
        example.world.func_72835_b();

        assertTrue(primed.field_70128_L);
        assertTrue(example.world.func_175623_d(new BlockPos(0, 63, 0)), "crater where it was");
        assertTrue(poisoned(near));
        // The duration is read immediately after the blast, so it must equal the configured poison
        // time exactly.
        assertEquals(ExplosionConstants.UraniumPoisonTime, near.func_70660_b(MobEffects.field_76436_u).func_76459_b());
        assertFalse(poisoned(far));
    }

    @Test
    void thrownUraniumBlastsAndPoisonsWhereItLands() {
        Example example = new Example();
        // The player stands at z 8.5 facing toward lower z. The near pig at z 3.5 lies just past
        // the expected landing spot, and the far pig at -6.5 is well beyond it.
        example.player.func_70012_b(0.5D, 64.0D, 8.5D, 180.0F, 45.0F);
        EntityPig near = pigAt(example, 0.5D, 3.5D);
        EntityPig far = pigAt(example, 0.5D, -6.5D);

        example.throwItem(new ItemUranium("Uranium"));

        EntityUranium uranium = (EntityUranium) example.world.field_72996_f.stream().filter(e -> e instanceof EntityUranium).findFirst().get();
        int ticks = 0;
        // The uranium is removed when it hits; 20 ticks is the bound.
        while (!uranium.field_70128_L && ticks < 20) {
            example.world.func_72835_b();
            ++ticks;
        }
        assertTrue(uranium.field_70128_L);
        // The position before its last move, one block down, gives the ground block it struck.
        BlockPos landed = new BlockPos(uranium.field_70169_q, uranium.field_70167_r - 1.0D, uranium.field_70166_s);
        // The landing z must fall strictly between 3 and 8, ahead of the player.
        assertTrue(landed.func_177952_p() < 8 && landed.func_177952_p() > 3, "landed ahead: " + landed);
        assertTrue(example.world.func_175623_d(landed), "crater where it landed");
        assertTrue(poisoned(near));
        assertFalse(poisoned(far));
    }

    @Test
    void setOffUraniumOreBlastsWithItsSizeAtOnce() {
        Example example = new Example();
        // The near pig is 4 blocks from the charge centre and the far pig 7.
        EntityPig near = pigAt(example, 4.5D, 0.5D);
        EntityPig far = pigAt(example, 7.5D, 0.5D);
        EntityUraniumPrimed primed = new EntityUraniumPrimed(example.world, 0.5D, 64.5D, 0.5D, example.player, ExplosionConstants.Uraniumsize);
        example.world.func_72838_d(primed);

        assertUraniumBlastAt(example, primed, near, far);
    }

    @Test
    void uraniumOreLitByABurningArrowBlastsASizeFourBlastAtOnce() {
        Example example = new Example();
        // The near pig is 6.5 blocks away and the far one 9, further out than for the ore charge
        // above, matching the size-four blast in the test name.
        EntityPig near = pigAt(example, 7.0D, 0.5D);
        EntityPig far = pigAt(example, 9.5D, 0.5D);
        EntityUranium2Primed primed = new EntityUranium2Primed(example.world, 0.5D, 64.5D, 0.5D, null);
        example.world.func_72838_d(primed);

        assertUraniumBlastAt(example, primed, near, far);
    }

    @Test
    void aReloadedUraniumChargeKeepsItsFuseAndItsSize() {
        Example example = new Example();
        EntityUraniumPrimed primed = new EntityUraniumPrimed(example.world, 0.5D, 64.5D, 0.5D, null, ExplosionConstants.Uraniumsize);
        // With fuse 2, the test expects the charge still standing after two ticks and gone on the
        // helper's third tick.
        primed.fuse = 2;
        NBTTagCompound nbt = new NBTTagCompound();
        primed.func_70014_b(nbt);

        EntityUraniumPrimed loaded = new EntityUraniumPrimed(example.world);
        loaded.func_70037_a(nbt);
        // The position is set again after loading, so the blast happens over 0, 63, 0, where the
        // helper looks for the crater.
        loaded.func_70107_b(0.5D, 64.5D, 0.5D);
        example.world.func_72838_d(loaded);
        EntityPig near = pigAt(example, 4.5D, 0.5D);
        EntityPig far = pigAt(example, 7.5D, 0.5D);

        assertEquals(2, loaded.fuse);
        example.world.func_72835_b();
        example.world.func_72835_b();
        assertUraniumBlastAt(example, loaded, near, far);
    }

    @Test
    void minedSulfurOreDropsOneGunpowder() {
        Example example = new Example();
        // place returns the position it used, which is then mined and checked for air.
        BlockPos pos = example.place(new SulfurOreBlock("SulfurOre"), new BlockPos(3, 64, 0));

        example.mine(pos);

        List<EntityItem> items = example.world.field_72996_f.stream().filter(e -> e instanceof EntityItem).map(e -> (EntityItem) e).collect(Collectors.toList());
        // Exactly one item entity must exist, holding a single gunpowder item.
        assertEquals(1, items.size());
        assertSame(Items.field_151016_H, items.get(0).func_92059_d().func_77973_b());
        assertEquals(1, items.get(0).func_92059_d().func_190916_E());
        assertTrue(example.world.func_175623_d(pos));
    }
}
