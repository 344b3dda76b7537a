/*
 * Handler subclass that only passes a Looper, and optionally a Callback, to Handler's
 * constructors.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
