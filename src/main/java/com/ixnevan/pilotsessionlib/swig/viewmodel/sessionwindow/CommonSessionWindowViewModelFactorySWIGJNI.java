/*
 * Declares the native entry points that hand out session-window view models as raw native
 * addresses for Java wrappers to take on.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public class CommonSessionWindowViewModelFactorySWIGJNI {

  /**
   * The session-status and file-transfer setup getters take no argument. Every other getter takes
   * one int.
   */
  public final static native long CommonSessionWindowViewModelFactory_GetSessionStatusViewModel();
  public final static native long CommonSessionWindowViewModelFactory_getToolbarServerViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getParticipantListViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getChatViewModel(int jarg1);
  /**
   * Returns an address of the kind that ClassicalFileTransferViewModelNative's constructor
   * accepts. The caller supplies the ownership flag.
   */
  public final static native long CommonSessionWindowViewModelFactory_getClassicalFileTransferViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getClassicalFileTransferSetupViewModel();
  public final static native long CommonSessionWindowViewModelFactory_getScreenSharingViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getScreenSharingAnnotationsViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getScreenSharingTriggerViewModel(int jarg1);
  public final static native long CommonSessionWindowViewModelFactory_getSessionRecordingViewModel(int jarg1);
}
