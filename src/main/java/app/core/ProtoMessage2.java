/*
 * A generated message with three int fields and one shared default instance, which is registered
 * with the base class when the class loads. dynamicMethod answers the base class's numbered
 * requests.
 */
package app.core;

public final class ProtoMessage2 extends GeneratedMessageBase implements MessageOrBuilder {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    // Field names are read by name through the message schema.
    private int zbe;
    private int zbf = 1;
    private int zbg = 5;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Shifts to a zero-based index. Request 1 returns the byte 1, 3 the schema info, 4 a new
        // empty message, 5 a builder and 6 the default instance; 2 or any other number returns
        // null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessage2Builder(null);
                }
                return new ProtoMessage2();
            }
            Object[] objects = {"", "", ProtoFieldNames.INSTANCE, ""};
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
