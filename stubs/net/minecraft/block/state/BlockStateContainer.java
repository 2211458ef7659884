// Stand-in for Minecraft's BlockStateContainer: holds only what the stand-in's block states need.
package net.minecraft.block.state;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    /** One state of a block: its metadata and the property values set on it. */
    public static class StateImplementation implements IBlockState {
        private final Block block;
        private final int meta;
        private final Map<String, Comparable<?>> values;

        public StateImplementation(Block block, int meta, Map<String, Comparable<?>> values) {
            this.block = block;
            this.meta = meta;
            this.values = values;
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        public Material func_185904_a() {
            return block.func_149688_o(this);
        }

        @Override
        public boolean func_185913_b() {
            return block.func_149730_j(this);
        }

        @Override
        public boolean func_185914_p() {
            return block.func_149662_c(this);
        }

        public int getMeta() {
            return meta;
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            // The game also throws when the block lacks this property, but here the property is
            // simply added.
            if (!property.func_177700_c().contains(value)) {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block);
            }
            Map<String, Comparable<?>> copy = new TreeMap<>(values);
            copy.put(property.func_177701_a(), value);
            // Each call builds a new state, where the game returns one shared instance.
            return new StateImplementation(block, meta, copy);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            // An unset property gives null here, where the game throws.
            return (T) values.get(property.func_177701_a());
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof StateImplementation)) {
                return false;
            }
            StateImplementation s = (StateImplementation) o;
            return s.block == block && s.meta == meta && s.values.equals(values);
        }

        @Override
        public int hashCode() {
            return Objects.hash(System.identityHashCode(block), meta, values);
        }

        @Override
        public String toString() {
            return block + (meta != 0 ? "#" + meta : "") + (values.isEmpty() ? "" : values.toString());
        }
    }
}
