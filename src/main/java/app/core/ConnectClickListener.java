/*
 * One-argument Kotlin function that sends a given ID to an outgoing-connection view model, used as
 * the input field's connect handler.
 */
package app.core;

import com.ixnevan.pilotcommonlib.swig.viewmodel.IOutgoingConnectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectClickListener extends Lambda implements Function1 {
   public final IOutgoingConnectionViewModel model;

   public ConnectClickListener(IOutgoingConnectionViewModel model) {
      super(1);
      this.model = model;
   }

   public final void connectWithClientId(String clientId) {
      this.model.requestOutgoingConnection(clientId, true);
   }

   @Override
   public Object invoke(Object value) {
      // The argument is cast to String, so a non-String throws ClassCastException; the result is
      // always Unit.
      this.connectWithClientId((String)value);
      return Unit.INSTANCE;
   }
}
