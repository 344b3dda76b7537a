/*
 * Hands each view-model request to LifecycleViewModelProvider, together with a matching
 * initializer, and then reads the model of the requested class. The initializers only capture
 * arguments; native models are fetched when an initializer is invoked. Two initializers also
 * receive this factory, so they can read its voice command helper.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingAnnotationsViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingTriggerViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionRecordingPilotServerViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModel;

import androidx.lifecycle.ViewModelStoreOwner;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the session view models, each bound to the given {@link ViewModelStoreOwner}.
 */
public final class SessionViewModelFactory implements SessionViewModelSource {

    /**
     * Shared by every session-info and toolbar-command model built through this factory.
     */
    public final VoiceCommandHelper voiceCommandHelper;

    public SessionViewModelFactory(VoiceCommandHelper voiceCommandHelper) {
        // A null helper is rejected at construction, so the initializers reading it later never
        // see null.
        Intrinsics.checkNotNullParameter(voiceCommandHelper, "voiceCommandHelper");
        this.voiceCommandHelper = voiceCommandHelper;
    }

    @Override
    public ClassicalFileTransferViewModel getClassicalFileTransferViewModel(ViewModelStoreOwner owner, int id) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Only the session id is captured; the native file-transfer model is fetched when the
        // initializer runs.
        return LifecycleViewModelProvider.INSTANCE.createViewModel(owner, new ClassicalFileTransferInitializer(id)).get(ClassicalFileTransferViewModel.class);
    }

    @Override
    public ISessionRecordingPilotServerViewModel getSessionRecordingViewModel(ViewModelStoreOwner owner, int id) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return LifecycleViewModelProvider.INSTANCE.createViewModel(owner, new SessionRecordingInitializer(id)).get(ISessionRecordingPilotServerViewModel.class);
    }

    /**
     * Return a {@link ToolbarViewModel} bound to the lifecycle of {@code owner}
     */
    @Override
    public ToolbarViewModel getToolbarViewModel(ViewModelStoreOwner owner, int sessionId) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return LifecycleViewModelProvider.INSTANCE.createViewModel(owner, new ToolbarInitializer(sessionId)).get(ToolbarViewModel.class);
    }

    @Override
    public ISessionStatusViewModel getSessionStatusViewModel(ViewModelStoreOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Session status needs no id, so the stateless singleton initializer is passed.
        return LifecycleViewModelProvider.INSTANCE.createViewModel(owner, SessionStatusInitializer.INSTANCE).get(ISessionStatusViewModel.class);
    }

    @Override
    public DeviceInfoViewModel getDeviceInfoViewModel(ViewModelStoreOwner owner, int sessionId) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Device info needs only the id; FeatureState is looked up inside the initializer.
        return LifecycleViewModelProvider.INSTANCE.createViewModel(owner, new DeviceInfoInitializer(sessionId)).get(DeviceInfoViewModel.class);
    }

    @Override
    public ToolbarCommandViewModel getToolbarCommandViewModel(ViewModelStoreOwner owner, int sessionId) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Passes this factory so the initializer can read voiceCommandHelper through the static
        // getter.
        return LifecycleViewModelProvider.INSTANCE.createViewModel(owner, new ToolbarCommandInitializer(sessionId, this)).get(ToolbarCommandViewModel.class);
    }

    @Override
    public IScreenSharingViewModel getScreenSharingViewModel(ViewModelStoreOwner owner, int sessionId) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return LifecycleViewModelProvider.INSTANCE.createViewModel(owner, new ScreenSharingInitializer(sessionId)).get(IScreenSharingViewModel.class);
    }

    @Override
    public SessionPreviewViewModel getSessionPreviewViewModel(ViewModelStoreOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Preview needs neither id nor native model, so the singleton initializer suffices.
        return LifecycleViewModelProvider.INSTANCE.createViewModel(owner, SessionPreviewInitializer.INSTANCE).get(SessionPreviewViewModel.class);
    }

    @Override
    public IScreenSharingTriggerViewModel getScreenSharingTriggerViewModel(ViewModelStoreOwner owner, int sessionId) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return LifecycleViewModelProvider.INSTANCE.createViewModel(owner, new ScreenSharingTriggerInitializer(sessionId)).get(IScreenSharingTriggerViewModel.class);
    }

    @Override
    public ChatViewModel getChatViewModel(ViewModelStoreOwner owner, String localParticipantName, int sessionId, Context context) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(localParticipantName, "localParticipantName");
        Intrinsics.checkNotNullParameter(context, "context");

        // The context is captured by the initializer and used for the profile-picture loader when
        // the model is built.
        return LifecycleViewModelProvider.INSTANCE.createViewModel(owner, new ChatViewModelInitializer(sessionId, localParticipantName, context)).get(ChatViewModel.class);
    }

    @Override
    public DeliverFileBrowserViewModel getFileBrowserViewModel(ViewModelStoreOwner owner, File rootDirectory,
                                                               DeliverFileBrowserViewModel.DeliverFileBrowserListener openFileHandler,
                                                               Resources resources, int sessionId) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(rootDirectory, "rootDirectory");
        Intrinsics.checkNotNullParameter(openFileHandler, "openFileHandler");
        Intrinsics.checkNotNullParameter(resources, "resources");

        // The listener is not captured by the initializer; only the directory, resources and id
        // are.
        DeliverFileBrowserViewModel vm = LifecycleViewModelProvider.INSTANCE.createViewModel(owner, new FileBrowserInitializer(sessionId, rootDirectory, resources)).get(DeliverFileBrowserViewModel.class);

        // Set on each call after get returns, so it replaces any handler previously set on that
        // model object.
        vm.setListener(openFileHandler);

        return vm;
    }

    @Override
    public IScreenSharingAnnotationsViewModel getScreenSharingAnnotationsViewModel(ViewModelStoreOwner owner, int sessionId) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return LifecycleViewModelProvider.INSTANCE.createViewModel(owner, new ScreenSharingAnnotationsInitializer(sessionId)).get(IScreenSharingAnnotationsViewModel.class);
    }

    @Override
    public SessionInfoViewModel getSessionInfoViewModel(ViewModelStoreOwner owner, int sessionId, Context context) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(context, "context");

        // Passes this factory for access to the voice command helper, alongside the context used
        // for resources and pictures.
        return LifecycleViewModelProvider.INSTANCE.createViewModel(owner, new SessionInfoInitializer(context, this, sessionId)).get(SessionInfoViewModel.class);
    }

    /**
     * Static accessor used by SessionInfoInitializer and ToolbarCommandInitializer; a null factory
     * throws NullPointerException.
     */
    public static final VoiceCommandHelper getVoiceCommandHelper(SessionViewModelFactory factory) {
        return factory.voiceCommandHelper;
    }

}
