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
        INSTANCE.byClass.put(entityClass, new EntityRegistration(registryName, entityClass, entityName, id, trackingRange, updateFrequency, sendsVelocityUpdates));
    }

    public EntityRegistration lookupModSpawn(Class<? extends Entity> clazz, boolean keepLooking) {
        return byClass.get(clazz);
    }

    public static class EntityRegistration {
        private final ResourceLocation regName;
        private final Class<? extends Entity> entityClass;
        private final String entityName;
        private final int modId;
        private final int trackingRange;
        private final int updateFrequency;
        private final boolean sendsVelocityUpdates;

        EntityRegistration(ResourceLocation regName, Class<? extends Entity> entityClass, String entityName, int id, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
            this.regName = regName;
            this.entityClass = entityClass;
            this.entityName = entityName;
            this.modId = id;
            this.trackingRange = trackingRange;
            this.updateFrequency = updateFrequency;
            this.sendsVelocityUpdates = sendsVelocityUpdates;
        }

        public ResourceLocation getRegistryName() {
            return regName;
        }

        public Class<? extends Entity> getEntityClass() {
            return entityClass;
        }

        public String getEntityName() {
            return entityName;
        }

        public int getModEntityId() {
            return modId;
        }

        public int getTrackingRange() {
            return trackingRange;
        }

        public int getUpdateFrequency() {
            return updateFrequency;
        }

        public boolean sendsVelocityUpdates() {
            return sendsVelocityUpdates;
        }
    }
}
