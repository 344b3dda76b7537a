package app.core;

public final class ConfigDelegate extends ProtoBase implements MessageOrBuilder {
  public ConfigDelegate(ConfigAccessMarker marker) {
    // The marker is ignored, and every instance starts from the message's default instance.
    super(ConfigMessage.getDefaultInstance());
  }
}
