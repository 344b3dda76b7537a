/*
 * Generated-message class that carries a name and four list fields. A single shared default
 * instance is registered with the base class when the class loads. The runtime reaches the message
 * through dynamicMethod, which dispatches on an integer code.
 */
package app.core;

public final class DrawingSettingsMessage extends GeneratedMessageBase implements MessageOrBuilder {
    private static final DrawingSettingsMessage DEFAULT_INSTANCE = new DrawingSettingsMessage();
    private int bitField;
    private GeneratedMessageBase tracker;
    /**
     * Starts at 2, a value that the setter branch of dynamicMethod never writes; after it is set
     * it is 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    private String name_;
    private ProtoList markers_;
    private ProtoList lines_;
    private ProtoList arrows_;
    private ProtoList texts_;

    static {
        GeneratedMessageBase.registerDefaultInstance(DrawingSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static DrawingSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public DrawingSettingsMessage() {
        String str = "";
        this.name_ = str;
        this.markers_ = GeneratedMessageBase.emptyProtoList();
        this.lines_ = GeneratedMessageBase.emptyProtoList();
        this.arrows_ = GeneratedMessageBase.emptyProtoList();
        this.texts_ = GeneratedMessageBase.emptyProtoList();
    }

    @Override
    public Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = 1;
        // Cases are the code minus one. Code 1 reads the flag, 3 builds message info, 4 makes a
        // new message, 5 makes a builder and 6 returns the default. Code 2 and any unlisted code
        // set the flag to 1 for a non-null obj, otherwise 0.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            default:
                if (obj == null) {
                    i2 = 0;
                }
                this.memoizedIsInitialized = (byte) i2;
                return null;
            case 2:
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new DrawingSettingsMessage();
            case 4:
                return new DrawingSettingsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
