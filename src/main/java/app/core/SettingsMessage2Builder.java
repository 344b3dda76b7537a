/*
 * Builder whose base state is always SettingsMessage2's default instance, whatever marker the
 * constructor receives.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsMessage2Builder extends ProtoBase implements MessageOrBuilder {
    public SettingsMessage2Builder(DefaultConstructorMarker builder) {
        super(SettingsMessage2.getDefaultInstance());
    }
}
