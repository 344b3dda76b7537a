/*
 * Adapts a Kotlin function to the FreeHandDrawingSignalCallbackImpl base type, so each drawing the
 * signal delivers reaches that function.
 */
package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingSignalCallbackImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Holds the function given at construction, and OnCallback calls invoke on it with each received
 * drawing.
 */
public final class FreeHandDrawingCallback extends FreeHandDrawingSignalCallbackImpl {
    public final Function1<FreeHandDrawingData, Unit> callback;

    public FreeHandDrawingCallback(Function1<? super FreeHandDrawingData, Unit> callback) {
        super();
        // The unchecked cast only narrows the wildcard type, and the same function object is
        // stored.
        this.callback = (Function1<FreeHandDrawingData, Unit>) callback;
    }

    @Override
    public void OnCallback(FreeHandDrawingData freeHandDrawingData) {
        // A null drawing makes this throw, with the label "value", so the function is never
        // invoked with null.
        Intrinsics.checkNotNullParameter(freeHandDrawingData, "value");
        this.callback.invoke(freeHandDrawingData);
    }
}
