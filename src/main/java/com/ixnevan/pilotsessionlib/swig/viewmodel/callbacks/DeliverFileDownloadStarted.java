/*
 * Java handle on a native record holding a file path and a sender id. Each accessor passes
 * swigCPtr and this object to the JNI class. swigCMemOwn decides whether delete frees the native
 * memory or only drops the address.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class DeliverFileDownloadStarted {
  public transient boolean swigCMemOwn;
  
  /**
   * Hands the native address to the caller. Ownership is cleared before delete, so delete only
   * zeroes the pointer without freeing it and the returned address stays usable. Returns 0 for
   * null and throws if this object does not own its memory.
   */
  public static long swigRelease(DeliverFileDownloadStarted paramDeliverFileDownloadStarted)
  {
    long l = 0L;
    if (paramDeliverFileDownloadStarted != null)
    {
      if (!paramDeliverFileDownloadStarted.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      l = paramDeliverFileDownloadStarted.swigCPtr;
      paramDeliverFileDownloadStarted.swigCMemOwn = false;
      paramDeliverFileDownloadStarted.delete();
    }
    return l;
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
  
  /**
   * Frees native memory only when owned. It always zeroes the pointer, so a second call or a later
   * finalize does nothing; synchronized keeps an explicit call and the finalizer from freeing
   * twice.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        DeliverFileDownloadStartedSWIGJNI.delete_DeliverFileDownloadStarted(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }
  
  public String getFilePath()
  {
    return DeliverFileDownloadStartedSWIGJNI.DeliverFileDownloadStarted_filePath_get(this.swigCPtr, this);
  }
  
  public long getSenderDyngateId()
  {
    return DeliverFileDownloadStartedSWIGJNI.DeliverFileDownloadStarted_senderDyngateId_get(this.swigCPtr, this);
  }
  
  public void setFilePath(String paramString)
  {
    DeliverFileDownloadStartedSWIGJNI.DeliverFileDownloadStarted_filePath_set(this.swigCPtr, this, paramString);
  }
  
  public void setSenderDyngateId(long paramLong)
  {
    DeliverFileDownloadStartedSWIGJNI.DeliverFileDownloadStarted_senderDyngateId_set(this.swigCPtr, this, paramLong);
  }
  
  private transient long swigCPtr;
  
  public DeliverFileDownloadStarted()
  {
    this(DeliverFileDownloadStartedSWIGJNI.new_DeliverFileDownloadStarted(), true);
  }
  
  /**
   * Wraps an existing native address; passing true makes this object responsible for freeing it.
   */
  public DeliverFileDownloadStarted(long paramLong, boolean paramBoolean)
  {
    this.swigCMemOwn = paramBoolean;
    this.swigCPtr = paramLong;
  }
  
  /**
   * Returns 0 for a null argument.
   */
  public static long getCPtr(DeliverFileDownloadStarted paramDeliverFileDownloadStarted)
  {
    long l = 0L;
    if (paramDeliverFileDownloadStarted != null) {
      l = paramDeliverFileDownloadStarted.swigCPtr;
    }
    return l;
  }
}
