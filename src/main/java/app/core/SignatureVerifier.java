/*
 * Checks whether an installed package is signed with one of a given set of signatures, built from
 * Base64 text by decodeSignature.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

public class SignatureVerifier {

    public static final Signature trustedA = decodeSignature("");
    public static final Signature trustedB = decodeSignature("");
    public static final Signature trustedC = decodeSignature("");
    public static final Signature trustedD = decodeSignature("");
    public static final Signature trustedE = decodeSignature("");
    public static final Signature trustedF = decodeSignature("");

    // True when any signature of the package equals one of the given signatures.
    public static boolean matchesAny(PackageInfo info, Signature... signatures) {
        // Every package signature is compared against every candidate, and the loop returns true
        // at the first match.
        for (Signature signature : info.signatures) {
            for (Signature trusted : signatures) if (trusted.equals(signature)) return true;
        }

        return false;
    }

    public static Signature decodeSignature(String signature) {
        // Android's Base64 decoder, DEFAULT flags, turns the text into the raw bytes wrapped by
        // Signature.
        byte[] sig = Base64.decode(signature, Base64.DEFAULT);

        return new Signature(sig);
    }
}
