package app.core;

public final class ProtoSettingsMessage extends ProtoBase
  implements ProtoMessageFields
{
  public ProtoSettingsMessage(ProtoSettingsOptions marker)
  {
    super(ProtoSettingsDefaults.getDefaultInstance());
  }
}
