// Stand-in for Forge's EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final Set<Object> registered = new HashSet<>();
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Object target) {
        if (!registered.add(target)) return;
        boolean isClass = target instanceof Class<?>;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            Class<?> type = m.getParameterTypes()[0];
            Type generic = m.getGenericParameterTypes()[0] instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
            m.setAccessible(true);
            listeners.add(e -> {
                if (!type.isInstance(e) || generic instanceof Class && e instanceof GenericEvent<?> g && g.getGenericType() != generic) return;
                try {
                    m.invoke(isClass ? null : target, e);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new RuntimeException(ex);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(e -> {
            try {
                ((Consumer<Event>) consumer).accept(e);
            } catch (ClassCastException ex) {
                if (!ex.getStackTrace()[0].getClassName().equals(EventBus.class.getName())) throw ex;
            }
        });
    }

    public boolean post(Event event) {
        for (Consumer<Event> listener : new ArrayList<>(listeners)) if (!event.isCanceled()) listener.accept(event);
        return event.isCanceled();
    }
}
