/*
 * Delivers each posted event synchronously, on the posting thread, by reflection to the matching
 * methods of the registered objects. register ignores duplicates, and delivery follows
 * registration order.
 */
package eventbus;

import android.content.Context;

import com.zenvaro.ZenvaroApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's event bus: k(event) calls, on every registered object, each public one-argument
 * method annotated with @c8.m_2 or @Subscribe whose parameter takes the event.
 */
public class EventBus {
    private final List<Object> subscribers = new ArrayList<>();

    public static EventBus of(Context context) {
        return ((ZenvaroApp) context.getApplicationContext()).eventBus;
    }

    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void k(Object event) {
        // Loops over a copy, so a handler can register or unregister during delivery without a
        // ConcurrentModificationException.
        for (Object subscriber : new ArrayList<>(subscribers)) {
            // getMethods lists public methods only, inherited ones included; a parameter whose
            // type is a supertype of the event also matches.
            for (Method method : subscriber.getClass().getMethods()) {
                if ((method.isAnnotationPresent(c8.m_2.class) || method.isAnnotationPresent(Subscribe.class))
                        && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        // A handler's exception is rethrown unwrapped inside a RuntimeException,
                        // which stops delivery to the remaining subscribers.
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
    }
}
