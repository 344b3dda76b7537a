package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarker;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarkerSignalCallbackImpl;
import app.core.hh4;
import app.core.z41;
import app.core.zl1;

/**
 * Holds the function given at construction, and each OnCallback passes the received marker
 * selection to it through M.
 */
public final class SelectMarkerCallback extends SelectMarkerSignalCallbackImpl {
    public final z41<SelectMarker, hh4> callback;

    public SelectMarkerCallback(z41<? super SelectMarker, hh4> callback) {
        super();
        this.callback = (z41<SelectMarker, hh4>) callback;
    }

    @Override
    public void OnCallback(SelectMarker selectMarker) {
        // zl1.f is applied with the label "value" before M is called.
        zl1.f(selectMarker, "value");
        this.callback.M(selectMarker);
    }
}
