/*
 * Adapts a Kotlin function taking Long to UnsignedIntSignalCallbackImpl, so each OnCallback boxes
 * the received long and passes it on.
 */
package app.core;

import com.ixnevan.swigcallbacklib.UnsignedIntSignalCallbackImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnsignedIntCallback extends UnsignedIntSignalCallbackImpl {
    public final Function1<Long, Unit> callback;

    public UnsignedIntCallback(Function1<? super Long, Unit> callback) {
        super();
        this.callback = (Function1<Long, Unit>) callback;
    }

    @Override
    public void OnCallback(long j) {
        // The value is passed on as received, without any range check or narrowing.
        this.callback.invoke(j);
    }
}
