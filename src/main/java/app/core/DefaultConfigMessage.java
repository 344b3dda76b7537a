/*
 * Message type with one shared default instance, built once in the static initializer and
 * registered with GeneratedMessageBase. dynamicMethod answers the base class's numbered requests
 * for instances, builders, the default and its field layout; zbf starts at 1.0 and zbh at 0.3f.
 */
package app.core;

public final class DefaultConfigMessage extends GeneratedMessageBase implements MessageOrBuilder {
    private static final DefaultConfigMessage DEFAULT_INSTANCE;

    static {
        DefaultConfigMessage defaultConfigMessage = new DefaultConfigMessage();
        DEFAULT_INSTANCE = defaultConfigMessage;
        GeneratedMessageBase.registerDefaultInstance(DefaultConfigMessage.class, defaultConfigMessage);
    }

    private double zbf = 1.0;
    private GeneratedMessageBase zbi;
    private float zbh = 0.3f;
    private int zbe;
    private int zbg;

    public static DefaultConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are 1-based: 1 returns byte 1, 2 and any unlisted code return null, 3 message
        // info, 4 a fresh instance, 5 a new builder, 6 the shared default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fieldInfo = {"", "", "", "", ""};
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new DefaultConfigMessage();
            case 4:
                return new DefaultConfigMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
