package nativecore;

import java.util.Objects;

/**
 * Stands in for a native live value (behind NativeLiveDataBool/Int/String/StringUTF8): its
 * current value, its pointer, and the change signal fired when set() changes it.
 */
public class Value<T> extends Signal
{
    public final long ptr;
    private volatile T value;

    public Value(T initial)
    {
        value = initial;
        ptr = NativeCore.add(this);
    }

    public T get()
    {
        return value;
    }

    public void set(T newValue)
    {
        if (!Objects.equals(value, newValue))
        {
            value = newValue;
            fire();
        }
    }
}
