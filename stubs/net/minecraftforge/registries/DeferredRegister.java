// Stand-in for Forge 47's DeferredRegister: its entries are made and registered as MODID:name when the
// host posts the RegisterEvent on the bus that it is registered to.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> registryKey, String modid) {
        return create(ForgeRegistries.get(registryKey), modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = RegistryObject.create(new ResourceLocation(modid, name), registry);
        // Forge throws here on a duplicate name; this stub keeps both entries, and only the
        // registry rejects the second when RegisterEvent is posted.
        entries.put((RegistryObject<T>) object, supplier);
        return object;
    }

    public Collection<RegistryObject<T>> getEntries() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> entries.forEach((object, supplier) -> registry.register(object.getId(), supplier.get())));
    }
}
