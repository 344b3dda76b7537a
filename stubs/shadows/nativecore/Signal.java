package nativecore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for a native signal (boost::signals2 style) of the core: the callbacks registered at
 * it (by pointer) and firing them through their director upcalls on the main thread.
 */
public class Signal
{
    private final List<Long> callbacks = new CopyOnWriteArrayList<>();

    public void add(long callbackPtr)
    {
        if (callbackPtr != 0 && !callbacks.contains(callbackPtr))
        {
            callbacks.add(callbackPtr);
        }
    }

    public boolean isEmpty()
    {
        return callbacks.isEmpty();
    }

    /** Fires every registered, still connected callback; deleted ones are dropped. */
    public void fire(Object... args)
    {
        NativeCore.onMain(() ->
        {
            for (long ptr : callbacks)
            {
                Object state = NativeCore.get(ptr);
                if (!(state instanceof NativeCore.Callback))
                {
                    callbacks.remove(ptr);
                }
                else if (((NativeCore.Callback) state).connected)
                {
                    NativeCore.call(ptr, args);
                }
            }
        });
    }
}
