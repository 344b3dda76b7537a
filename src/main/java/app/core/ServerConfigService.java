package app.core;

/**
 * Server configuration service: the shared handler and callback holder it works with.
 */
public final class ServerConfigService
{
    public final VoiceCommandHelper handler;
    public final CallbackHolder callbacks;

    public ServerConfigService(VoiceCommandHelper handler, CallbackHolder callbacks)
    {
        this.handler = handler;
        this.callbacks = callbacks;
    }
}
