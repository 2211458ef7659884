// Stand-in for Forge's IForgeRegistryEntry: holds only the members this mod calls.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        /** A name without a namespace takes the id of the mod being loaded, as Forge does. */
        @SuppressWarnings("unchecked")
        public final T setRegistryName(String name) {
            // Unlike Forge, which throws IllegalStateException once a name is set, both setters
            // here overwrite it.
            registryName = name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(Loader.activeModId(), name);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name) {
            registryName = name;
            return (T) this;
        }

        @Override
        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
