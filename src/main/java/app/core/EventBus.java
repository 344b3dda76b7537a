package app.core;

/**
 * Posts events under a key (the key tells listeners what the event answers).
 */
public interface EventBus
{
    void post(Object key, Object event);
}
