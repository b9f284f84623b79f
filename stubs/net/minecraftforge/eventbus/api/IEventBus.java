// Stand-in for Forge's IEventBus, concrete here: it calls the static @SubscribeEvent methods of
// the registered classes whose parameter type the event is an instance of.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
    private final List<Method> listeners = new ArrayList<>();
    public final List<Class<?>> registered = new ArrayList<>();

    public void register(Class<?> target) {
        registered.add(target);
        for (Method m : target.getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()))
                listeners.add(m);
    }

    /** Returns whether the event was canceled. */
    public boolean post(Event event) {
        for (Method m : listeners) {
            if (!m.getParameterTypes()[0].isInstance(event))
                continue;
            try {
                // Later listeners still run after a cancel; Forge skips them unless they receive
                // canceled events.
                m.invoke(null, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
