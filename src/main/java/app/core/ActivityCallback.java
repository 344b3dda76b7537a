/*
 * Implements ActivityListener with an onActivity callback that ignores its argument.
 */
package app.core;

import android.app.Activity;

public final class ActivityCallback implements ActivityListener {
    @Override
    public void onActivity(Activity activity) {
        // Intentionally does nothing.
    }
}
