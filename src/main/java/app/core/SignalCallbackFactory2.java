package app.core;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SignalCallbackFactory2 {
  /**
   * Creates an IGenericSignalCallback for a callback without parameters
   *
   * @param onCallback Callback which is called when receiving a signal
   * @return IGenericSignalCallback to register to signal
   */
  public IGenericSignalCallback createCallback(Function0<Unit> onCallback) {
    Intrinsics.checkNotNullParameter(onCallback, "onCallback");
    // Each call returns a new adapter, so registering the same callback twice yields two distinct
    // signal callbacks.
    return new SignalCallbackAdapter(onCallback);
  }
}
