// Stand-in for Minecraft 1.20.1: a data-driven registry read from data/<ns>/<registry>/<path>.json.
package net.minecraft.core;

import java.util.Map;

import net.minecraft.resources.ResourceKey;

public final class Registry<T> {
    private final ResourceKey<? extends Registry<? extends T>> key;
    private final Map<ResourceKey<?>, Holder.Reference<?>> holders;

    Registry(ResourceKey<? extends Registry<? extends T>> key, Map<ResourceKey<?>, Holder.Reference<?>> holders) {
        this.key = key;
        this.holders = holders;
    }

    /** The holder of an entry whose JSON is on the class path; throws, as the game does, for any other. */
    @SuppressWarnings("unchecked")
    public Holder.Reference<T> m_246971_(ResourceKey<T> entry) {
        return (Holder.Reference<T>) holders.computeIfAbsent(entry, k -> {
            String file = "data/" + entry.location().getNamespace() + "/" + key.location().getPath() + "/"
                    + entry.location().getPath() + ".json";
            if (Registry.class.getClassLoader().getResource(file) == null) {
                throw new IllegalStateException("Missing key in " + key.location() + ": " + entry.location());
            }
            return new Holder.Reference<>(entry);
        });
    }
}
