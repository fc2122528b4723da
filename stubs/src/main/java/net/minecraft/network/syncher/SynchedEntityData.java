// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.Entity;

/** The entity's synced values; what changed on the server is copied to the client's copy of the entity. */
public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, DataItem<?>> items = new HashMap<>();
    private boolean isDirty;

    public SynchedEntityData(Entity entity) { this.entity = entity; }

    /** defineId */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> cls, EntityDataSerializer<T> serializer) {
        int id;
        if (ENTITY_ID_POOL.containsKey(cls)) {
            id = ENTITY_ID_POOL.get(cls) + 1;
        } else {
            id = 0;
            for (Class<?> c = cls.getSuperclass(); c != null && c != Object.class; c = c.getSuperclass()) {
                if (ENTITY_ID_POOL.containsKey(c)) { id = ENTITY_ID_POOL.get(c) + 1; break; }
            }
        }
        if (id > 254) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        ENTITY_ID_POOL.put(cls, id);
        return new EntityDataAccessor<>(id, serializer);
    }

    /** define */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (items.containsKey(key.m_135015_())) throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + "!");
        items.put(key.m_135015_(), new DataItem<>(key, value));
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        DataItem<T> item = (DataItem<T>) items.get(key.m_135015_());
        if (item == null) throw new IllegalArgumentException("Data value id not found: " + key.m_135015_() + " in " + entity);
        return item.value;
    }

    /** set */
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) { set(key, value, false); }

    @SuppressWarnings("unchecked")
    private <T> void set(EntityDataAccessor<T> key, T value, boolean force) {
        DataItem<T> item = (DataItem<T>) items.get(key.m_135015_());
        if (item == null) throw new IllegalArgumentException("Data value id not found: " + key.m_135015_() + " in " + entity);
        if (force || !java.util.Objects.equals(value, item.value)) {
            item.value = value;
            entity.m_7350_(key);
            item.dirty = true;
            isDirty = true;
        }
    }


    /** packDirty: the changed values, encoded as the network would carry them */
    public List<DataValue> m_135378_() {
        // When nothing has changed this returns an empty list; the game's packDirty returns null
        // then.
        List<DataValue> out = new ArrayList<>();
        for (DataItem<?> item : items.values()) {
            if (item.dirty) { item.dirty = false; out.add(DataValue.of(item)); }
        }
        isDirty = false;
        return out;
    }

    /** getNonDefaultValues: every value, for a new copy of the entity */
    public List<DataValue> m_252804_() {
        // Every value is packed here; the game packs only those that differ from their defined
        // default, and returns null when none do.
        List<DataValue> out = new ArrayList<>();
        items.values().forEach(i -> out.add(DataValue.of(i)));
        return out;
    }

    /** assignValues: what the client receives */
    public void m_135356_(List<DataValue> values) {
        for (DataValue v : values) {
            DataItem<?> item = items.get(v.id);
            if (item != null) assign(item, v);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> void assign(DataItem<T> item, DataValue v) {
        net.minecraft.network.FriendlyByteBuf buf = new net.minecraft.network.FriendlyByteBuf(v.bytes);
        // Values are decoded from the bytes here; the game first checks that the value's
        // serializer matches the accessor's and throws if it does not.
        item.value = item.accessor.m_135016_().m_6709_(buf);
        entity.m_7350_(item.accessor);
    }

    private static class DataItem<T> {
        final EntityDataAccessor<T> accessor;
        T value;
        boolean dirty;

        DataItem(EntityDataAccessor<T> accessor, T value) { this.accessor = accessor; this.value = value; }
    }

    /** One encoded value. */
    public record DataValue(int id, byte[] bytes) {
        static <T> DataValue of(DataItem<T> item) {
            net.minecraft.network.FriendlyByteBuf buf = new net.minecraft.network.FriendlyByteBuf();
            item.accessor.m_135016_().m_6856_(buf, item.value);
            return new DataValue(item.accessor.m_135015_(), buf.toByteArray());
        }
    }
}
