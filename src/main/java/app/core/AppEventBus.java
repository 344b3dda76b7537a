package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's event bus: keeps the last event posted under each key.
 */
public final class AppEventBus implements EventBus
{
    public final Map<Object, Object> events = new ConcurrentHashMap<>();

    @Override
    public void post(Object key, Object event)
    {
        events.put(key, event);
    }
}
