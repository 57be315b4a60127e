// Stand-in for Minecraft 1.20.1's HolderGetter: finds a registry entry by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {

    /** getOrThrow(key): throws when the key has no entry. */
    Holder.Reference<T> m_255043_(ResourceKey<T> key);
}
