package app.core;

import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;
import app.core.hh4;
import app.core.x41;

public final class VoidCallback extends VoidSignalCallbackImpl {
    public final x41<hh4> callback;

    public VoidCallback(x41<hh4> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void OnCallback() {
        // There is no value to pass, so the stored x41 is invoked through A with no argument.
        this.callback.A();
    }
}
