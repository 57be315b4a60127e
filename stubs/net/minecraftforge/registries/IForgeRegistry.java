// Stand-in for Forge 47's IForgeRegistry: entries found by id, and ids found by entry.
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final BiMap<ResourceLocation, V> entries = HashBiMap.create();

    public void register(ResourceLocation id, V value) {
        if (entries.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration for " + id);
        }
        entries.put(id, value);
    }

    /**
     * Unknown ids give null here; Forge's getValue gives the registry's default entry, such as air
     * for blocks, where one exists.
     */
    public V getValue(ResourceLocation id) {
        return entries.get(id);
    }

    public ResourceLocation getKey(V value) {
        return entries.inverse().get(value);
    }

    /** The entry as its id; unknown ids and unregistered entries fail. */
    public Codec<V> getCodec() {
        return ResourceLocation.f_135803_.xmap(id -> {
            V value = getValue(id);
            if (value == null) {
                throw new IllegalArgumentException("Unknown registry id: " + id);
            }
            return value;
        }, value -> {
            ResourceLocation id = getKey(value);
            if (id == null) {
                throw new IllegalArgumentException("Unregistered registry entry: " + value);
            }
            return id;
        });
    }
}
