// Stand-in for Minecraft's EnumParticleTypes: holds only the members this mod calls.
package net.minecraft.util;

public enum EnumParticleTypes {
    EXPLOSION_NORMAL, EXPLOSION_LARGE, EXPLOSION_HUGE, WATER_BUBBLE, WATER_SPLASH, SMOKE_NORMAL, SMOKE_LARGE, FLAME, LAVA, REDSTONE, PORTAL, SNOWBALL, VILLAGER_HAPPY, FIREWORKS_SPARK
}
