package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigDelegate extends ProtoBase implements MessageOrBuilder {
  public ConfigDelegate(DefaultConstructorMarker marker) {
    // The marker is ignored, and every instance starts from the message's default instance.
    super(ConfigMessage.getDefaultInstance());
  }
}
