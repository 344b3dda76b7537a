package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChanges;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChangesSignalCallbackImpl;
import app.core.hh4;
import app.core.z41;
import app.core.zl1;

/**
 * Holds the function given at construction, and each OnCallback passes the received marker changes
 * to it through M.
 */
public final class MarkerDataChangesCallback extends MarkerDataChangesSignalCallbackImpl {
    public final z41<MarkerDataChanges, hh4> callback;

    public MarkerDataChangesCallback(z41<? super MarkerDataChanges, hh4> callback) {
        super();
        this.callback = (z41<MarkerDataChanges, hh4>) callback;
    }

    @Override // com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChangesSignalCallbackImpl
    public void OnCallback(MarkerDataChanges markerDataChanges) {
        // zl1.f is applied to every received value first, labelled "value", before the function is
        // reached.
        zl1.f(markerDataChanges, "value");
        this.callback.M(markerDataChanges);
    }
}
