package nativecore.main;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.pilotcommonlib.swig.viewmodel.ClientIdViewModelNative;
import com.ixnevan.pilotcommonlib.swig.viewmodel.IClientIdViewModelSWIGJNI;

import nativecore.Core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native client id view model: the core's client id (raw digits, "" while it
 * has none) and the share button state.
 */
@Implements(IClientIdViewModelSWIGJNI.class)
public class ShadowIClientIdViewModelSWIGJNI
{
    /**
     * Does nothing in this stub, so the factory's shared pointer stays usable after the app
     * deletes its wrapper; SWIG-generated delete functions release the native object.
     */
    @Implementation protected static void delete_ClientIdViewModelNative(long p) { }
    @Implementation protected static void ClientIdViewModelNative_reportShareDialog(long p, ClientIdViewModelNative self) { MainWindow.shareDialogs++; }
    @Implementation protected static void ClientIdViewModelNative_reportScreenView(long p, ClientIdViewModelNative self) { MainWindow.screenViews++; }
    @Implementation protected static long ClientIdViewModelNative_getShareButtonEnabledState(long p, ClientIdViewModelNative self) { return MainWindow.shareEnabled.ptr; }
    @Implementation protected static void ClientIdViewModelNative_registerForChanges(long p, ClientIdViewModelNative self, long cb, IIntSignalCallback callback) { MainWindow.clientIdChanges.add(cb); }

    @Implementation
    protected static String ClientIdViewModelNative_getTeamViewerId(long p, ClientIdViewModelNative self)
    {
        int id = Core.clientId();
        return id == 0 ? "" : String.valueOf(id);
    }
}
