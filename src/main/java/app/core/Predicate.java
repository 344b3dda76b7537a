/*
 * Zero-argument boolean condition, evaluated each time check is called.
 */
package app.core;

public interface Predicate {
    boolean check();
}
