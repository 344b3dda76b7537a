/*
 * Declares a one-way Binder call that carries a string array, with a Stub that receives it and a
 * Proxy that sends it. asInterface returns the local Stub when the binder lives in this process
 * and otherwise wraps the binder in a Proxy. The Proxy marshals the array under transaction code
 * 1, which Stub.onTransact unpacks and passes to deliverStrings.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface StringArrayListener extends IInterface {

    abstract class Stub extends Binder implements StringArrayListener {
        public Stub() {
            // Registers this object under the descriptor, so that queryLocalInterface in
            // asInterface finds it when caller and Stub share a process.
            attachInterface(this, "");
        }

        public static StringArrayListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface iInterface = binder.queryLocalInterface("");
            if (iInterface != null && iInterface instanceof StringArrayListener) {
                return (StringArrayListener) iInterface;
            }

            return new Proxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes in the user range must carry the interface token that Proxy writes; a mismatch
            // makes enforceInterface throw.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("");
            }

            if (code == INTERFACE_TRANSACTION) {
                reply.writeString("");
                return true;
            }

            if (code == 1) {
                deliverStrings(data.createStringArray());
                return true;
            }

            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements StringArrayListener {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void deliverStrings(String[] strings) throws RemoteException {
                Parcel parcel = Parcel.obtain();

                try {
                    parcel.writeInterfaceToken("");
                    parcel.writeStringArray(strings);

                    // FLAG_ONEWAY makes transact return without waiting, hence the null reply; the
                    // finally block recycles the parcel even when transact throws.
                    remote.transact(1, parcel, null, FLAG_ONEWAY);
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }

    void deliverStrings(String[] strings) throws RemoteException;

}
