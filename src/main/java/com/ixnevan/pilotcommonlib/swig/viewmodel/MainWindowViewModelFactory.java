package com.ixnevan.pilotcommonlib.swig.viewmodel;

/**
 * The main window's native view models; each getter wraps the native object without owning it
 * (the core keeps it), or gives null when the core has none.
 */
public class MainWindowViewModelFactory {
  public static SessionRequestPilotServerViewModelNative getSessionRequestViewModel() {
    long cPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getSessionRequestViewModel();
    return (cPtr == 0) ? null : new SessionRequestPilotServerViewModelNative(cPtr, false);
  }

  public static IOutgoingConnectionViewModel getOutgoingConnectionViewModel() {
    long cPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getOutgoingConnectionViewModel();
    return (cPtr == 0) ? null : new IOutgoingConnectionViewModel(cPtr, false);
  }

  public static ClientIdViewModelNative getClientIdViewModel() {
    long cPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getClientIdViewModel();
    return (cPtr == 0) ? null : new ClientIdViewModelNative(cPtr, false);
  }

  public static IInstantSupportViewModel getInstantSupportViewModel() {
    long cPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getInstantSupportViewModel();
    return (cPtr == 0) ? null : new IInstantSupportViewModel(cPtr, false);
  }

  public static NetworkStatusViewModelNative getNetworkStatusViewModel() {
    long cPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getNetworkStatusViewModel();
    return (cPtr == 0) ? null : new NetworkStatusViewModelNative(cPtr, false);
  }
}
