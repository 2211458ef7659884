// Stand-in for Minecraft's Potion: holds only the members this mod calls.
package net.minecraft.potion;

public class Potion {
    private final String name;
    private final boolean bad;

    public Potion(String name, boolean bad) {
        this.name = name;
        this.bad = bad;
    }

    public boolean func_76398_f() {
        return bad;
    }

    @Override
    public String toString() {
        return name;
    }
}
