/*
 * Declares a Binder-style callback whose Stub turns transaction code 1 into a call to
 * onTransitionComplete.
 */
package app.core;

import android.os.IInterface;
import android.os.Parcel;

public interface TransitionListener extends IInterface {

    abstract class Stub extends com.google.vr.sdk.common.deps.b implements TransitionListener {
        public Stub() {
            super("");
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            // Any other code returns false without being handled here, and code 1 writes nothing
            // into reply.
            if (code != 1) {
                return false;
            }
            onTransitionComplete();
            return true;
        }
    }

    void onTransitionComplete();

}
