// Stand-in for Forge's eventbus IEventBus and the bus behind it: register(Class) subscribes the class's
// static SubscribeEvent methods by their event type, and post(event) calls every listener of its type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Listener<?>> listeners = new ArrayList<>();

    private record Listener<T>(Class<T> type, Consumer<T> consumer) {
        void accept(Object event) {
            if (type.isInstance(event)) {
                consumer.accept(type.cast(event));
            }
        }
    }

    public void register(Object target) {
        // Unlike Forge, which also takes an object and subscribes its non-static SubscribeEvent
        // methods, this stub casts the target to Class, so passing an instance throws
        // ClassCastException.
        for (Method method : ((Class<?>) target).getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class)) {
                addListener(method.getParameterTypes()[0], event -> invoke(method, event));
            }
        }
    }

    private static void invoke(Method method, Object event) {
        try {
            method.invoke(null, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(new Listener<>(type, listener));
    }

    public void post(Object event) {
        for (Listener<?> listener : listeners) {
            listener.accept(event);
        }
    }
}
