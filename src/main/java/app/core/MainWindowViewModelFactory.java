/*
 * Static accessors that obtain view models from native code through the SWIG JNI layer. Each
 * getter calls its native function, which yields a raw native pointer as a long, and wraps it in
 * the matching Java proxy class. A zero pointer means the native side returned nothing, and the
 * getter then returns null.
 */
package app.core;

import com.ixnevan.pilotcommonlib.swig.viewmodel.ClientIdViewModelNative;
import com.ixnevan.pilotcommonlib.swig.viewmodel.IInstantSupportViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.IOutgoingConnectionViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotcommonlib.swig.viewmodel.NetworkStatusViewModelNative;
import com.ixnevan.pilotcommonlib.swig.viewmodel.SessionRequestPilotServerViewModelNative;

public class MainWindowViewModelFactory extends ViewModelFactoryBase {

    public static ClientIdViewModelNative getClientIdViewModel() {
        long MainWindowViewModelFactory_getClientIdViewModel = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getClientIdViewModel();
        // Zero is the null native pointer; returning null avoids wrapping an invalid address.
        if (MainWindowViewModelFactory_getClientIdViewModel == 0) {
            return null;
        }
        // The true flag is the SWIG memory-ownership argument: this Java wrapper owns the native
        // object it points to.
        return new ClientIdViewModelNative(MainWindowViewModelFactory_getClientIdViewModel, true);
    }

    public static IInstantSupportViewModel getInstantSupportViewModel() {
        long MainWindowViewModelFactory_getInstantSupportViewModel = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getInstantSupportViewModel();
        if (MainWindowViewModelFactory_getInstantSupportViewModel == 0) {
            return null;
        }
        // Same pattern as above, so callers must handle null from every getter in this class.
        return new IInstantSupportViewModel(MainWindowViewModelFactory_getInstantSupportViewModel, true);
    }

    public static NetworkStatusViewModelNative getNetworkStatusViewModel() {
        long MainWindowViewModelFactory_getNetworkStatusViewModel = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getNetworkStatusViewModel();
        if (MainWindowViewModelFactory_getNetworkStatusViewModel == 0) {
            return null;
        }
        return new NetworkStatusViewModelNative(MainWindowViewModelFactory_getNetworkStatusViewModel, true);
    }

    public static IOutgoingConnectionViewModel getOutgoingConnectionViewModel() {
        long MainWindowViewModelFactory_getOutgoingConnectionViewModel = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getOutgoingConnectionViewModel();
        if (MainWindowViewModelFactory_getOutgoingConnectionViewModel == 0) {
            return null;
        }
        return new IOutgoingConnectionViewModel(MainWindowViewModelFactory_getOutgoingConnectionViewModel, true);
    }

    public static SessionRequestPilotServerViewModelNative getSessionRequestViewModel() {
        long MainWindowViewModelFactory_getSessionRequestViewModel = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getSessionRequestViewModel();
        // Like the other getters, each call asks native code again and creates a new wrapper;
        // nothing is cached here.
        if (MainWindowViewModelFactory_getSessionRequestViewModel == 0) {
            return null;
        }
        return new SessionRequestPilotServerViewModelNative(MainWindowViewModelFactory_getSessionRequestViewModel, true);
    }
}
