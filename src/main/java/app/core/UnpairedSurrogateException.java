/*
 * Reports an unpaired surrogate, appending both integer arguments to the message.
 */
package app.core;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super("Unpaired surrogate at index " + i + "" + i2);
    }
}
