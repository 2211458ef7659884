// Stand-in for Forge's EntityRegistry: keeps each mod entity by name, with its numeric id.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
    private static final EntityRegistry INSTANCE = new EntityRegistry();
    private final Map<Class<? extends Entity>, EntityRegistration> byClass = new HashMap<>();

    public static EntityRegistry instance() {
        return INSTANCE;
    }

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        ForgeRegistries.ENTITIES.register(new EntityEntry(entityClass, entityName).setRegistryName(registryName));
        INSTANCE.byClass.put(entityClass, new EntityRegistration(entityName, id));
    }

    public EntityRegistration lookupModSpawn(Class<? extends Entity> clazz, boolean keepLooking) {
        // keepLooking is ignored and only the exact class is found, where Forge with it set also
        // looks up each superclass.
        return byClass.get(clazz);
    }

    public static class EntityRegistration {
        private final String entityName;
        private final int modId;

        EntityRegistration(String entityName, int id) {
            this.entityName = entityName;
            this.modId = id;
        }

        public String getEntityName() {
            return entityName;
        }

        public int getModEntityId() {
            return modId;
        }
    }
}
