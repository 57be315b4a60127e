// Stand-in for Minecraft 1.20.1's ResourceKey: an id within a registry.
package net.minecraft.resources;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {

    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation location) {
        return new ResourceKey<>(registryKey.location(), location);
    }

    /** codec(registry key): the key as its id within that registry. */
    public static <T> Codec<ResourceKey<T>> m_195966_(ResourceKey<? extends Registry<T>> registryKey) {
        return ResourceLocation.f_135803_.xmap(location -> m_135785_(registryKey, location), ResourceKey::location);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(String path) {
        return new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation(path));
    }
}
