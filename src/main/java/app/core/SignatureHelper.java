/*
 * Computes a SHA-256 fingerprint of the first signing certificate of the first package that shares
 * this process's UID. It writes the fingerprint as upper-case hex, two digits per byte.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import java.security.MessageDigest;

/**
 * The SHA-256 hash (upper-case hex) of the running app's signing certificate; "" when unknown.
 */
public final class SignatureHelper
{
    @SuppressWarnings("deprecation")
    public String getHash(PackageManager packageManager)
    {
        try
        {
            String[] packages = packageManager.getPackagesForUid(Process.myUid());
            PackageInfo info = packageManager.getPackageInfo(packages[0], PackageManager.GET_SIGNATURES);
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(info.signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest)
            {
                // For a byte argument, %02X prints the unsigned value padded to two digits, so
                // 0x0A gives 0A and -1 gives FF. A 32-byte digest therefore yields 64 characters.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        }
        catch (Exception e)
        {
            return "";
        }
    }
}
