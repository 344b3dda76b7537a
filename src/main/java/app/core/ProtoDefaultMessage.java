/*
 * Message type whose one field is a list of ProtoMessage values, with one shared default instance
 * that is registered with GeneratedMessageBase when the class loads. dynamicMethod answers the
 * base class's numbered requests.
 */
package app.core;

public final class ProtoDefaultMessage extends GeneratedMessageBase<ProtoDefaultMessage, ProtoDefaultMessageBuilder> implements MessageOrBuilder {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;
    /**
     * Starts as the list returned by emptyList() rather than as null.
     */
    private ProtoList<ProtoMessage> list = emptyList();

    static {
        ProtoDefaultMessage defaultInstance = new ProtoDefaultMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoDefaultMessage.class, defaultInstance);
    }

    public static ProtoDefaultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Switches on method - 1: method 1 returns byte 1, 3 returns message info built from
        // DEFAULT_INSTANCE with ProtoMessage.class as the second array entry, 4 a new message, 5 a
        // new builder, 6 the default instance, and any other value null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ProtoMessage.class};
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoDefaultMessage();
            case 4:
                return new ProtoDefaultMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
