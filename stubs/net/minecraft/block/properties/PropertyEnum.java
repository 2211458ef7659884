// Stand-in for Minecraft's PropertyEnum: holds only the members this mod calls.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class PropertyEnum<T extends Enum<T>> implements IProperty<T> {
    private final String name;
    private final List<T> allowed;

    protected PropertyEnum(String name, Collection<T> allowed) {
        this.name = name;
        this.allowed = new java.util.ArrayList<>(allowed);
    }

    @SafeVarargs
    public static <T extends Enum<T>> PropertyEnum<T> func_177706_a(String name, Class<T> clazz, T... values) {
        // Unlike the game, values that share a name are accepted here rather than throwing.
        return new PropertyEnum<>(name, Arrays.asList(values));
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    @Override
    public Collection<T> func_177700_c() {
        return allowed;
    }

    @Override
    public String toString() {
        return name;
    }
}
