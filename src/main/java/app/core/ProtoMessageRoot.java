package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtoMessageRoot extends ProtoBase
  implements MessageOrBuilder
{
  public ProtoMessageRoot(DefaultConstructorMarker marker)
  {
    super(ProtoDefaultMessage.getDefaultInstance());
  }
}
