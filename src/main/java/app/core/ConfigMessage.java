/*
 * Generated message type with integer, string, list and nested-message fields. Its single default
 * instance is registered with GeneratedMessageBase when the class loads, and the base class works
 * on it through dynamicMethod.
 */
package app.core;

public final class ConfigMessage extends GeneratedMessageBase implements MessageOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int zbe;
    private int zbg;
    private int zbh;
    private GeneratedMessageBase zbk;
    private DrawingSettingsMessage zbm;
    private SettingsMessage2 zbn;
    /**
     * Starts at 2 and becomes 0 or 1 only through the fallback branch of dynamicMethod; selector 1
     * returns it unchanged.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoState zbf = ProtoState.DEFAULT;
    private String zbi = "";
    private ProtoList zbj = GeneratedMessageBase.emptyProtoList();
    private ProtoList zbl = GeneratedMessageBase.emptyProtoList();
    private ProtoList zbo = GeneratedMessageBase.emptyProtoList();

    static {
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Selectors are shifted to zero-based. 1 returns the flag, 3 the message info, 4 a new
        // empty message, 5 a new builder and 6 the default instance; any other value, such as 2,
        // stores whether obj is non-null and returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            int i3 = 1;
            if (i2 == 2) {
                Object[] objArr = {"", "", "", "", DataMessage.class, "", "", GeneratedMessageBase.class, "", "", "",
                        GeneratedMessageBase.class, "", ""};
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            } else if (i2 == 3) {
                return new ConfigMessage();
            } else {
                if (i2 != 4) {
                    if (i2 != 5) {
                        this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) i3;
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ConfigMessageBuilder(null);
            }
        } else {
            return this.memoizedIsInitialized;
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
