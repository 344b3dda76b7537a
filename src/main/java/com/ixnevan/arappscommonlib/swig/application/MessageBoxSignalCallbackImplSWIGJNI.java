/*
 * Native entry points for MessageBoxSignalCallbackImpl, plus one static Java method that native
 * code can invoke to reach PerformCallback.
 */
package com.ixnevan.arappscommonlib.swig.application;

public class MessageBoxSignalCallbackImplSWIGJNI
{
  static
  {
    // Runs once when the class loads, before any of its native methods can be called.
    swig_module_init();
  }
  
  public static final native void MessageBoxSignalCallbackImpl_PerformCallback(long cPtr, MessageBoxSignalCallbackImpl self, long dataCPtr, MessageBoxData data);
  
  public static final native long MessageBoxSignalCallbackImpl_SWIGUpcast(long cPtr);
  
  public static final native void MessageBoxSignalCallbackImpl_change_ownership(MessageBoxSignalCallbackImpl self, long cPtr, boolean takeOrRelease);
  
  public static final native void MessageBoxSignalCallbackImpl_director_connect(MessageBoxSignalCallbackImpl self, long cPtr, boolean memOwn, boolean weakGlobal);
  
  public static void SwigDirector_MessageBoxSignalCallbackImpl_PerformCallback(MessageBoxSignalCallbackImpl self, long data_cptr)
  {
    // Wraps the incoming pointer with cMemoryOwn false, so the temporary MessageBoxData never
    // frees the record it points at.
    self.PerformCallback(new MessageBoxData(data_cptr, false));
  }
  
  public static final native void delete_MessageBoxSignalCallbackImpl(long cPtr);
  
  public static final native long new_MessageBoxSignalCallbackImpl();
  
  private static final native void swig_module_init();
}
