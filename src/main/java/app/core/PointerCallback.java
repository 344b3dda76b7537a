package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerSignalCallbackImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Holds the function given at construction, and each OnCallback passes the received pointer data
 * to it through invoke.
 */
public final class PointerCallback extends PointerSignalCallbackImpl {
    public final Function1<PointerData, Unit> callback;

    public PointerCallback(Function1<? super PointerData, Unit> callback) {
        super();
        this.callback = (Function1<PointerData, Unit>) callback;
    }

    @Override
    public void OnCallback(PointerData pointerData) {
        Intrinsics.checkNotNullParameter(pointerData, "value");
        // This is reached only after Intrinsics.checkNotNullParameter has taken the value.
        this.callback.invoke(pointerData);
    }
}
