package app.core;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implementation of GenericSignalCallback for cases where no other data besides the signal has to be handled
 */
public final class SignalCallbackAdapter extends GenericSignalCallback {

  public final Function0<Unit> callback;

  public SignalCallbackAdapter(Function0<Unit> callback) {
    super();
    this.callback = callback;
  }

  @Override
  public void OnCallback() {
    // Runs when the signal fires. No payload is passed, and the callback's result is discarded.
    this.callback.invoke();
  }
}
