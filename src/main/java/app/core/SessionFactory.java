/*
 * Creates a Session from a context, settings, group id, API token and slot. Null is rejected for
 * the first four, but spraySlot is passed through unchecked and may be null.
 */
package app.core;

import android.content.Context;

import com.ixnevan.teamviewerlib.settings.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class SessionFactory {
    public final Session create(Context context, Settings settings, String groupId, String apiToken, String spraySlot) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(apiToken, "apiToken");
        return new Session(context, settings, groupId, apiToken, spraySlot);
    }
}
