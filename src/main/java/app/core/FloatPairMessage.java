/*
 * A generated message type with a single default instance that is created and registered when the
 * class loads. All generic operations go through dynamicMethod, which returns the default, a fresh
 * instance, a builder or message metadata depending on the selector.
 */
package app.core;

public final class FloatPairMessage extends GeneratedMessageBase implements MessageOrBuilder {
    private static final FloatPairMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int mode;
    private float scaleX;
    private float scaleY;
    private String label_ = "";

    public static FloatPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        FloatPairMessage defaultInstance = new FloatPairMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering against the class lets the shared message base find this default instance by
        // type.
        registerDefaultInstance(FloatPairMessage.class, defaultInstance);
    }

    // Dispatches the generated-message operation selected by i
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is shifted down by one before the switch, so i = 4 reaches case 3 and
        // returns a new empty message, i = 6 returns the shared default, and i = 2 or any unlisted
        // value returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FloatPairMessage();
            case 4:
                // The builder is created with a null argument rather than with this instance.
                return new FloatPairMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
