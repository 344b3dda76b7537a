/*
 * Java face of a native file-transfer view model. It stores the native address and an ownership
 * flag, and every accessor or registration passes both the address and this object to the JNI
 * bridge class. Live values come back as fresh wrappers around native addresses. Events reach Java
 * through callback objects registered separately for download start, progress, finish, abort and
 * error. The native object is deleted at most once, through release(), which both onCleared and
 * finalize call.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataInt;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.DeliverFileDownloadStartedSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IDeliverFileAbortSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IDeliverFileErrorSignalCallback;
import com.ixnevan.swigcallbacklib.IntSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import app.core.BaseViewModel;

public class ClassicalFileTransferViewModelNative extends BaseViewModel {
  /**
   * Native object address; set to 0 once released.
   */
  public transient long cPtr;
  /**
   * True only when this wrapper must delete the native object on release.
   */
  public transient boolean memOwned;

  public ClassicalFileTransferViewModelNative(long cPtr, boolean memoryOwn) {
    memOwned = memoryOwn;
    this.cPtr = cPtr;
  }

  /** Delete backend implementation, if we (the public ViewModel) own it. */
  public synchronized void release() {
    // Zeroing cPtr makes a second call a no-op, for example finalize after onCleared. A pointer
    // that is not owned is forgotten without being deleted.
    if (cPtr != 0) {
      if (memOwned) {
        memOwned = false;
        IClassicalFileTransferViewModelSWIGJNI.delete_ClassicalFileTransferViewModelNative(cPtr);
      }
      cPtr = 0;
    }
  }

  @Override
  public void onCleared() {
    // The base class clears its own state first, and only then is the native object let go.
    super.onCleared();
    release();
  }

  public String getFilePath() {
    return IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_GetFilePath(cPtr, this);
  }

  public NativeLiveDataInt getUnreadFilesCount() {
    // Each call builds a new NativeLiveDataInt and passes false as its ownership flag.
    return new NativeLiveDataInt(IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_GetUnreadFilesCount(cPtr, this), false);
  }

  public void markAllFilesRead() {
    IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_MarkAllFilesRead(cPtr, this);
  }

  public void registerForDownloadAborted(IDeliverFileAbortSignalCallback callback) {
    // Each registration passes the callback's native address together with the Java callback
    // object.
    IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_RegisterForDownloadAborted(cPtr, this, IDeliverFileAbortSignalCallback.getCPtr(callback), callback);
  }

  public void registerForDownloadError(IDeliverFileErrorSignalCallback callback) {
    IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_RegisterForDownloadError(cPtr, this, IDeliverFileErrorSignalCallback.getCPtr(callback), callback);
  }

  public void registerForDownloadFinished(VoidSignalCallback callback) {
    // Finished events carry no payload, so a VoidSignalCallback is used. Progress below uses an
    // IntSignalCallback instead.
    IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_RegisterForDownloadFinished(cPtr, this, VoidSignalCallback.getCPtr(callback), callback);
  }

  public void registerForDownloadProgress(IntSignalCallback callback) {
    IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_RegisterForDownloadProgress(cPtr, this, IntSignalCallback.getCPtr(callback), callback);
  }

  public void registerForDownloadStarted(DeliverFileDownloadStartedSignalCallback callback) {
    IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_RegisterForDownloadStarted(cPtr, this, DeliverFileDownloadStartedSignalCallback.getCPtr(callback), callback);
  }

  @Override
  public void finalize() {
    release();
  }

}
