// Stand-in for Minecraft 1.20.1's RegistrySetBuilder: runs its bootstrap stages in the order added, each
// seeing the entries of the earlier stages, and builds them into a HolderLookup.Provider.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<Stage<?>> stages = new ArrayList<>();

    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    /** add(registry key, bootstrap) */
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registryKey, RegistryBootstrap<T> bootstrap) {
        stages.add(new Stage<>(registryKey, bootstrap));
        return this;
    }

    public List<ResourceKey<?>> getEntryKeys() {
        return stages.stream().<ResourceKey<?>>map(Stage::registryKey).toList();
    }

    /**
     * Builds the stages on top of base, which serves the registries that no stage adds; with no base
     * those are empty.
     */
    public HolderLookup.Provider build(HolderLookup.Provider base) {
        Map<ResourceKey<?>, HolderLookup<?>> built = new LinkedHashMap<>();
        HolderLookup.Provider provider = new HolderLookup.Provider() {
            @SuppressWarnings("unchecked")
            public <T> HolderLookup<T> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
                HolderLookup<?> lookup = built.get(registryKey);
                return lookup != null ? (HolderLookup<T>) lookup : base != null ? base.lookup(registryKey) : new HolderLookup<>();
            }
        };
        for (Stage<?> stage : stages) {
            built.put(stage.registryKey(), stage.run(provider));
        }
        return provider;
    }

    private record Stage<T>(ResourceKey<? extends Registry<T>> registryKey, RegistryBootstrap<T> bootstrap) {
        HolderLookup<T> run(HolderLookup.Provider earlier) {
            HolderLookup<T> lookup = new HolderLookup<>();
            bootstrap.run(new BootstapContext<>() {
                public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                    if (lookup.entries.containsKey(key)) {
                        throw new IllegalStateException("Duplicate registration for " + key);
                    }
                    Holder.Reference<T> holder = new Holder.Reference<>(key, value);
                    lookup.entries.put(key, holder);
                    return holder;
                }

                public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey) {
                    // Registries of later stages are not built yet, so lookups fall through to
                    // base or an empty registry; Minecraft's builder instead hands out holders
                    // that are bound once the whole set is built.
                    return earlier.lookup(registryKey);
                }
            });
            return lookup;
        }
    }
}
