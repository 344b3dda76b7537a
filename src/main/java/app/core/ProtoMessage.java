/*
 * Message class built on GeneratedMessageBase that keeps one shared default instance, created and
 * registered when the class loads. dynamicMethod answers requests by number, returning the
 * memoized initialization byte, message info, a new instance, a builder or the default instance.
 */
package app.core;

public final class ProtoMessage extends GeneratedMessageBase implements MessageOrBuilder {
    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Starts at 2, a value outside the 0 and 1 that the default branch of dynamicMethod writes.
     */
    private byte memoizedIsInitialized = 2;
    private int zbe;
    private int zbf;
    private float zbh;
    private ProtoList zbg = GeneratedMessageBase.emptyProtoList();

    static {
        // The default instance is built and registered in the static initializer, before any
        // caller can obtain it.
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, instance);
    }

    // Dispatches on the ordinal of the requested message operation
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Shifts the request down by one: method 1 hits case 0 and returns the memoized byte,
        // method 6 returns the default instance, and method 2 falls to the default branch.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objects = {"", "", "", ""};
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
