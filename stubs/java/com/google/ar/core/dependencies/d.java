/* Stand-in for the ARCore SDK's bundled install-service binder helpers (com.google.ar.core.dependencies). */
package com.google.ar.core.dependencies;

import android.os.Binder;
import android.os.Parcel;

/** A binder stub for an interface descriptor: transactions go to a(code, data). */
public abstract class d extends Binder
{
    public final String descriptor;

    public d(String descriptor)
    {
        this.descriptor = descriptor;
        attachInterface(null, descriptor);
    }

    /** Handles a transaction; false when the code is unknown. */
    public abstract boolean a(int code, Parcel data);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    {
        data.enforceInterface(descriptor);
        return a(code, data);
    }
}
