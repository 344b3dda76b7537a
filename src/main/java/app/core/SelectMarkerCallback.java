package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarker;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarkerSignalCallbackImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Holds the function given at construction, and each OnCallback passes the received marker
 * selection to it through invoke.
 */
public final class SelectMarkerCallback extends SelectMarkerSignalCallbackImpl {
    public final Function1<SelectMarker, Unit> callback;

    public SelectMarkerCallback(Function1<? super SelectMarker, Unit> callback) {
        super();
        this.callback = (Function1<SelectMarker, Unit>) callback;
    }

    @Override
    public void OnCallback(SelectMarker selectMarker) {
        // Intrinsics.checkNotNullParameter is applied with the label "value" before invoke is called.
        Intrinsics.checkNotNullParameter(selectMarker, "value");
        this.callback.invoke(selectMarker);
    }
}
