// Stand-in for Tinkers' Construct 3: modifiers created and registered on the registration event.
package slimeknights.tconstruct.library.modifiers.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegisterEvent;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierId;

public final class ModifierDeferredRegister {
    /** The modifier registry. */
    public static final Map<ModifierId, Modifier> REGISTERED = new LinkedHashMap<>();

    private final String namespace;
    private final List<Runnable> registrations = new ArrayList<>();

    private ModifierDeferredRegister(String namespace) {
        this.namespace = namespace;
    }

    public static ModifierDeferredRegister create(String namespace) {
        return new ModifierDeferredRegister(namespace);
    }

    public <T extends Modifier> StaticModifier<T> register(String name, Supplier<? extends T> supplier) {
        StaticModifier<T> handle = new StaticModifier<>(new ModifierId(namespace, name));
        registrations.add(() -> {
            T modifier = supplier.get();
            if (REGISTERED.putIfAbsent(handle.getId(), modifier) != null) {
                throw new IllegalStateException("Duplicate modifier " + handle.getId());
            }
            handle.fill(modifier);
        });
        return handle;
    }

    public void register(IEventBus modBus) {
        // Runs all registrations on each RegisterEvent, so a second post hits the duplicate check.
        modBus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, event -> registrations.forEach(Runnable::run));
    }
}
