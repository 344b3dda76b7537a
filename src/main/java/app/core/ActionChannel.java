/*
 * A Contract whose second type argument is fixed to ActionEvent, adding nothing else.
 */
package app.core;

public interface ActionChannel<T> extends Contract<T, ActionEvent> {
}
