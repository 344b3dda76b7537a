/*
 * A generated-style protobuf message holding eleven settings fields, with one shared default
 * instance registered with GeneratedMessageBase when the class loads. The base class calls
 * dynamicMethod with an opcode to get the message's pieces, such as its schema info, a fresh
 * instance, a builder or the default instance.
 */
package app.core;

public final class ProtoSettings extends GeneratedMessageBase implements MessageOrBuilder {
    private static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();
    private int count;
    private float ratio;
    private float scaleX;
    private float scaleY;
    private long timestamp;
    private int size;
    private long startTime;
    private int mode;
    private long deadline;
    private boolean enabled;
    private String label = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE);
    }

    public static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // The opcode selects which object is returned (initialization flag, message info, new instance, builder, default instance).
    @Override
    public final Object dynamicMethod(int opcode, Object firstArg, Object secondArg) {
        // Opcodes are 1-based, so opcode 4 becomes case 3 and returns a new message, and opcode 1
        // returns byte 1.
        switch (opcode - 1) {
            case 0: return (byte) 1;

            case 1: {
                return null;
            }

            case 2: {
                Object[] data = { "", "", "", "", "", "", "", "", "", "", "" };
                String format = "";
                // The format string and the eleven-entry data array are passed together with the
                // default instance to build the message info.
                return newMessageInfo(DEFAULT_INSTANCE, format, data);
            }

            case 3: {
                return new ProtoSettings();
            }

            case 4: {
                // The builder is created with a null argument.
                return new ProtoSettingsBuilder(null);
            }

            case 5: {
                return DEFAULT_INSTANCE;
            }

            default: {
                return null;
            }
        }
    }
}
