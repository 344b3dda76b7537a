/*
 * Writes one int under a fixed key in SharedPreferences. setValue and update take the same path:
 * each opens an editor, puts the value and calls apply.
 */
package app.core;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceIntStore {
    public final SharedPreferences preferences;
    public final String key;
    public final int defaultValue;

    public PreferenceIntStore(SharedPreferences preferences, String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(key, "key");
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(int value) {
        SharedPreferences.Editor editor = this.preferences.edit();

        editor.putInt(this.key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // it reports no write failure to the caller.
        editor.apply();
    }

    public final void update(int value) {
        setValue(value);
    }
}
