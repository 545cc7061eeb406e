// Stand-in for Minecraft 1.20.1: a registry entry with its key and the tags the host binds to it.
package net.minecraft.core;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    boolean is(ResourceKey<T> key);

    boolean is(TagKey<T> tag);

    final class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final Set<TagKey<T>> tags = new HashSet<>();

        public Reference(ResourceKey<T> key) {
            this.key = key;
        }

        public Reference<T> bind(TagKey<T> tag) {
            tags.add(tag);
            return this;
        }

        @Override
        public boolean is(ResourceKey<T> other) {
            return key.equals(other);
        }

        @Override
        public boolean is(TagKey<T> tag) {
            return tags.contains(tag);
        }
    }
}
