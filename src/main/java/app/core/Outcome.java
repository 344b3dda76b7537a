/*
 * Closed set of three result values; ordinals follow declaration order, starting at 0.
 */
package app.core;

public enum Outcome {
    ACCEPTED,
    CANCELLED,
    COMPLETED
}
