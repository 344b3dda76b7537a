/*
 * Builder starting from LiteSettings' default instance; the constructor ignores its marker
 * argument.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LiteSettingsBuilder extends ProtoBase implements MessageOrBuilder {
    public LiteSettingsBuilder(DefaultConstructorMarker marker) {
        super(LiteSettings.getDefaultInstance());
    }
}
