// Stand-in for Minecraft's WorldServer: holds only the members this mod calls.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World {
    private final MinecraftServer server;

    public WorldServer(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }
}
