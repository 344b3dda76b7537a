/*
 * Message type with one shared default instance, registered with GeneratedMessageBase when the
 * class loads. dynamicMethod answers numbered requests by returning a marker byte, message info, a
 * fresh instance, a new builder or that default instance.
 */
package app.core;

public final class LiteSettings extends GeneratedMessageBase implements MessageOrBuilder {
    private static final LiteSettings DEFAULT_INSTANCE = new LiteSettings();
    private int count;
    private long timestamp;
    /**
     * Every new instance, the default included, starts with ratio at 0.5.
     */
    private float ratio = 0.5F;

    static {
        GeneratedMessageBase.registerDefaultInstance(LiteSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Request numbers not listed below return null.
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] defaultValues = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", defaultValues);
            case 4:
                return new LiteSettings();
            case 5:
                return new LiteSettingsBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static LiteSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
