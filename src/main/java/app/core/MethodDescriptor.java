/*
 * Kotlin property reference with no bound receiver, built from a class, a name, a signature and
 * flags.
 */
package app.core;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;

public class MethodDescriptor extends PropertyReference1Impl {
    public MethodDescriptor(Class cls, String stringName, String stringSignature, int bitmap) {
        super(CallableReference.NO_RECEIVER, cls, stringName, stringSignature, bitmap);
    }
}
