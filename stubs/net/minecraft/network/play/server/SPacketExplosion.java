// Stand-in for Minecraft's SPacketExplosion: holds only the members this mod calls.
package net.minecraft.network.play.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.Packet;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class SPacketExplosion implements Packet<NetHandlerPlayServer> {
    private final double posX;
    private final double posY;
    private final double posZ;
    private final float strength;
    private final List<BlockPos> affectedBlockPositions;
    private final Vec3d motion;

    public SPacketExplosion(double x, double y, double z, float strength, List<BlockPos> positions, Vec3d motion) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.strength = strength;
        this.affectedBlockPositions = new ArrayList<>(positions);
        // Kept as the Vec3d given; Minecraft stores three floats, left at zero when motion is
        // null.
        this.motion = motion;
    }

    public float func_149146_i() {
        return strength;
    }

    public List<BlockPos> func_149150_j() {
        return affectedBlockPositions;
    }
}
