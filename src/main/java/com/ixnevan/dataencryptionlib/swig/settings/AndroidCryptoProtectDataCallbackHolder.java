package com.ixnevan.dataencryptionlib.swig.settings;

import app.core.CryptoProtectDataCallback;

/**
 * Hands the core the callback it protects and unprotects its settings data with.
 */
public class AndroidCryptoProtectDataCallbackHolder
{
    public static void SetAndroidCryptoProtectDataCallback(CryptoProtectDataCallback callback)
    {
        AndroidCryptoProtectDataCallbackHolderSWIGJNI.AndroidCryptoProtectDataCallbackHolder_SetAndroidCryptoProtectDataCallback(CryptoProtectDataCallback.getCPtr(callback), callback);
    }
}
