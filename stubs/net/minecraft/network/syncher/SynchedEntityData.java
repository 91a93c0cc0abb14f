// Stand-in for Minecraft's SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.*;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private final Entity entity;
    private final Map<EntityDataAccessor<?>, Object> values = new LinkedHashMap<>();
    public SynchedEntityData(Entity entity) { this.entity = entity; }

    /**
     * Keys carry no id; duplicate define or undefined set never throws, unlike Minecraft.
     */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>();
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { values.put(key, value); }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) values.get(key); }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        if (!Objects.equals(values.put(key, value), value))
            entity.m_7350_(key);
    }

    @SuppressWarnings("unchecked")
    public void copyFrom(SynchedEntityData server) {
        server.values.forEach((key, value) -> m_135381_((EntityDataAccessor<Object>) key, value));
    }
}
