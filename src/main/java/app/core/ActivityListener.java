/*
 * Declares a single callback that is handed an Activity each time it is invoked.
 */
package app.core;

import android.app.Activity;

public interface ActivityListener {
    void onActivity(Activity activity);
}
