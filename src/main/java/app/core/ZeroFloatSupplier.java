/*
 * Function0 singleton that always returns 0.0F; FileMessage substitutes it when its progress
 * argument is omitted.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZeroFloatSupplier extends Lambda<Float> implements Function0<Float> {
    public static final ZeroFloatSupplier INSTANCE = new ZeroFloatSupplier();

    public ZeroFloatSupplier() {
        super(0);
    }

    @Override
    public final Float invoke() {
        return 0.0F;
    }
}
