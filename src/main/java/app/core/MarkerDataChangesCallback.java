package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChanges;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChangesSignalCallbackImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Holds the function given at construction, and each OnCallback passes the received marker changes
 * to it through invoke.
 */
public final class MarkerDataChangesCallback extends MarkerDataChangesSignalCallbackImpl {
    public final Function1<MarkerDataChanges, Unit> callback;

    public MarkerDataChangesCallback(Function1<? super MarkerDataChanges, Unit> callback) {
        super();
        this.callback = (Function1<MarkerDataChanges, Unit>) callback;
    }

    @Override // com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChangesSignalCallbackImpl
    public void OnCallback(MarkerDataChanges markerDataChanges) {
        // Intrinsics.checkNotNullParameter is applied to every received value first, labelled "value", before the function is
        // reached.
        Intrinsics.checkNotNullParameter(markerDataChanges, "value");
        this.callback.invoke(markerDataChanges);
    }
}
