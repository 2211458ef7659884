// Stand-in for Minecraft's NBTTagCompound: holds only the members this mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores plain boxed numbers in a map rather than NBT tag objects as Minecraft does.
 */
public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    public void func_74774_a(String key, byte value) {
        tags.put(key, value);
    }

    public byte func_74771_c(String key) {
        Object v = tags.get(key);
        return v instanceof Number ? ((Number) v).byteValue() : 0;
    }

    public void func_74777_a(String key, short value) {
        tags.put(key, value);
    }

    public short func_74765_d(String key) {
        Object v = tags.get(key);
        return v instanceof Number ? ((Number) v).shortValue() : 0;
    }

    public void func_74757_a(String key, boolean value) {
        tags.put(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public void func_74776_a(String key, float value) {
        tags.put(key, value);
    }

    public float func_74760_g(String key) {
        Object v = tags.get(key);
        return v instanceof Number ? ((Number) v).floatValue() : 0.0F;
    }
}
