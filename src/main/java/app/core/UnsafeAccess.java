/*
 * Obtains the JVM's Unsafe instance once, when the class loads, and exposes raw reference reads
 * and writes at a field offset, with no type or bounds checks.
 */
package app.core;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Stands in for protobuf's UnsafeUtil: reads and writes an object's reference field by its offset.
 */
public final class UnsafeAccess
{
    private static final Unsafe UNSAFE = loadUnsafe();

    private static Unsafe loadUnsafe()
    {
        try
        {
            // theUnsafe is a private static field, so setAccessible is needed to read it, and
            // get(null) works because the field is static.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        }
        catch (ReflectiveOperationException e)
        {
            // A failure here happens during class initialisation, so every later use of this class
            // fails as well.
            throw new IllegalStateException(e);
        }
    }

    public static Object getObject(Object target, long offset)
    {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value)
    {
        UNSAFE.putObject(target, offset, value);
    }
}
