package app.core;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;

/**
 * Implementation of GenericSignalCallback for cases where no other data besides the signal has to be handled
 */
public final class SignalCallbackAdapter extends GenericSignalCallback {

  public final Callback2<Unit> callback;

  public SignalCallbackAdapter(Callback2<Unit> callback) {
    super();
    this.callback = callback;
  }

  @Override
  public void OnCallback() {
    // Runs when the signal fires. No payload is passed, and the callback's result is discarded.
    this.callback.invoke();
  }
}
