/*
 * Acts as the native settings layer's data protection callback, created once and connected as a
 * SWIG director. Native calls reach ProtectData and UnprotectData, which encrypt or decrypt
 * through AESGCMCipher. Any exception is logged and answered with null instead of the bytes.
 */
package app.core;

import com.ixnevan.dataencryptionlib.encryption.AESGCMCipher;
import com.ixnevan.dataencryptionlib.swig.settings.AndroidCryptoProtectDataCallbackHolderSWIGJNI;

/**
 * The core's data protection (director callback): protects and unprotects settings data with
 * AESGCMCipher. A failure is logged and answered with null, which the core treats as failed.
 */
public final class CryptoProtectDataCallback
{
    public static final CryptoProtectDataCallback INSTANCE = new CryptoProtectDataCallback();
    /**
     * Address of the native peer; getCPtr hands it to native calls and gives 0 for a null
     * callback.
     */
    private transient long swigCPtr;

    private CryptoProtectDataCallback()
    {
        swigCPtr = AndroidCryptoProtectDataCallbackHolderSWIGJNI.new_CryptoProtectDataCallback();
        // Connects this Java object to the native peer, so native protect and unprotect requests
        // are dispatched to the two methods below.
        AndroidCryptoProtectDataCallbackHolderSWIGJNI.CryptoProtectDataCallback_director_connect(this, swigCPtr, true, true);
    }

    public static long getCPtr(CryptoProtectDataCallback obj)
    {
        return obj == null ? 0 : obj.swigCPtr;
    }

    public byte[] ProtectData(byte[] data)
    {
        try
        {
            return AESGCMCipher.INSTANCE.encrypt(data);
        }
        catch (Exception e)
        {
            Logger.logException("CryptoProtectDataCallback", e);
            // Any failure, including a decryption that fails, becomes null rather than an
            // exception thrown back into native code.
            return null;
        }
    }

    public byte[] UnprotectData(byte[] data)
    {
        try
        {
            return AESGCMCipher.INSTANCE.decrypt(data);
        }
        catch (Exception e)
        {
            Logger.logException("CryptoProtectDataCallback", e);
            return null;
        }
    }
}
