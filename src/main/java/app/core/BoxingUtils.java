/*
 * Static helpers that box primitives. boxBoolean goes through Boolean.valueOf and so returns the
 * shared TRUE or FALSE constants. The other three allocate a new object on each call, so their
 * results match only through equals.
 */
package app.core;

public final class BoxingUtils {
    public static final Boolean boxBoolean(boolean value) {
        return Boolean.valueOf(value);
    }

    public static final Integer boxInt(int value) {
        return new Integer(value);
    }

    public static final Long boxLong(long value) {
        return new Long(value);
    }

    public static final Float boxFloat(float value) {
        return new Float(value);
    }
}
