/*
 * Wraps a native network-status view model that reports an indicator color and a status message
 * and signals changes through an IIntSignalCallback. Unlike the BaseViewModel wrappers it has no
 * onCleared hook, so the native object is freed only by an explicit release or by finalize.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class NetworkStatusViewModelNative {
  /**
   * Codes come from OrdinalCounter during class initialization: Green gets 0 and bumps the counter
   * to 1, Yellow gets 1 and Red gets 2, so each code equals its ordinal.
   */
  public static enum IndicatorColor {
    Green,
    Yellow,
    Red;

    public final int code;

    private IndicatorColor() {
      code = OrdinalCounter.getNextValue();
      OrdinalCounter.setNextValue(code + 1);
    }

    public static IndicatorColor fromValue(int code) {
      IndicatorColor[] values = IndicatorColor.class.getEnumConstants();
      // Out-of-range or mismatched codes fall back to a scan, which throws
      // IllegalArgumentException when no constant has the code, for example 3.
      if (code >= values.length || code < 0 || values[code].code != code) {
        for (IndicatorColor item : IndicatorColor.class.getEnumConstants()) {
          if (item.code == code) {
            return item;
          }
        }
        throw new IllegalArgumentException("No enum " + IndicatorColor.class + " with value " + code);
      }
      return values[code];
    }

    public static class OrdinalCounter {
      public static int nextValue = 0;

      public static int getNextValue() {
        return nextValue;
      }

      public static void setNextValue(int value) {
        nextValue = value;
      }
    }
  }

  public NetworkStatusViewModelNative(long belongingCppPtr, boolean isCppOwner) {
    swigCMemOwn = isCppOwner;
    swigCPtr = belongingCppPtr;
  }

  public synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        INetworkStatusViewModelSWIGJNI.delete_NetworkStatusViewModelNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IndicatorColor getIndicatorColor() {
    // Any int the native side returns outside 0 to 2 makes this throw.
    return IndicatorColor.fromValue(INetworkStatusViewModelSWIGJNI.NetworkStatusViewModelNative_getIndicatorColor(swigCPtr, this));
  }

  public String getStatusMessageText() {
    return INetworkStatusViewModelSWIGJNI.NetworkStatusViewModelNative_getStatusMessageText(swigCPtr, this);
  }

  public void registerForChanges(IIntSignalCallback callback) {
    INetworkStatusViewModelSWIGJNI.NetworkStatusViewModelNative_registerForChanges(swigCPtr, this, IIntSignalCallback.getCPtr(callback), callback);
  }

  @Override
  public void finalize() {
    release();
  }

  public transient long swigCPtr;
  public transient boolean swigCMemOwn;
}
