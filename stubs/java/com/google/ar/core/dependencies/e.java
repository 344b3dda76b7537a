/* Stand-in for the ARCore SDK's bundled install-service binder helpers (com.google.ar.core.dependencies). */
package com.google.ar.core.dependencies;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers of the binder stubs. */
public final class e
{
    private e()
    {
    }

    /** Reads a nullable parcelable written with a presence flag. */
    public static Object a(Parcel parcel, Parcelable.Creator<?> creator)
    {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Fails when the parcel holds more data than was read. */
    public static void b(Parcel parcel)
    {
        if (parcel.dataAvail() > 0)
        {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
        }
    }
}
