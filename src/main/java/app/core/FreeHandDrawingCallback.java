package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingSignalCallbackImpl;
import app.core.hh4;
import app.core.z41;
import app.core.zl1;

/**
 * Holds the function given at construction, and OnCallback calls M on it with each received
 * drawing.
 */
public final class FreeHandDrawingCallback extends FreeHandDrawingSignalCallbackImpl {
    public final z41<FreeHandDrawingData, hh4> callback;

    public FreeHandDrawingCallback(z41<? super FreeHandDrawingData, hh4> callback) {
        super();
        // The unchecked cast only narrows the declared argument type; the function still accepts
        // any FreeHandDrawingData.
        this.callback = (z41<FreeHandDrawingData, hh4>) callback;
    }

    @Override
    public void OnCallback(FreeHandDrawingData freeHandDrawingData) {
        zl1.f(freeHandDrawingData, "value");
        this.callback.M(freeHandDrawingData);
    }
}
