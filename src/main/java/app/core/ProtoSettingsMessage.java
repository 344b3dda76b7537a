package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtoSettingsMessage extends ProtoBase
  implements MessageOrBuilder
{
  public ProtoSettingsMessage(DefaultConstructorMarker marker)
  {
    super(ProtoSettings.getDefaultInstance());
  }
}
