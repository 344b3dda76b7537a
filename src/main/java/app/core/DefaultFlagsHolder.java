package app.core;

public final class DefaultFlagsHolder {
    public static final SharedFlag defaultFlags = new SharedFlag(false);

    public static final SharedFlag getDefaultFlags() {
        return defaultFlags;
    }
}
