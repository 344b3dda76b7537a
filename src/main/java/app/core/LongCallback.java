package app.core;

import com.ixnevan.swigcallbacklib.LongSignalCallbackImpl;
import app.core.hh4;
import app.core.z41;

public final class LongCallback extends LongSignalCallbackImpl {
    public final z41<Long, hh4> callback;

    public LongCallback(z41<? super Long, hh4> callback) {
        super();
        this.callback = (z41<Long, hh4>) callback;
    }

    @Override
    public void OnCallback(long j) {
        // The primitive j is autoboxed to Long because the stored function takes an object type.
        this.callback.M(j);
    }
}
