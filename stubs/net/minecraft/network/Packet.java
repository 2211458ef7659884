// Stand-in for Minecraft's Packet: holds only the members this mod calls.
package net.minecraft.network;

public interface Packet<T> {
}
