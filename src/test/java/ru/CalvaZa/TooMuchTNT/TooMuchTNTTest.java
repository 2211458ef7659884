/*
 * Loads the mod on the client and checks that loadMod returns the object now in
 * TooMuchTNT.instance and that the sound registry maps toomuchtnt:impact to TooMuchTNT.IMPACT.
 */
package ru.CalvaZa.TooMuchTNT;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

class TooMuchTNTTest {
    @Test
    void loadingTheModFillsItsInstanceAndRegistersTheImpactSound() throws Exception {
        Object mod = Example.loadMod(Side.CLIENT);

        assertSame(mod, TooMuchTNT.instance);
        assertSame(TooMuchTNT.IMPACT, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("toomuchtnt", "impact")));
    }
}
