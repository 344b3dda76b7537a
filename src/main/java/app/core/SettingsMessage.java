/*
 * A generated message type whose default instance is built and registered when the class loads.
 * dynamicMethod serves the generic operations by returning metadata, a new message, a builder or
 * the shared default.
 */
package app.core;

public final class SettingsMessage extends GeneratedMessageBase implements MessageOrBuilder {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private Object payload;
    private int flags = 0;

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering the default under its class lets the message base look it up by type.
        registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    // Dispatches the generated-message operation selected by i
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Because the selector is decremented first, i = 5 lands on case 4 and returns a new
        // builder, and i = 2 or any unlisted value returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The metadata array passes GeneratedMessageBase.class in its last two slots,
                // alongside the info string, to newMessageInfo.
                Object[] objArr = {"", "", "", GeneratedMessageBase.class, GeneratedMessageBase.class};
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
