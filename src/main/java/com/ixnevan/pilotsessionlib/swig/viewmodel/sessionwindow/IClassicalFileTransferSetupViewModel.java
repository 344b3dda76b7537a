/*
 * Wraps a native file-transfer setup view model whose only operation, setRootPath, passes a path
 * string to native code. The native object is deleted once, from onCleared or finalize, and only
 * if this wrapper owns it.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import app.core.BaseViewModel;

public class IClassicalFileTransferSetupViewModel extends BaseViewModel {
  public transient long cPtr;
  public transient boolean memOwned;

  public IClassicalFileTransferSetupViewModel(long cPtr, boolean memoryOwn) {
    memOwned = memoryOwn;
    this.cPtr = cPtr;
  }

  /** Delete backend implementation, if we (the public ViewModel) own it. */
  public synchronized void release() {
    // Zeroing cPtr afterwards makes repeated release calls harmless.
    if (cPtr != 0) {
      if (memOwned) {
        memOwned = false;
        IClassicalFileTransferSetupViewModelSWIGJNI.delete_IClassicalFileTransferSetupViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
    release();
  }

  public void setRootPath(String path) {
    IClassicalFileTransferSetupViewModelSWIGJNI.IClassicalFileTransferSetupViewModel_SetRootPath(cPtr, this, path);
  }

  @Override
  public void finalize() {
    release();
  }

}
