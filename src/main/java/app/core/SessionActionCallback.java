/*
 * Ties an action to a SessionHost: cancelling reports CANCELLED to the session's results, and
 * perform either updates the session state or delivers the result and finishes.
 */
package app.core;

import android.os.Bundle;

public final class SessionActionCallback extends ActionBase {
    public final SessionHost session;

    @Override
    public final boolean canCancel() {
        this.session.results.accept(SessionResult.CANCELLED);
        return true;
    }

    @Override
    public final void perform(SessionResult sessionResult) {
        // While the session is busy with something pending, the result is not delivered.
        if (this.session.isBusy() && SessionHost.hasPending(this.session)) {
            SessionHost.updateState(this.session, 16);
        } else {
            this.session.results.accept(sessionResult);
            this.session.finish(sessionResult);
        }
    }

    public SessionActionCallback(SessionHost sessionHost, int code, Bundle bundle) {
        super(sessionHost, code, null);
        this.session = sessionHost;
    }
}
