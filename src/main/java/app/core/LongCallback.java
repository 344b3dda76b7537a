/*
 * Adapts a Kotlin function taking Long to LongSignalCallbackImpl, so each OnCallback boxes the
 * received long and passes it to that function.
 */
package app.core;

import com.ixnevan.swigcallbacklib.LongSignalCallbackImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongCallback extends LongSignalCallbackImpl {
    public final Function1<Long, Unit> callback;

    public LongCallback(Function1<? super Long, Unit> callback) {
        super();
        this.callback = (Function1<Long, Unit>) callback;
    }

    @Override
    public void OnCallback(long j) {
        // No null check is needed here because a primitive long cannot be null.
        this.callback.invoke(j);
    }
}
