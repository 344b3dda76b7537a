package app.core;

import app.core.g05;
import app.core.g46;
import app.core.k76;
import app.core.xy4;

public final class ProtoMessage extends k76 implements g05 {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private int zbe;
    private int zbf;
    private float zbh;
    private xy4 zbg = k76.t();

    static {
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        k76.A(ProtoMessage.class, instance);
    }

    // Dispatches on the ordinal of the requested message operation
    @Override
    public final Object n(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objects = {"", "", "", ""};
                return k76.z(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new g46(null);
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
