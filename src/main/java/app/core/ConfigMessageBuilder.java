/*
 * Message builder whose starting state is ConfigMessage's default instance; the marker argument is
 * ignored.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigMessageBuilder extends ProtoBase implements MessageOrBuilder {
  public ConfigMessageBuilder(DefaultConstructorMarker marker) {
    super(ConfigMessage.getDefaultInstance());
  }
}
