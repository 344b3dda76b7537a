/*
 * Provides a settings entry that opens an email draft for sending logs when tapped. The subject is
 * a localized format string filled with the formatted client id and the app version name, and the
 * recipient and body come from string resources. IntentFactory builds the intent, and its last
 * argument is the negation of FeatureFlags.isRestricted(). If no activity can handle the intent, a
 * warning is logged and the tap does nothing else. The four constructors match the Preference ones
 * and only add non-null checks.
 */
package com.ixnevan.pilot.lite.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.ixnevan.pilot.lite.R;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.util.Arrays;

import app.core.AppInfo;
import app.core.FeatureFlags;
import app.core.IntentFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import app.core.Logger;

public final class SendLogsPreference extends Preference {
    @Override
    public void onClick() {
        String string = getContext().getString(R.string.tv_eventlog_subject);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The client id is read from the settings singleton and turned into its formatted display
        // form.
        String formattedId = DyngateID.FromLong(Settings.Companion.getInstance().getClientId()).toFormattedId();
        String versionName = AppInfo.getVersionName();
        StringCompanionObject stringFormatter = StringCompanionObject.INSTANCE;
        // The arguments are positional: the id fills the first placeholder and the version the
        // second. A format with more placeholders than these two throws
        // MissingFormatArgumentException.
        String format = String.format(string, Arrays.copyOf(new Object[]{formattedId, versionName}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        String string2 = getContext().getString(R.string.crash_report_email_recipient);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getContext().getString(R.string.tv_eventlog_emailtext);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The last argument is true unless the build is restricted; how it shapes the intent is
        // decided inside IntentFactory.
        Intent createEmailIntent = IntentFactory.createEmailIntent(context, string2, format, string3, !FeatureFlags.isRestricted());
        try {
            getContext().startActivity(createEmailIntent);
        } catch (ActivityNotFoundException unused) {
            Logger.warning("SendLogsPreference", "No mail app found. Skipping attempt.");
        }
    }

    public SendLogsPreference(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SendLogsPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // The inflation constructors require non-null attributes; the one-argument constructor is
        // used to create the preference in code.
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    public SendLogsPreference(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    public SendLogsPreference(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }
}
