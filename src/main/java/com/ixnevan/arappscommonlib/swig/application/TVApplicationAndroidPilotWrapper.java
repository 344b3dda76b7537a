/*
 * Wraps one native application object behind a raw pointer and forwards each Java call to a static
 * native function along with that pointer. The no-arg constructor creates the native object and
 * owns it. The (long, boolean) constructor adopts an existing pointer with the given ownership.
 * Configuration goes through the setters and onCreate, which passes the native side three callback
 * objects plus connection and product strings. delete, finalize and swigRelease share the pointer
 * and ownership flag, and after any of them every later call passes a zero pointer.
 */
package com.ixnevan.arappscommonlib.swig.application;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IPilotSessionDataSignalCallback;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;

public class TVApplicationAndroidPilotWrapper {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TVApplicationAndroidPilotWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long swigRelease(TVApplicationAndroidPilotWrapper obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper can hand its pointer over; a null argument just returns 0.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing ownership first makes delete only zero the pointer, so the caller receives a live
      // native object.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TVApplicationAndroidPilotWrapperSWIGJNI.delete_TVApplicationAndroidPilotWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public INetworkControl getNetworkControl() {
    // Passing this with the pointer keeps the wrapper reachable during the native call. Each call
    // builds a new owning INetworkControl, or returns null when the native side gives 0.
    long cPtr = TVApplicationAndroidPilotWrapperSWIGJNI.TVApplicationAndroidPilotWrapper_getNetworkControl(swigCPtr, this);
    return (cPtr == 0) ? null : new INetworkControl(cPtr, true);
  }

  public TVApplicationAndroidPilotWrapper() {
    this(TVApplicationAndroidPilotWrapperSWIGJNI.new_TVApplicationAndroidPilotWrapper(), true);
  }

  public static long getCPtr(TVApplicationAndroidPilotWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void SetMicInitiallyMuted(boolean value) {
    TVApplicationAndroidPilotWrapperSWIGJNI.TVApplicationAndroidPilotWrapper_SetMicInitiallyMuted(swigCPtr, this, value);
  }

  public void SetMicMutedPreSettingStatistic(boolean value) {
    TVApplicationAndroidPilotWrapperSWIGJNI.TVApplicationAndroidPilotWrapper_SetMicMutedPreSettingStatistic(swigCPtr, this, value);
  }

  public void SetSessionType(PilotSessionType sessionType) {
    TVApplicationAndroidPilotWrapperSWIGJNI.TVApplicationAndroidPilotWrapper_SetSessionType(swigCPtr, this, sessionType.swigValue());
  }

  @Override
  public void finalize() {
    delete();
  }

  public void onCreate(IPilotSessionDataSignalCallback callback, IIntSignalCallback intCallback, MessageBoxSignalCallback messageBoxCallback, String winAppDataPath, String tvRemoteProtocol, String accountPropertiesWebserviceURL, String initialTvVPN, String licenseTokenAddress, String productID, String productVersion, String productUniqueInstallId, String aliasName, boolean enablePooling, String website, int websitePort) {
    TVApplicationAndroidPilotWrapperSWIGJNI.TVApplicationAndroidPilotWrapper_onCreate(swigCPtr, this, IPilotSessionDataSignalCallback.getCPtr(callback), callback, IIntSignalCallback.getCPtr(intCallback), intCallback, MessageBoxSignalCallback.getCPtr(messageBoxCallback), messageBoxCallback, winAppDataPath, tvRemoteProtocol, accountPropertiesWebserviceURL, initialTvVPN, licenseTokenAddress, productID, productVersion, productUniqueInstallId, aliasName, enablePooling, website, websitePort);
  }

}
