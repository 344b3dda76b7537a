/*
 * Message class backed by GeneratedMessageBase, shaped like SettingsMessage2 but holding four int
 * fields and one int list. The base class reaches it only through the integer-coded dynamicMethod,
 * and a single default instance is registered at class load.
 */
package app.core;

public final class StatusMessage extends GeneratedMessageBase implements MessageOrBuilder {
    private static final StatusMessage DEFAULT_INSTANCE;

    private int flagsA;
    private int flagsB;
    private int flagsC;
    private int flagsD;
    /**
     * Starts as the base class's empty int list rather than null.
     */
    private ProtoIntList items = GeneratedMessageBase.emptyIntList();

    @Override
    public final Object dynamicMethod(int b, Object object, Object object2) {
        // Same code mapping as SettingsMessage2: b=1, 3, 4, 5 and 6 are handled, and every other
        // code returns null.
        switch (b - 1) {
            default -> {
                return null;
            }
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                // The last array entry is StatusMessageInfo.INFO rather than a plain string.
                Object[] objects = {"", "", "", "", "", StatusMessageInfo.INFO};

                return GeneratedMessageBase.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                        objects
                );
            }
            case 3 -> {
                return new StatusMessage();
            }
            case 4 -> {
                return new StatusMessageBuilder(null);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
        }
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE = new StatusMessage());
    }

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
