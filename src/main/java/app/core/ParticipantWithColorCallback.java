package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColor;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColorSignalCallbackImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the function given at construction, and each OnCallback passes the received participant to
 * it through invoke.
 */
public final class ParticipantWithColorCallback extends ParticipantWithColorSignalCallbackImpl {
    public final Function1<ParticipantWithColor, Unit> callback;

    public ParticipantWithColorCallback(Function1<? super ParticipantWithColor, Unit> callback) {
        super();
        this.callback = (Function1<ParticipantWithColor, Unit>) callback;
    }

    @Override
    public void OnCallback(ParticipantWithColor participantWithColor) {
        // Unlike the sibling wrappers, no Intrinsics.checkNotNullParameter call comes first here, so the value reaches invoke
        // exactly as received, null included.
        this.callback.invoke(participantWithColor);
    }
}
