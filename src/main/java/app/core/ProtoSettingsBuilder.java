/*
 * Builds over ProtoSettings's default instance, which ProtoBase holds; the marker argument is
 * ignored.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtoSettingsBuilder extends ProtoBase
  implements MessageOrBuilder
{
  public ProtoSettingsBuilder(DefaultConstructorMarker marker)
  {
    super(ProtoSettings.getDefaultInstance());
  }
}
