// Stand-in for Forge 47: the registry behind each ForgeRegistries entry.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> implements IForgeRegistry<T> {
    private final ResourceKey<Registry<T>> key;
    private final Supplier<T> defaultValue;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();

    ForgeRegistry(ResourceKey<Registry<T>> key, Supplier<T> defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public ResourceKey<Registry<T>> getRegistryKey() {
        return key;
    }

    @Override
    public T getValue(ResourceLocation id) {
        T value = byId.get(id);
        return value != null ? value : defaultValue.get();
    }

    @Override
    public ResourceLocation getKey(T value) {
        // An unknown value gives null here, while Forge's registry gives its default key, such as
        // air for items.
        return ids.get(value);
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    @Override
    public void register(ResourceLocation id, T value) {
        if (byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        }
        ids.put(value, id);
    }
}
