/*
 * Declares the native entry points that return view models as raw long pointers. There are six
 * static methods: five take one int argument, and the snapshot one takes none.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.factory;

public class PilotPresenterViewModelFactorySWIGJNI {

  public final static native long PilotPresenterViewModelFactoryNative_GetVideoStreamViewModel(int jarg1);
  public final static native long PilotPresenterViewModelFactoryNative_GetSnapshotViewModel();
  public final static native long PilotPresenterViewModelFactoryNative_GetCameraControlViewModel(int jarg1);
  public final static native long PilotPresenterViewModelFactoryNative_GetMarkingViewModel(int jarg1);
  public final static native long PilotPresenterViewModelFactoryNative_GetTakePictureViewModel(int jarg1);
  public final static native long PilotPresenterViewModelFactoryNative_GetTextRecognitionStateViewModel(int jarg1);
}
