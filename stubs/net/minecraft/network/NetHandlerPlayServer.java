// Stand-in for Minecraft's NetHandlerPlayServer: holds only the members this mod calls; it records the packets sent.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

public class NetHandlerPlayServer {
    public final List<Packet<?>> sentPackets = new ArrayList<>();

    public void func_147359_a(Packet<?> packet) {
        sentPackets.add(packet);
    }
}
