/*
 * Static natives register a data protection callback with native code and create, free and connect
 * it; two upcalls run its byte transforms.
 */
package com.ixnevan.dataencryptionlib.swig.settings;

import app.core.CryptoProtectDataCallback;

/**
 * Native entry points of the data protection callback, and its director upcalls.
 */
public class AndroidCryptoProtectDataCallbackHolderSWIGJNI
{
    public static final native void AndroidCryptoProtectDataCallbackHolder_SetAndroidCryptoProtectDataCallback(long callbackPtr, CryptoProtectDataCallback callback);
    public static final native long new_CryptoProtectDataCallback();
    public static final native void delete_CryptoProtectDataCallback(long cPtr);
    public static final native void CryptoProtectDataCallback_director_connect(CryptoProtectDataCallback self, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The array returned by ProtectData goes straight back to the native caller; a null result or
     * a thrown exception is not intercepted here.
     */
    public static byte[] SwigDirector_CryptoProtectDataCallback_ProtectData(CryptoProtectDataCallback self, byte[] data)
    {
        return self.ProtectData(data);
    }

    /**
     * Same pass-through for UnprotectData.
     */
    public static byte[] SwigDirector_CryptoProtectDataCallback_UnprotectData(CryptoProtectDataCallback self, byte[] data)
    {
        return self.UnprotectData(data);
    }
}
