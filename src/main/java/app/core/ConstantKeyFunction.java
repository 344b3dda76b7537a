/*
 * A one-argument Kotlin function that returns the key captured at construction, whatever index it
 * is given.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConstantKeyFunction extends Lambda implements Function1 {
    public final Object value;

    public ConstantKeyFunction(Object obj) {
        super(1);
        this.value = obj;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is unboxed as a Number, so a non-numeric argument throws
        // ClassCastException.
        return getValue(((Number) obj).intValue());
    }

    public final Object getValue(int it) {
        return this.value;
    }
}
