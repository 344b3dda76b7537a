/*
 * Turns a native integer signal into a screen: each OnCallback builds an Intent for
 * IncomingCallActivity that carries the received id as EXTRA_REQUEST_ID, and starts it from the
 * context stored at construction.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.ixnevan.commonviewmodel.swig.IntSignalCallback;
import com.ixnevan.pilot.lite.incomingsession.IncomingCallActivity;

import kotlin.jvm.internal.Intrinsics;

public final class IncomingCallSignalCallback extends IntSignalCallback {
    public final Context context;

    public IncomingCallSignalCallback(Context context) {
        super();
        // A null context fails here, when the callback is built, instead of later when a signal
        // arrives.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void OnCallback(int i) {
        Context context = this.context;
        Intent intent = new Intent(this.context, IncomingCallActivity.class);
        intent.addFlags(268435456);
        intent.putExtra("EXTRA_REQUEST_ID", i);
        context.startActivity(intent);
    }
}
