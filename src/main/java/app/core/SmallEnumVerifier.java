/*
 * Singleton enum verifier that accepts only the values 0 through 3 and rejects every other int,
 * negatives included.
 */
package app.core;

public final class SmallEnumVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new SmallEnumVerifier();

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
