package app.core;

import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VoidCallback extends VoidSignalCallbackImpl {
    public final Function0<Unit> callback;

    public VoidCallback(Function0<Unit> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void OnCallback() {
        // There is no value to pass, so the stored Function0 is invoked through invoke with no argument.
        this.callback.invoke();
    }
}
