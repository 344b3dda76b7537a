/*
 * Builds the session-info view model. It combines a ProfilePictureLoader from the stored context,
 * a label made of the device model and a string resource, the voice command helper owned by the
 * creating factory, and the native participant list for the session id.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IPilotParticipantListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionInfoInitializer extends Lambda<BaseViewModel> implements Function0<BaseViewModel> {
    public final Context context;
    public final SessionViewModelFactory factory;
    public final int sessionId;

    public SessionInfoInitializer(Context context, SessionViewModelFactory factory, int sessionId) {
        super(0);
        this.context = context;
        this.factory = factory;
        this.sessionId = sessionId;
    }

    @Override
    public BaseViewModel invoke() {
        final Context context = this.context;
        // A fresh loader is built for each model, bound to the same context used for resources
        // below.
        final ProfilePictureLoader profilePictureLoader = new ProfilePictureLoader(context);
        String deviceModel = Build.MODEL;
        Resources resources = this.context.getResources();
        // Example: model "X1" and label text "L" give "X1(L)", with no space before the
        // parenthesis.
        deviceModel = deviceModel + "(" + resources.getString(R.string.pilot_label) + ")";
        // Read from the factory that made this initializer, so this model and the toolbar command
        // model share one helper.
        final VoiceCommandHelper voiceCommandHelper = SessionViewModelFactory.getVoiceCommandHelper(this.factory);
        final IPilotParticipantListViewModel participantListViewModel = SessionViewModels.getParticipantListViewModel(this.sessionId);
        // A null participant list throws here, after the loader and label were already built.
        Intrinsics.checkNotNullExpressionValue(participantListViewModel, "getParticipantListViewModel(...)");
        return new SessionInfoViewModel(profilePictureLoader, voiceCommandHelper, participantListViewModel, deviceModel);
    }
}
