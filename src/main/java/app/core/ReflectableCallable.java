package app.core;

import java.io.Serializable;

public abstract class ReflectableCallable implements ReflectableFunction, Serializable {
    public static final Object NO_RECEIVER = NoReceiver.getInstance();
    public transient ReflectableFunction reflected;
    public final Object boundReceiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public ReflectableCallable() {
        this(NO_RECEIVER);
    }

    public ReflectableFunction getReflected() {
        ReflectableFunction reflectableFunction = this.reflected;
        if (reflectableFunction == null) {
            reflectableFunction = computeReflected();
            this.reflected = reflectableFunction;
        }
        return reflectableFunction;
    }

    public ReflectionOwner getOwner() {
        Class cls = this.owner;
        if (cls == null) {
            return null;
        }
        return this.isTopLevel ? ReflectionBridge.createPackageOwner(cls) : ReflectionBridge.createClassOwner(cls);
    }

    public ReflectableFunction getNonSelfReflected() {
        ReflectableFunction reflected = getReflected();
        if (reflected != this) {
            return reflected;
        }
        throw new CircularReflectionException();
    }

    public ReflectableCallable(Object boundReceiver) {
        this(boundReceiver, null, null, null, false);
    }

    public ReflectableCallable(Object boundReceiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.boundReceiver = boundReceiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract ReflectableFunction computeReflected();

    public Object getBoundReceiver() {
        return this.boundReceiver;
    }

    public String getName() {
        return this.name;
    }

    public String getSignature() {
        return this.signature;
    }

    public static class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();

        public static NoReceiver getInstance() {
            return INSTANCE;
        }
    }
}
