package app.core;

import app.core.g05;
import app.core.lb5;

public final class LiteBuilder extends ProtoBase implements g05 {
    public LiteBuilder(lb5 marker) {
        super(LiteProtoMessage.getDefaultInstance());
    }
}
