// Stand-in for Minecraft's DamageSource: holds only the members this mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;

public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("inFire");
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76367_g = new DamageSource("cactus");

    public final String field_76373_n;

    public DamageSource(String type) {
        this.field_76373_n = type;
    }

    /**
     * Keeps neither entity nor a projectile flag, unlike Minecraft's indirect "thrown" source.
     */
    public static DamageSource func_76356_a(Entity projectile, Entity thrower) {
        return new DamageSource("thrown");
    }

    public static DamageSource func_94539_a(Explosion explosion) {
        return new DamageSource("explosion");
    }
}
