package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingDataAR;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingSignalCallbackImpl;
import app.core.hh4;
import app.core.z41;
import app.core.zl1;

/**
 * Holds the function given at construction, and each OnCallback passes the received marking data
 * to it through M.
 */
public final class MarkingCallback extends MarkingSignalCallbackImpl {
    public final z41<MarkingDataAR, hh4> callback;

    public MarkingCallback(z41<? super MarkingDataAR, hh4> callback) {
        super();
        this.callback = (z41<MarkingDataAR, hh4>) callback;
    }

    @Override
    public void OnCallback(MarkingDataAR markingDataAR) {
        // zl1.f is applied with the label "value" before M is called.
        zl1.f(markingDataAR, "value");
        this.callback.M(markingDataAR);
    }
}
