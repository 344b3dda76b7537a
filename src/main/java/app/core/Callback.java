/*
 * Contract for a named object that accepts a CallbackListener from the caller.
 */
package app.core;

public interface Callback {
    String getName();

    void setListener(CallbackListener listener);
}
