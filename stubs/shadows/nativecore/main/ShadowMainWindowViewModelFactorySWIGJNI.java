package nativecore.main;

import com.ixnevan.pilotcommonlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native main window view model factory: hands out the core's view models.
 */
@Implements(MainWindowViewModelFactorySWIGJNI.class)
public class ShadowMainWindowViewModelFactorySWIGJNI
{
    @Implementation protected static long MainWindowViewModelFactory_getSessionRequestViewModel() { return MainWindow.SESSION_REQUEST; }
    @Implementation protected static long MainWindowViewModelFactory_getOutgoingConnectionViewModel() { return MainWindow.OUTGOING; }
    @Implementation protected static long MainWindowViewModelFactory_getClientIdViewModel() { return MainWindow.CLIENT_ID; }
    @Implementation protected static long MainWindowViewModelFactory_getInstantSupportViewModel() { return MainWindow.INSTANT_SUPPORT; }
    @Implementation protected static long MainWindowViewModelFactory_getNetworkStatusViewModel() { return MainWindow.NETWORK_STATUS; }
}
