/*
 * Builds over ProtoDefaultMessage's default instance, which ProtoBase holds; the marker argument
 * is ignored.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtoDefaultMessageBuilder extends ProtoBase
  implements MessageOrBuilder
{
  public ProtoDefaultMessageBuilder(DefaultConstructorMarker marker)
  {
    super(ProtoDefaultMessage.getDefaultInstance());
  }
}
