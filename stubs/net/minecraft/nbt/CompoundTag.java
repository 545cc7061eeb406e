// Stand-in for Minecraft 1.20.1: a tag of named values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps plain Java values, and each getter reads only its own stored type, where the game converts
 * any numeric tag.
 */
public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128379_(String key, boolean value) {
        values.put(key, value);
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public int getInt(String key) {
        return values.get(key) instanceof Integer i ? i : 0;
    }

    public void putFloat(String key, float value) {
        values.put(key, value);
    }

    public float getFloat(String key) {
        return values.get(key) instanceof Float f ? f : 0.0F;
    }

    public void put(String key, CompoundTag child) {
        values.put(key, child);
    }

    /** The child tag under key, or a new empty one (not stored) when absent. */
    public CompoundTag getCompound(String key) {
        return values.get(key) instanceof CompoundTag child ? child : new CompoundTag();
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public Set<String> getAllKeys() {
        return values.keySet();
    }
}
