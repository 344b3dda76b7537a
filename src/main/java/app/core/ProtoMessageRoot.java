package app.core;

public final class ProtoMessageRoot extends ProtoBase
  implements ProtoMessageFields
{
  public ProtoMessageRoot(ProtoMessageOptions marker)
  {
    super(ProtoMessageDefaults.getDefaultInstance());
  }
}
