package app.core;

/** A device's network connection as reported with logged events: the network type and, on mobile, its subtype. */
public abstract class ConnectionInfo
{
    /** The kind of network; no caller names a value yet. */
    public enum NetworkType
    {
    }

    /** The mobile network's subtype; no caller names a value yet. */
    public enum MobileSubtype
    {
    }

    public abstract NetworkType getNetworkType();

    public abstract MobileSubtype getMobileSubtype();

    public abstract static class Builder
    {
        public abstract Builder setNetworkType(NetworkType networkType);

        public abstract Builder setMobileSubtype(MobileSubtype mobileSubtype);

        public abstract ConnectionInfo build();
    }
}
