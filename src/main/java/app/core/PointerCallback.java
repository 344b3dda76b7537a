package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerSignalCallbackImpl;
import app.core.hh4;
import app.core.z41;
import app.core.zl1;

/**
 * Holds the function given at construction, and each OnCallback passes the received pointer data
 * to it through M.
 */
public final class PointerCallback extends PointerSignalCallbackImpl {
    public final z41<PointerData, hh4> callback;

    public PointerCallback(z41<? super PointerData, hh4> callback) {
        super();
        this.callback = (z41<PointerData, hh4>) callback;
    }

    @Override
    public void OnCallback(PointerData pointerData) {
        zl1.f(pointerData, "value");
        // This is reached only after zl1.f has taken the value.
        this.callback.M(pointerData);
    }
}
