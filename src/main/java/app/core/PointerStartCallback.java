package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerStartData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerStartSignalCallbackImpl;
import app.core.hh4;
import app.core.z41;
import app.core.zl1;

/**
 * Holds the function given at construction, and each OnCallback passes the received pointer-start
 * data to it through M.
 */
public final class PointerStartCallback extends PointerStartSignalCallbackImpl {
    public final z41<PointerStartData, hh4> callback;

    public PointerStartCallback(z41<? super PointerStartData, hh4> callback) {
        super();
        this.callback = (z41<PointerStartData, hh4>) callback;
    }

    @Override
    public void OnCallback(PointerStartData pointerStartData) {
        // zl1.f is applied with the label "value" before the function sees the data.
        zl1.f(pointerStartData, "value");
        this.callback.M(pointerStartData);
    }
}
