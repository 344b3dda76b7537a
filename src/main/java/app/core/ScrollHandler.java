/*
 * Declares scrolling and flinging toward a ScrollTarget, each with an immediate flag, and reading
 * the current scale.
 */
package app.core;

public interface ScrollHandler {
    void scroll(ScrollTarget target, boolean immediate);
    boolean onFling(float velocity, float position, ScrollTarget target, boolean immediate);
    float getScale();
}
