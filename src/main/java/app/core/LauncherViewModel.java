package app.core;

public final class LauncherViewModel extends ProtoBase implements MessageBuilder {
    /**
     * The token is ignored. Always starts from LiteMessage's default instance.
     */
    public LauncherViewModel(BuilderToken token) {
        super(LiteMessage.getDefaultInstance());
    }
}
