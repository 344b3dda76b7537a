// Stand-in for the Google VR SDK's binder base class (the SDK is not available here): a Binder
// for one interface descriptor that hands each call to dispatchTransaction.
package com.google.vr.sdk.common.deps;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class b extends Binder implements IInterface
{
    public b(String descriptor)
    {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Codes above the last call code are system transactions (ping, dump...).
        if (code > LAST_CALL_TRANSACTION)
        {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply, flags);
    }

    /** Handles one call; false when the code is not known. */
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        return false;
    }
}
