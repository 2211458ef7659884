// Stand-in for Minecraft's MobEffects: holds only the members this mod calls.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76436_u = new Potion("poison");
}
