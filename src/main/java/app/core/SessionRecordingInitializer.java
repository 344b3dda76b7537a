/*
 * Returns the native session-recording view model for the stored session id directly as the
 * BaseViewModel result.
 */
package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionRecordingPilotServerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionRecordingInitializer extends Lambda<BaseViewModel> implements Function0<BaseViewModel> {
    public final int sessionId;

    public SessionRecordingInitializer(int sessionId) {
        super(0);
        this.sessionId = sessionId;
    }

    @Override
    public BaseViewModel invoke() {
        ISessionRecordingPilotServerViewModel sessionRecordingVm = SessionViewModels.getSessionRecordingViewModel(this.sessionId);
        // Throws with the getter's name when the native side returns null for this id.
        Intrinsics.checkNotNullExpressionValue(sessionRecordingVm, "getSessionRecordingViewModel(...)");
        return sessionRecordingVm;
    }
}
