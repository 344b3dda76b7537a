/*
 * Builds the toolbar command view model by pairing the session's native toolbar model with the
 * voice command helper held by the creating factory.
 */
package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IToolbarServerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarCommandInitializer extends Lambda<BaseViewModel> implements Function0<BaseViewModel> {
    public final SessionViewModelFactory factory;
    public final int sessionId;

    public ToolbarCommandInitializer(int sessionId, SessionViewModelFactory factory) {
        super(0);
        this.sessionId = sessionId;
        this.factory = factory;
    }

    @Override
    public BaseViewModel invoke() {
        // The same native getter ToolbarInitializer uses, so both toolbar view models wrap the
        // model for the same id.
        final IToolbarServerViewModel nativeToolbarServerViewModel = SessionViewModels.getToolbarViewModel(sessionId);
        // A null native model throws before the helper is read.
        Intrinsics.checkNotNull(nativeToolbarServerViewModel);
        final VoiceCommandHelper voiceCommandHelper = SessionViewModelFactory.getVoiceCommandHelper(this.factory);
        return new ToolbarCommandViewModel(nativeToolbarServerViewModel, voiceCommandHelper);
    }
}
