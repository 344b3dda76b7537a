package app.core;

/**
 * Protocol Buffer message class.
 */
public final class ArAnchorMessage extends GeneratedMessageBase implements MessageOrBuilder {
    /**
     * The default instance of ArAnchorMessage.
     */
    private static final ArAnchorMessage DEFAULT_INSTANCE = new ArAnchorMessage();

    private ProtoList unknownFields = GeneratedMessageBase.emptyProtoList();
    private int flags;
    private GeneratedMessageBase poses;
    private GeneratedMessageBase anchors;

    static {
        GeneratedMessageBase.registerDefaultInstance(ArAnchorMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Returns the default instance of ArAnchorMessage.
     *
     * @return The default instance of the message
     */
    public static ArAnchorMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Handles the generated-message method codes.
     *
     * @param method The operation code
     * @param first Unused argument
     * @param second Unused argument
     * @return The result of the requested operation or null
     */
    @Override
    public final Object dynamicMethod(int method, Object first, Object second) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objs = new Object[]{"", "", GeneratedMessageBase.class, "", ""};
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objs);
            }
            case 3: {
                return new ArAnchorMessage();
            }
            case 4: {
                return new ArAnchorMessageBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                break;
            }
        }
        return null;
    }
}
