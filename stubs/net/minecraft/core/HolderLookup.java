// Stand-in for Minecraft 1.20.1's HolderLookup: the entries of one registry, and the Provider of several.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;

public class HolderLookup<T> implements HolderGetter<T> {
    final Map<ResourceKey<T>, Holder.Reference<T>> entries = new LinkedHashMap<>();

    public Holder.Reference<T> m_255043_(ResourceKey<T> key) {
        Holder.Reference<T> holder = entries.get(key);
        if (holder == null) {
            throw new IllegalStateException("Missing element " + key);
        }
        return holder;
    }

    public Stream<Holder.Reference<T>> listElements() {
        return entries.values().stream();
    }

    public interface Provider {
        /** The registry's entries, empty when the provider has no such registry. */
        <T> HolderLookup<T> lookup(ResourceKey<? extends Registry<? extends T>> registryKey);
    }
}
