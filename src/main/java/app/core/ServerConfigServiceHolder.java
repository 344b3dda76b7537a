/*
 * Keeps one ServerConfigService in the shared INSTANCE. service is null until the first register
 * call, and each later call replaces it.
 */
package app.core;

/**
 * Holds the registered {@link ServerConfigService}.
 */
public final class ServerConfigServiceHolder
{
    public static final ServerConfigServiceHolder INSTANCE = new ServerConfigServiceHolder();
    public ServerConfigService service;

    public void register(ServerConfigService service)
    {
        this.service = service;
    }
}
