/*
 * Defines a message type whose behaviour is supplied to GeneratedMessageBase through
 * dynamicMethod, with one shared default instance created and registered when the class loads.
 */
package app.core;

public final class LiteMessage extends GeneratedMessageBase implements MessageOrBuilder {
    private static final LiteMessage DEFAULT_INSTANCE;
    private int bitField0_;

    private ProtoList unknownFields = GeneratedMessageBase.emptyProtobufList();

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method index is 1-based.
        int index = method - 1;
        // Dispatch by index: 0 returns byte 1, 2 the message info built over the default instance,
        // 3 a new message, 4 a new builder and 5 the default instance; any other index, 1
        // included, returns null. Example: method 4 gives index 3 and a new LiteMessage.
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new LiteMessageBuilder(null);
                }
                return new LiteMessage();
            }
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    public static LiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registers the instance with GeneratedMessageBase under LiteMessage.class in the same
        // class initialization that sets DEFAULT_INSTANCE.
        LiteMessage defaultInstance = new LiteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(LiteMessage.class, defaultInstance);
    }
}
