/*
 * Builder whose ProtoBase state starts from FloatPairMessage's default instance, whatever marker
 * is passed.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FloatPairMessageBuilder extends ProtoBase implements MessageOrBuilder {
    public FloatPairMessageBuilder(DefaultConstructorMarker altMessageBuilder) {
        super(FloatPairMessage.getDefaultInstance());
    }
}
