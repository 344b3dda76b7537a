package app.core;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public final class SignalCallbackFactory2 implements SignalCallbackFactory {
  /**
   * Creates an IGenericSignalCallback for a callback without parameters
   *
   * @param onCallback Callback which is called when receiving a signal
   * @return IGenericSignalCallback to register to signal
   */
  @Override
  public IGenericSignalCallback createCallback(Callback2<Unit> onCallback) {
    Intrinsics.checkNotNullParameter(onCallback, "onCallback");
    // Each call returns a new adapter, so registering the same callback twice yields two distinct
    // signal callbacks.
    return new SignalCallbackAdapter(onCallback);
  }
}
