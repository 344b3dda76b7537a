package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerStartData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerStartSignalCallbackImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Holds the function given at construction, and each OnCallback passes the received pointer-start
 * data to it through invoke.
 */
public final class PointerStartCallback extends PointerStartSignalCallbackImpl {
    public final Function1<PointerStartData, Unit> callback;

    public PointerStartCallback(Function1<? super PointerStartData, Unit> callback) {
        super();
        this.callback = (Function1<PointerStartData, Unit>) callback;
    }

    @Override
    public void OnCallback(PointerStartData pointerStartData) {
        // Intrinsics.checkNotNullParameter is applied with the label "value" before the function sees the data.
        Intrinsics.checkNotNullParameter(pointerStartData, "value");
        this.callback.invoke(pointerStartData);
    }
}
