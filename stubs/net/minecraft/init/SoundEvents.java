// Stand-in for Minecraft's SoundEvents: holds only the vanilla sounds this mod names.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Each sound is a new unregistered SoundEvent, not one read from Minecraft's sound registry.
 */
public class SoundEvents {
    public static final SoundEvent field_187539_bB = sound("entity.generic.explode");
    public static final SoundEvent field_187625_bm = sound("entity.firework.large_blast");
    public static final SoundEvent field_187635_cQ = sound("entity.item.break");
    public static final SoundEvent field_187737_v = sound("entity.arrow.shoot");
    public static final SoundEvent field_187904_gd = sound("entity.tnt.primed");
    public static final SoundEvent field_187534_aX = sound("entity.endermen.teleport");
    public static final SoundEvent field_189105_bM = sound("entity.ghast.scream");
    public static final SoundEvent field_187797_fA = sound("entity.snowball.throw");

    private static SoundEvent sound(String name) {
        return new SoundEvent(new ResourceLocation(name));
    }
}
