/*
 * Exposes native accessors for the five main-window view models; each takes no arguments and
 * returns a long, the type the wrapper constructors here accept as their native pointer.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

public class MainWindowViewModelFactorySWIGJNI {
  public final static native long MainWindowViewModelFactory_getSessionRequestViewModel();
  public final static native long MainWindowViewModelFactory_getOutgoingConnectionViewModel();
  public final static native long MainWindowViewModelFactory_getClientIdViewModel();
  public final static native long MainWindowViewModelFactory_getInstantSupportViewModel();
  public final static native long MainWindowViewModelFactory_getNetworkStatusViewModel();
}
