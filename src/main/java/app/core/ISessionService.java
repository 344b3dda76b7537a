/*
 * Binder-style interface to connect to a target, release, or stop.
 */
package app.core;

import android.os.IInterface;

public interface ISessionService extends IInterface {
    SessionConnection connect(ConnectTarget target, ConnectOptions options);

    void release();

    void stop();
}
