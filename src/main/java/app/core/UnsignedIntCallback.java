package app.core;

import com.ixnevan.swigcallbacklib.UnsignedIntSignalCallbackImpl;
import app.core.hh4;
import app.core.z41;

public final class UnsignedIntCallback extends UnsignedIntSignalCallbackImpl {
    public final z41<Long, hh4> callback;

    public UnsignedIntCallback(z41<? super Long, hh4> callback) {
        super();
        this.callback = (z41<Long, hh4>) callback;
    }

    @Override
    public void OnCallback(long j) {
        // A long covers the full unsigned 32-bit range, such as 4294967295, which an int would
        // show as -1.
        this.callback.M(j);
    }
}
