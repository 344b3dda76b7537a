/*
 * Base for Kotlin callable references that build their full reflective form lazily through
 * computeReflected and cache it. Owner, name and signature describe the target. boundReceiver is
 * NO_RECEIVER unless a receiver was passed in.
 */
package app.core;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

import java.io.Serializable;

public abstract class ReflectableCallable implements KCallable, Serializable {
    public static final Object NO_RECEIVER = NoReceiver.getInstance();
    /**
     * Marked transient, so it is not serialized; after deserialization it is recomputed on first
     * use.
     */
    public transient KCallable reflected;
    public final Object boundReceiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public ReflectableCallable() {
        this(NO_RECEIVER);
    }

    public KCallable getReflected() {
        KCallable reflectableFunction = this.reflected;
        // The first call computes and stores the result; later calls return the cached object.
        if (reflectableFunction == null) {
            reflectableFunction = computeReflected();
            this.reflected = reflectableFunction;
        }
        return reflectableFunction;
    }

    public KDeclarationContainer getOwner() {
        Class cls = this.owner;
        if (cls == null) {
            return null;
        }
        // isTopLevel selects a Kotlin package for top-level declarations, and a Kotlin class
        // otherwise.
        return this.isTopLevel ? Reflection.getOrCreateKotlinPackage(cls) : Reflection.getOrCreateKotlinClass(cls);
    }

    public KCallable getNonSelfReflected() {
        KCallable reflected = getReflected();
        // If computeReflected returned this object itself, there is no separate reflective form,
        // so this throws KotlinReflectionNotSupportedError.
        if (reflected != this) {
            return reflected;
        }
        throw new KotlinReflectionNotSupportedError();
    }

    public ReflectableCallable(Object boundReceiver) {
        // Leaves owner, name and signature null, so getOwner returns null.
        this(boundReceiver, null, null, null, false);
    }

    public ReflectableCallable(Object boundReceiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.boundReceiver = boundReceiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract KCallable computeReflected();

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
