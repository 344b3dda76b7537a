package app.core;

public final class EmptyProtoMessage extends ProtoBase implements ProtoMessageLike {
    public EmptyProtoMessage(ProtoInput protoInput) {
        super(ProtoDefaults2.getDefaultInstance());
    }
}
