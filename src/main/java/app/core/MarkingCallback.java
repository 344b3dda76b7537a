package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingDataAR;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingSignalCallbackImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Holds the function given at construction, and each OnCallback passes the received marking data
 * to it through invoke.
 */
public final class MarkingCallback extends MarkingSignalCallbackImpl {
    public final Function1<MarkingDataAR, Unit> callback;

    public MarkingCallback(Function1<? super MarkingDataAR, Unit> callback) {
        super();
        this.callback = (Function1<MarkingDataAR, Unit>) callback;
    }

    @Override
    public void OnCallback(MarkingDataAR markingDataAR) {
        // Intrinsics.checkNotNullParameter is applied with the label "value" before invoke is called.
        Intrinsics.checkNotNullParameter(markingDataAR, "value");
        this.callback.invoke(markingDataAR);
    }
}
