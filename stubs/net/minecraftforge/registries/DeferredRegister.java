// Stand-in for Forge 47: entries whose suppliers run, and are stored in their registry, on the registration event.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

public final class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String namespace;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String namespace) {
        return new DeferredRegister<>(((ForgeRegistry<T>) registry).getRegistryKey(), namespace);
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) {
        return new DeferredRegister<>(key, namespace);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(ResourceLocation.fromNamespaceAndPath(namespace, name));
        // Forge rejects a repeated name at this point; this stub lets it through, and it fails
        // later in ForgeRegistry.register.
        entries.put((RegistryObject<T>) object, supplier);
        return object;
    }

    public void register(IEventBus modBus) {
        // Runs on every RegisterEvent, with no check of which registry the event is for.
        modBus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, event -> {
            ForgeRegistry<T> registry = ForgeRegistries.byKey(registryKey);
            entries.forEach((object, supplier) -> {
                T value = supplier.get();
                registry.register(object.getId(), value);
                object.fill(value);
            });
        });
    }
}
