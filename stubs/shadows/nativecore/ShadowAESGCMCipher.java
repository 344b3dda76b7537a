package nativecore;

import com.ixnevan.dataencryptionlib.encryption.AESGCMCipher;

import org.robolectric.annotation.Implements;

/**
 * Changes nothing of AESGCMCipher: it only makes sure the host offers the AndroidKeyStore provider
 * (SoftwareKeyStoreProvider) before the cipher's first use, as Android would.
 */
@Implements(AESGCMCipher.class)
public class ShadowAESGCMCipher
{
    static
    {
        SoftwareKeyStoreProvider.install();
    }
}
