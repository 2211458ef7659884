/*
 * Tests MeteoriteBlock in a fresh Example world per test. One test places it where a pig stands
 * and another under a second pig, steps the world once and checks both for damage and fire; the
 * other mines it and checks what drops.
 */
package ru.CalvaZa.TooMuchTNT.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Items;
import net.minecraft.util.math.BlockPos;

class MeteoriteBlockTest {
    private final MeteoriteBlock meteorite = new MeteoriteBlock("Meteorite");

    @Test
    void whatTouchesItIsHurtAndSetAlight() {
        Example example = new Example();
        EntityPig pig = new EntityPig(example.world);
        pig.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        example.world.func_72838_d(pig);
        // Placed after the pig at the pig's own block, so the pig is inside it.
        example.place(meteorite, new BlockPos(0, 64, 0));
        // A full block: what stands on top touches it only by walking on it.
        EntityPig walker = new EntityPig(example.world);
        walker.func_70012_b(3.5D, 65.0D, 0.5D, 0.0F, 0.0F);
        example.world.func_72838_d(walker);
        example.place(meteorite, new BlockPos(3, 64, 0));

        example.world.func_72835_b();

        assertEquals(19.0F, pig.func_110143_aJ());
        assertTrue(pig.func_70027_ad());
        // Both pigs end on the same health, 19, so standing inside and walking on top cost the
        // same.
        assertEquals(19.0F, walker.func_110143_aJ());
        assertTrue(walker.func_70027_ad());
    }

    @Test
    void minedItDropsOneGunpowder() {
        Example example = new Example();
        BlockPos pos = example.place(meteorite, new BlockPos(3, 64, 0));

        example.mine(pos);

        List<EntityItem> items = example.world.field_72996_f.stream().filter(e -> e instanceof EntityItem).map(e -> (EntityItem) e).collect(Collectors.toList());
        assertEquals(1, items.size());
        assertSame(Items.field_151016_H, items.get(0).func_92059_d().func_77973_b());
        // Mining leaves exactly one item entity, one Items.field_151016_H, and air where the block
        // was.
        assertEquals(1, items.get(0).func_92059_d().func_190916_E());
        assertTrue(example.world.func_175623_d(pos));
    }
}
