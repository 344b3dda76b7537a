/*
 * Native method declarations behind ClassicalFileTransferViewModelNative. Each instance call takes
 * the native address and the Java wrapper. The five registration calls also take a callback's
 * native address plus the callback object, one call for each download event.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.DeliverFileDownloadStartedSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IDeliverFileAbortSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IDeliverFileErrorSignalCallback;
import com.ixnevan.swigcallbacklib.IntSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class IClassicalFileTransferViewModelSWIGJNI {

  /**
   * Returns a native live-data address, not a count. The wrapper class turns it into a
   * NativeLiveDataInt.
   */
  public final static native long ClassicalFileTransferViewModelNative_GetUnreadFilesCount(long cPtr, ClassicalFileTransferViewModelNative obj);
  public final static native void ClassicalFileTransferViewModelNative_MarkAllFilesRead(long cPtr, ClassicalFileTransferViewModelNative obj);
  /**
   * Callback types differ by event: abort and error use their own interfaces, finished uses
   * VoidSignalCallback, progress uses IntSignalCallback and started uses its own callback type.
   */
  public final static native void ClassicalFileTransferViewModelNative_RegisterForDownloadAborted(long cPtr, ClassicalFileTransferViewModelNative obj, long jcb, IDeliverFileAbortSignalCallback cb);
  public final static native void ClassicalFileTransferViewModelNative_RegisterForDownloadError(long cPtr, ClassicalFileTransferViewModelNative obj, long jcb, IDeliverFileErrorSignalCallback cb);
  public final static native void ClassicalFileTransferViewModelNative_RegisterForDownloadFinished(long cPtr, ClassicalFileTransferViewModelNative obj, long jcb, VoidSignalCallback cb);
  public final static native void ClassicalFileTransferViewModelNative_RegisterForDownloadProgress(long cPtr, ClassicalFileTransferViewModelNative obj, long jcb, IntSignalCallback cb);
  public final static native void ClassicalFileTransferViewModelNative_RegisterForDownloadStarted(long cPtr, ClassicalFileTransferViewModelNative obj, long jcb, DeliverFileDownloadStartedSignalCallback cb);
  /**
   * Unlike the other getters, this returns a Java String directly.
   */
  public final static native String ClassicalFileTransferViewModelNative_GetFilePath(long cPtr, ClassicalFileTransferViewModelNative obj);
  public final static native void delete_ClassicalFileTransferViewModelNative(long cPtr);
}
