/*
 * Wraps a native factory object through the pointer in swigCPtr, and swigCMemOwn records whether
 * this wrapper must free it. GetFeedbackViewModel is static and needs no instance. delete,
 * swigRelease and finalize share the pointer and the flag, and delete zeroes the pointer so that
 * later calls do nothing.
 */
package com.ixnevan.commonresourcelib.swig;

public class FeedbackViewModelFactory {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  public FeedbackViewModelFactory(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static IFeedbackViewModel GetFeedbackViewModel(String source, String data)
  {
    long cPtr = FeedbackViewModelFactorySWIGJNI.FeedbackViewModelFactory_GetFeedbackViewModel(source, data);
    // A zero pointer from native code becomes null; otherwise the wrapper is built with the
    // ownership flag set to true.
    return cPtr == 0L ? null : new IFeedbackViewModel(cPtr, true);
  }
  
  public static long swigRelease(FeedbackViewModelFactory obj)
  {
    long cPtr = 0L;
    if (obj != null)
    {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      cPtr = obj.swigCPtr;
      // Clearing the flag first makes the delete below zero the pointer without freeing the native
      // object, whose address the caller now holds.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return cPtr;
  }
  
  public synchronized void delete()
  {
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        FeedbackViewModelFactorySWIGJNI.delete_FeedbackViewModelFactory(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }
  
  public FeedbackViewModelFactory()
  {
    this(FeedbackViewModelFactorySWIGJNI.new_FeedbackViewModelFactory(), true);
  }
  
  public static long getCPtr(FeedbackViewModelFactory obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
}
