/*
 * Abstract receiver for the install-service callback interface, whose descriptor string goes to
 * the superclass; a routes each incoming transaction code to b or c.
 */
package com.google.ar.core.dependencies;

import android.os.Bundle;
import android.os.Parcel;

public abstract class i extends d implements j {
  public i() {
    super("com.google.android.play.core.install.protocol.IInstallServiceCallback");
  }

  // Reads the Bundle argument of each known transaction code and dispatches it.
  @Override
  public final boolean a(int code, Parcel parcel) {
    Bundle bundle;
    // Code 1 goes to c and code 2 goes to b; code 3 reads the Bundle but hands it to neither; any
    // other code returns false with the parcel unread.
    if (code != 1) {
      if (code != 2) {
        if (code != 3) {
          return false;
        }
        bundle = (Bundle) e.a(parcel, Bundle.CREATOR);
        e.b(parcel);
      } else {
        bundle = (Bundle) e.a(parcel, Bundle.CREATOR);
        e.b(parcel);
        b(bundle);
      }
    } else {
      bundle = (Bundle) e.a(parcel, Bundle.CREATOR);
      e.b(parcel);
      c(bundle);
    }
    return true;
  }
}
