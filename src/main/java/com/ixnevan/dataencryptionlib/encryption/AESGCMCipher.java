/*
 * Encrypts and decrypts byte arrays with AES in GCM mode, using one key held in the Android
 * keystore under a fixed alias and created on first use. Both directions fetch the key through
 * getKey, so whichever call comes first generates it. encrypt returns the IV chosen by the cipher
 * followed by the ciphertext, and decrypt expects exactly that layout, splitting off the first 12
 * bytes as the IV. Callers reach the single instance through INSTANCE.
 */
package com.ixnevan.dataencryptionlib.encryption;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

import app.core.ByteArrayUtils;
import app.core.Logger;

public final class AESGCMCipher {

    private static final String TAG = "AESGCMCipher";

    /**
     * Length in bytes of the IV prefix that decrypt strips off; it has to match the IV length the
     * cipher produces in encrypt.
     */
    private static final int IV_AES_GCM_SIZE = 12;

    /**
     * Tag length in bits (16 bytes), which GCM appends to every ciphertext.
     */
    private static final int AUTHENTICATION_TAG_SIZE = 128;

    public static final AESGCMCipher INSTANCE = new AESGCMCipher();

    private static final String KEY_ALIAS = "SettingsKeyAESGCM";

    private static final String ANDROID_KEYSTORE = "AndroidKeyStore";

    private static final String ALGORITHM = "AES";
    private static final String MODE = "GCM";
    private static final String PADDING = "NoPadding";
    private static final String TRANSFORMATION = ALGORITHM + "/" + MODE + "/" + PADDING;

    private AESGCMCipher() {
    }

    /**
     * Generates the key inside the keystore provider, so later getKey calls find it by alias; the
     * key is restricted to GCM with no padding, for both encryption and decryption.
     */
    private Key createKey() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenerator keyGenerator;
        keyGenerator = KeyGenerator.getInstance(ALGORITHM, ANDROID_KEYSTORE);

        keyGenerator.init(
                new KeyGenParameterSpec.Builder(
                        KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(MODE)
                        .setEncryptionPaddings(PADDING)
                        .build());

        return keyGenerator.generateKey();
    }

    private Key getKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        // A keystore must be loaded before its entries can be read; the AndroidKeyStore takes no
        // input stream.
        keyStore.load(null);

        KeyStore.Entry entry = keyStore.getEntry(KEY_ALIAS, null);
        if (entry != null) {
            return keyStore.getKey(KEY_ALIAS, null);
        }
        return createKey();
    }

    public byte[] encrypt(byte[] data)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        var key = getKey();
        var cipher = Cipher.getInstance(TRANSFORMATION);
        // No IV is passed, so the cipher chooses a fresh one, which is read back afterwards with
        // getIV.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        var encryptedData = cipher.doFinal(data);
        var initVector = cipher.getIV();
        // Example: 12 bytes of plaintext become 12 IV bytes + 12 ciphertext bytes + 16 tag bytes =
        // 40 bytes.
        return ByteArrayUtils.concat(Objects.requireNonNull(initVector), Objects.requireNonNull(encryptedData));
    }

    public byte[] decrypt(byte[] inputData)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Key key = getKey();

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);

        byte[] initVector;
        byte[] cipherText;

        // Incoming inputData should have size > IV_AES_GCM_SIZE
        var inputDataSize = inputData.length;
        // Input of 12 bytes or fewer cannot hold any ciphertext, so an empty array is returned
        // instead of an exception being thrown.
        if (inputDataSize <= IV_AES_GCM_SIZE)
        {
            Logger.warning(TAG, "Invalid input, size smaller than expected");
            return new byte[0];
        }

        // Extracting initialization vector (IV) and cipher text from inputData.
        int cipherTextSize = inputData.length - IV_AES_GCM_SIZE;
        // For the 40-byte example, bytes 0 to 11 become the IV and the remaining 28 bytes
        // (ciphertext plus tag) go to the cipher.
        initVector = new byte[IV_AES_GCM_SIZE];
        cipherText = new byte[cipherTextSize];

        System.arraycopy(inputData, 0, initVector, 0, initVector.length);
        System.arraycopy(inputData, initVector.length, cipherText, 0, cipherText.length);

        // If the data or IV was altered, doFinal fails the tag check and throws
        // AEADBadTagException, a BadPaddingException, rather than returning plaintext.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(AUTHENTICATION_TAG_SIZE, initVector));
        return cipher.doFinal(cipherText);
    }
}
