package nativecore.main;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.pilotcommonlib.swig.viewmodel.INetworkStatusViewModelSWIGJNI;
import com.ixnevan.pilotcommonlib.swig.viewmodel.NetworkStatusViewModelNative;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native network status view model (the main screen's indicator).
 */
@Implements(INetworkStatusViewModelSWIGJNI.class)
public class ShadowINetworkStatusViewModelSWIGJNI
{
    /**
     * Empty in this stub; SWIG-generated delete functions release the native object.
     */
    @Implementation protected static void delete_NetworkStatusViewModelNative(long p) { }
    @Implementation protected static int NetworkStatusViewModelNative_getIndicatorColor(long p, NetworkStatusViewModelNative self) { return MainWindow.indicatorColor; }
    @Implementation protected static String NetworkStatusViewModelNative_getStatusMessageText(long p, NetworkStatusViewModelNative self) { return MainWindow.statusText; }
    @Implementation protected static void NetworkStatusViewModelNative_registerForChanges(long p, NetworkStatusViewModelNative self, long cb, IIntSignalCallback callback) { MainWindow.statusChanges.add(cb); }
}
