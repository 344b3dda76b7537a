package app.core;

import com.ixnevan.pilotcommonlib.swig.viewmodel.IOutgoingConnectionViewModel;

public final class ConnectClickListener extends FunctionBase implements BooleanPredicate {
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
      this.connectWithClientId((String)value);
      return NoResult.INSTANCE;
   }
}
