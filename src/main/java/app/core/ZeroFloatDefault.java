/*
 * Function0 singleton that always returns 0.0F; FileMessageContent substitutes it when progress is
 * omitted.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZeroFloatDefault extends Lambda<Float> implements Function0<Float> {
    public static final ZeroFloatDefault INSTANCE = new ZeroFloatDefault();

    public ZeroFloatDefault() {
        super(0);
    }

    @Override
    public final Float invoke() {
        return 0.0F;
    }
}
