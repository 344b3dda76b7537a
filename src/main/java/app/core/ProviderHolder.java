/*
 * Holds one ProviderType fixed at construction; the class is not final, so subclasses may override
 * getProvider.
 */
package app.core;

public class ProviderHolder {
    public final ProviderType provider;

    public ProviderHolder(ProviderType provider) {
        this.provider = provider;
    }

    public ProviderType getProvider() {
        return provider;
    }
}
