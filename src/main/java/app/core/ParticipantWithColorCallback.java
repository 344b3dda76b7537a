package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColor;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColorSignalCallbackImpl;
import app.core.hh4;
import app.core.z41;

/**
 * Holds the function given at construction, and each OnCallback passes the received participant to
 * it through M.
 */
public final class ParticipantWithColorCallback extends ParticipantWithColorSignalCallbackImpl {
    public final z41<ParticipantWithColor, hh4> callback;

    public ParticipantWithColorCallback(z41<? super ParticipantWithColor, hh4> callback) {
        super();
        this.callback = (z41<ParticipantWithColor, hh4>) callback;
    }

    @Override
    public void OnCallback(ParticipantWithColor participantWithColor) {
        // Unlike the sibling wrappers, no zl1.f call comes first here, so the value reaches M
        // exactly as received, null included.
        this.callback.M(participantWithColor);
    }
}
