/*
 * Contract for a session that dispatches commands along with a result object and a long value,
 * reports whether it is active and ready, and can be released.
 */
package app.core;

public interface SessionControl extends ControlBase {
    void dispatchCommand(SessionCommand sessionCommand, SessionResult sessionResult, long j);

    boolean isActive();

    boolean isReady();

    void release();
}
