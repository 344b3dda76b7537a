package app.core;

public class MethodDescriptor extends DescriptorBase {
    public MethodDescriptor(Class cls, String stringName, String stringSignature, int bitmap) {
        super(ReflectableCallable.NO_RECEIVER, cls, stringName, stringSignature, bitmap);
    }
}
