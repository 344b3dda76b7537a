/*
 * Shared singleton state object whose text form is Active.
 */
package app.core;

public final class ActiveState implements State {
    public static final ActiveState instance = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }
}
