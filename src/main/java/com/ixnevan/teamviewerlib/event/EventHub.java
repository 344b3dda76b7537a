/*
 * Keeps one listener list per event type and hands each posted event, on the posting thread, to
 * the listeners of that type in registration order. The first registration for a type creates its
 * list. Unregistering or posting for a type that never had a listener does nothing.
 */
package com.ixnevan.teamviewerlib.event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app-wide hub of events: listeners register for an event type and get each event posted
 * for it.
 */
public final class EventHub
{
    public enum EventType
    {
        NETWORK_CONNECTIVITY_CHANGED
    }

    public interface Listener
    {
        void onEvent(EventType type, Object data);
    }

    public static final EventHub instance = new EventHub();
    public final Map<EventType, List<Listener>> listeners = new ConcurrentHashMap<>();

    public static EventHub getInstance()
    {
        return instance;
    }

    public void registerListener(EventType type, Listener listener)
    {
        // computeIfAbsent creates the copy-on-write list atomically, so two threads registering
        // the first listeners of a type share one list. Adding the same listener twice makes it
        // run twice per post.
        listeners.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void unregisterListener(EventType type, Listener listener)
    {
        List<Listener> registered = listeners.get(type);
        if (registered != null)
        {
            registered.remove(listener);
        }
    }

    public void post(EventType type, Object data)
    {
        List<Listener> registered = listeners.get(type);
        if (registered != null)
        {
            // Iterates a snapshot of the copy-on-write list, so a listener may unregister itself
            // during delivery. An exception thrown by one listener stops delivery to the listeners
            // after it.
            for (Listener listener : registered)
            {
                listener.onEvent(type, data);
            }
        }
    }
}
