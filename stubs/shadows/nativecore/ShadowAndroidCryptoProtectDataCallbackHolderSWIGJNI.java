/*
 * Keeps the callback in Core.crypto; director_connect links nothing, unlike SWIG, so Core makes
 * the protect upcalls itself.
 */
package nativecore;

import com.ixnevan.dataencryptionlib.swig.settings.AndroidCryptoProtectDataCallbackHolderSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.core.CryptoProtectDataCallback;

/**
 * Stands in for the core's holder of the data protection callback; Core protects its stored
 * settings through it (the ProtectData/UnprotectData director upcalls).
 */
@Implements(AndroidCryptoProtectDataCallbackHolderSWIGJNI.class)
public class ShadowAndroidCryptoProtectDataCallbackHolderSWIGJNI
{
    static
    {
        SoftwareKeyStoreProvider.install();
    }

    @Implementation protected static long new_CryptoProtectDataCallback() { return NativeCore.newCallback(); }
    @Implementation protected static void delete_CryptoProtectDataCallback(long p) { NativeCore.delete(p); }
    @Implementation protected static void CryptoProtectDataCallback_director_connect(CryptoProtectDataCallback self, long p, boolean memOwn, boolean weakGlobal) { }

    @Implementation
    protected static void AndroidCryptoProtectDataCallbackHolder_SetAndroidCryptoProtectDataCallback(long p, CryptoProtectDataCallback callback)
    {
        Core.crypto = callback;
    }
}
