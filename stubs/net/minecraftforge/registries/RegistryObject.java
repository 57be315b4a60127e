// Stand-in for Forge 47's RegistryObject: the entry that its registry holds under its id.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final IForgeRegistry<? super T> registry;

    private RegistryObject(ResourceLocation id, IForgeRegistry<? super T> registry) {
        this.id = id;
        this.registry = registry;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation id, IForgeRegistry<T> registry) {
        return new RegistryObject<>(id, registry);
    }

    /** Throws until the registry holds the entry. */
    @SuppressWarnings("unchecked")
    public T get() {
        return Objects.requireNonNull((T) registry.getValue(id), () -> "Registry Object not present: " + id);
    }

    public ResourceLocation getId() {
        return id;
    }
}
