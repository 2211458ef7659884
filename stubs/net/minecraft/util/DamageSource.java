// Stand-in for Minecraft's DamageSource: holds only the members this mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;

public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("inFire");
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76376_m = new DamageSource("magic");
    public static final DamageSource field_76377_j = new DamageSource("generic");

    public final String field_76373_n;
    private Entity source;
    private Entity trueSource;

    public DamageSource(String type) {
        this.field_76373_n = type;
    }

    public static DamageSource func_76356_a(Entity projectile, Entity thrower) {
        DamageSource d = new DamageSource("thrown");
        d.source = projectile;
        d.trueSource = thrower == null ? projectile : thrower;
        return d;
    }

    public static DamageSource func_94539_a(Explosion explosion) {
        DamageSource d = new DamageSource("explosion");
        d.trueSource = explosion == null ? null : explosion.func_94613_c();
        d.source = d.trueSource;
        return d;
    }

    public Entity func_76364_f() {
        return source;
    }

    public Entity func_76346_g() {
        return trueSource;
    }
}
