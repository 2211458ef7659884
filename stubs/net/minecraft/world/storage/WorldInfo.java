// Stand-in for Minecraft's WorldInfo: holds only the members this mod calls.
package net.minecraft.world.storage;

public class WorldInfo {
    private long totalTime;
    private long worldTime;
    private int rainTime;
    private int thunderTime;
    private boolean raining;
    private boolean thundering;

    public long func_82573_f() {
        return totalTime;
    }

    public void func_82572_b(long time) {
        this.totalTime = time;
    }

    public long func_76073_f() {
        return worldTime;
    }

    public void func_76068_b(long time) {
        this.worldTime = time;
    }

    public void func_76080_g(int time) {
        this.rainTime = time;
    }

    public int func_76083_p() {
        return rainTime;
    }

    public void func_76090_f(int time) {
        this.thunderTime = time;
    }

    public int func_76071_n() {
        return thunderTime;
    }

    public void func_76084_b(boolean raining) {
        this.raining = raining;
    }

    public boolean func_76059_o() {
        return raining;
    }

    public void func_76069_a(boolean thundering) {
        this.thundering = thundering;
    }

    public boolean func_76061_m() {
        return thundering;
    }
}
