// Stand-in for Minecraft's MinecraftServer: holds only the members this mod calls.
package net.minecraft.server;

import net.minecraft.world.WorldServer;

public class MinecraftServer {
    public WorldServer[] field_71305_c = new WorldServer[0];

    /** The world of the given dimension id; here the dimensions are the worlds in order. */
    public WorldServer func_71218_a(int dimension) {
        // Ids such as -1 throw here, unlike Minecraft, which looks worlds up by dimension id.
        return field_71305_c[dimension];
    }
}
