/*
 * Generated message type. Its default instance is created and registered with GeneratedMessageBase
 * when the class loads, and dynamicMethod answers the base class's numbered requests.
 */
package app.core;

public final class PilotConfigMessage extends GeneratedMessageBase implements MessageOrBuilder {

    private static final PilotConfigMessage DEFAULT_INSTANCE;
    /**
     * Repeated field that starts as GeneratedMessageBase.emptyList().
     */
    private ProtoList switchCamera_ = GeneratedMessageBase.emptyList();

    static {
        PilotConfigMessage pilotConfigMessage = new PilotConfigMessage();
        DEFAULT_INSTANCE = pilotConfigMessage;
        GeneratedMessageBase.registerDefaultInstance(PilotConfigMessage.class, pilotConfigMessage);
    }

    public static PilotConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // app.core.GeneratedMessageBase
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted by one. Code 1 returns the byte 1, 3 the message info, 4 a new empty
        // message, 5 a new builder and 6 the default instance; any other code returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new PilotConfigMessageBuilder(null);
                }
                return new PilotConfigMessage();
            }
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", GeneratedMessageBase.class});
        }
        return (byte) 1;
    }
}
