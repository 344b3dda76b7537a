/*
 * Generated message type with many scalar, string, list and nested-message fields. It shares one
 * default instance, registered with GeneratedMessageBase at class load, and the base class drives
 * it through the integer-selector dispatch in dynamicMethod.
 */
package app.core;

public final class DataMessage extends GeneratedMessageBase implements MessageOrBuilder {
    private static final DataMessage DEFAULT_INSTANCE = new DataMessage();
    private GeneratedMessageBase zbA;
    private int zbB;
    private float zbC;
    private boolean zbD;
    private int zbE;
    private int zbf;
    private GeneratedMessageBase zbh;
    private GeneratedMessageBase zbi;
    private GeneratedMessageBase zbj;
    private float zbl;
    private float zbo;
    private boolean zbq;
    private int zbs;
    private int zbt;
    private boolean zbu;
    private GeneratedMessageBase zbv;
    private boolean zbw;
    private int zbx;
    private int zby;
    private int zbz;
    /**
     * Holds 2 until the fallback branch of dynamicMethod sets it to 0 for a null obj or 1
     * otherwise; selector 1 reads it.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoList zbg = GeneratedMessageBase.emptyProtoList();
    private String zbk = "";
    private ProtoList zbm = GeneratedMessageBase.emptyProtoList();
    private ProtoList zbn = GeneratedMessageBase.emptyProtoList();
    private String zbp = "";
    private ProtoList zbr = GeneratedMessageBase.emptyProtoList();

    static {
        GeneratedMessageBase.registerDefaultInstance(DataMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // After the shift to zero-based, 1 returns the flag, 3 the message info, 4 a fresh
        // DataMessage, 5 a builder and 6 the shared default; everything else, including 2, falls
        // to the flag update.
        int i2 = i - 1;
        if (i2 != 0) {
            int i3 = 1;
            if (i2 == 2) {
                // The info array mixes strings, class references for nested message fields and the
                // enum verifier from EnumMessage; newMessageInfo takes it together with the
                // default instance and a descriptor string.
                Object[] objArr = {"", "", GeneratedMessageBase.class, "", "", "", "", "", GeneratedMessageBase.class, "", "", "",
                        GeneratedMessageBase.class, "", "", GeneratedMessageBase.class, "", "", "", "", "", "", "", "", "",
                        "", "", EnumMessage.verifier(), "", "", ""};
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            } else if (i2 == 3) {
                return new DataMessage();
            } else {
                if (i2 != 4) {
                    if (i2 != 5) {
                        this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) i3;
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new DataMessageBuilder(null);
            }
        } else {
            return this.memoizedIsInitialized;
        }
    }

    public static DataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
