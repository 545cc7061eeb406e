// Stand-in for Forge 47: a registry of game objects by id.
package net.minecraftforge.registries;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<T> {
    /** The entry, or the registry's default (the air item for items, else null) for an unknown id. */
    @Nullable
    T getValue(ResourceLocation id);

    @Nullable
    ResourceLocation getKey(T value);

    boolean containsKey(ResourceLocation id);

    void register(ResourceLocation id, T value);
}
