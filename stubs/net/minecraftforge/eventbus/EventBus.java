// Stand-in for Forge 47: the event bus behind MinecraftForge.EVENT_BUS and the mod bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> call) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        int before = listeners.size();
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            // Methods with the wrong parameter count are skipped silently here, while Forge throws
            // IllegalArgumentException for them.
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != isClass
                    || method.getParameterCount() != 1) {
                continue;
            }
            method.setAccessible(true);
            Object receiver = isClass ? null : target;
            listeners.add(new Listener(subscribe.priority(), subscribe.receiveCanceled(), method.getParameterTypes()[0],
                    event -> {
                        try {
                            method.invoke(receiver, event);
                        } catch (ReflectiveOperationException e) {
                            // A listener's exception reaches the poster wrapped in
                            // IllegalStateException here, whereas Forge rethrows the listener's
                            // own exception.
                            throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                        }
                    }));
        }
        if (!isClass && listeners.size() == before) {
            throw new IllegalArgumentException(type + " has no @SubscribeEvent methods, but register was called anyway");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> type,
                                              Consumer<T> listener) {
        listeners.add(new Listener(priority, receiveCanceled, type, e -> listener.accept((T) e)));
    }

    @Override
    public boolean post(Event event) {
        List<Listener> fitting = new ArrayList<>(listeners.stream().filter(l -> l.type().isInstance(event)).toList());
        fitting.sort(Comparator.comparing(Listener::priority));
        for (Listener listener : fitting) {
            if (!event.isCanceled() || listener.receiveCanceled()) {
                listener.call().accept(event);
            }
        }
        return event.isCanceled();
    }
}
