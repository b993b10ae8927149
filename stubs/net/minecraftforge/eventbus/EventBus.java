// Stand-in for Forge's EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final Set<Object> registered = ConcurrentHashMap.newKeySet();
    private final List<Listener> listeners = new ArrayList<>();

    private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Type generic, Consumer<Event> handler,
                            Map<Class<?>, Boolean> accepts) {
        boolean accepts(Event event) {
            if (type != null) return type.isInstance(event) && (generic == null || generic.equals(((GenericEvent<?>) event).getGenericType()));
            return accepts.getOrDefault(event.getClass(), true);
        }
    }

    public void register(Object target) {
        if (!registered.add(target)) return;
        boolean isClass = target instanceof Class<?>;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires one Event argument");
            Type param = m.getGenericParameterTypes()[0];
            Type generic = param instanceof ParameterizedType p && GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0])
                    ? p.getActualTypeArguments()[0] : null;
            Object instance = isClass ? null : target;
            m.setAccessible(true);
            add(new Listener(sub.priority(), sub.receiveCanceled(), m.getParameterTypes()[0], generic instanceof Class ? generic : null, e -> {
                try {
                    m.invoke(instance, e);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new RuntimeException(ex);
                }
            }, null));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        add(new Listener(EventPriority.NORMAL, false, null, null, (Consumer<Event>) consumer, new ConcurrentHashMap<>()));
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        add(new Listener(priority, receiveCancelled, eventType, null, (Consumer<Event>) consumer, null));
    }

    private synchronized void add(Listener listener) {
        listeners.add(listener);
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(listeners);
        }
        for (Listener l : snapshot) {
            if (event.isCanceled() && !l.receiveCanceled() || !l.accepts(event)) continue;
            try {
                l.handler().accept(event);
            } catch (ClassCastException e) {
                StackTraceElement[] trace = e.getStackTrace();
                if (l.type() != null || trace.length > 0 && !trace[0].getClassName().equals(EventBus.class.getName()) && !trace[0].getClassName().contains("$$Lambda")) throw e;
                l.accepts().put(event.getClass(), false);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
