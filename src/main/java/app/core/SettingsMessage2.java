/*
 * Message class backed by GeneratedMessageBase with a single shared default instance. All state
 * sits in private fields: counters, ratios, two strings and several lists, which start as zeros
 * and empty lists. Every request from the base class goes through dynamicMethod, which dispatches
 * on an integer code.
 */
package app.core;

public final class SettingsMessage2 extends GeneratedMessageBase implements MessageOrBuilder {
    private static final SettingsMessage2 DEFAULT_INSTANCE;

    private int flagsA;
    private int flagsB;
    private int flagsC;
    private String nameA = "";
    private String nameB = "";
    /**
     * List fields start as the base class's empty lists rather than null.
     */
    private ProtoList listA = GeneratedMessageBase.emptyProtobufList();
    private ProtoIntList listB = GeneratedMessageBase.emptyIntList();
    private ProtoIntList listC = GeneratedMessageBase.emptyIntList();
    private ProtoList listD = GeneratedMessageBase.emptyProtobufList();
    private ProtoIntList listE = GeneratedMessageBase.emptyIntList();
    private ProtoIntList listF = GeneratedMessageBase.emptyIntList();
    private float ratioA;
    private int countA;
    private int countB;
    private float ratioB;
    private int countC;
    private float ratioC;
    private int countD;
    private float ratioD;
    private int countE;

    @Override
    public final Object dynamicMethod(int b, Object object, Object object2) {
        // The switch is on b - 1: b=1 yields byte 1, b=3 builds message info from the default
        // instance, b=4 creates a new empty message, b=5 a new builder, and b=6 the default
        // instance. Any other code, such as 2 or 7, returns null.
        switch (b - 1) {
            default -> {
                return null;
            }
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

                return GeneratedMessageBase.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                        objects
                );
            }
            case 3 -> {
                return new SettingsMessage2();
            }
            case 4 -> {
                return new SettingsMessage2Builder(null);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned inside the argument, so it is already set when the
        // registration call runs.
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE = new SettingsMessage2());
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
