/*
 * Declares the lookups that the session window's screens use to get their view models. Each lookup
 * is tied to a ViewModelStoreOwner, most also to a session id, and a few take extra inputs such as
 * a context, resources or a root directory. The implementation is held by the nested Registry in
 * INSTANCE: the application stores it with register, and callers read it with getViewModelSource.
 * Until register is called, getViewModelSource returns null.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModelStoreOwner;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingAnnotationsViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingTriggerViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionRecordingPilotServerViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModel;

import java.io.File;

/**
 * Gives the session window's screens their view models, each bound to the given owner. The
 * application registers the one source in INSTANCE.
 */
public interface SessionViewModelSource
{
    /**
     * Interface fields are implicitly static and final, so this one Registry is shared by every
     * caller.
     */
    Registry INSTANCE = new Registry();

    ClassicalFileTransferViewModel getClassicalFileTransferViewModel(ViewModelStoreOwner owner, int id);

    ISessionRecordingPilotServerViewModel getSessionRecordingViewModel(ViewModelStoreOwner owner, int id);

    ToolbarViewModel getToolbarViewModel(ViewModelStoreOwner owner, int sessionId);

    ISessionStatusViewModel getSessionStatusViewModel(ViewModelStoreOwner owner);

    DeviceInfoViewModel getDeviceInfoViewModel(ViewModelStoreOwner owner, int sessionId);

    ToolbarCommandViewModel getToolbarCommandViewModel(ViewModelStoreOwner owner, int sessionId);

    IScreenSharingViewModel getScreenSharingViewModel(ViewModelStoreOwner owner, int sessionId);

    SessionPreviewViewModel getSessionPreviewViewModel(ViewModelStoreOwner owner);

    IScreenSharingTriggerViewModel getScreenSharingTriggerViewModel(ViewModelStoreOwner owner, int sessionId);

    ChatViewModel getChatViewModel(ViewModelStoreOwner owner, String localParticipantName, int sessionId, Context context);

    DeliverFileBrowserViewModel getFileBrowserViewModel(ViewModelStoreOwner owner, File rootDirectory, DeliverFileBrowserViewModel.DeliverFileBrowserListener openFileHandler, Resources resources, int sessionId);

    IScreenSharingAnnotationsViewModel getScreenSharingAnnotationsViewModel(ViewModelStoreOwner owner, int sessionId);

    SessionInfoViewModel getSessionInfoViewModel(ViewModelStoreOwner owner, int sessionId, Context context);

    /**
     * Holds the registered source.
     */
    final class Registry
    {
        /**
         * A second register replaces the first source for all later callers.
         */
        public SessionViewModelSource source;

        public void register(SessionViewModelSource source)
        {
            this.source = source;
        }

        public SessionViewModelSource getViewModelSource()
        {
            return source;
        }
    }
}
