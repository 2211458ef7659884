// Stand-in for Minecraft's PropertyDirection: holds only the members this mod calls.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {
    protected PropertyDirection(String name, Collection<EnumFacing> values) {
        super(name, values);
    }

    public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
        List<EnumFacing> values = new ArrayList<>();
        for (EnumFacing f : EnumFacing.values()) {
            if (filter.test(f)) {
                values.add(f);
            }
        }
        return new PropertyDirection(name, values);
    }
}
