// Stand-in for Forge's MinecraftForge: its event bus calls each @SubscribeEvent method whose parameter takes the event.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final List<Listener> listeners = new ArrayList<>();

        // A class registers its static methods, an instance its instance methods.
        public void register(Object target) {
            boolean isClass = target instanceof Class;
            for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods())
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass)
                    listeners.add(new Listener(method, isClass ? null : target));
        }

        /**
         * Runs listeners in registration order, without priorities or cancellation; Forge orders
         * them by priority and returns whether the event was cancelled.
         */
        public void post(Event event) {
            for (Listener listener : listeners) {
                if (!listener.method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    listener.method.invoke(listener.target, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        private record Listener(Method method, Object target) {
        }
    }
}
