// Stand-in for Minecraft 1.20.1: a level's access to the data-driven registries.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    private final Map<ResourceKey<?>, Holder.Reference<?>> holders = new HashMap<>();

    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        return new Registry<>(key, holders);
    }
}
