/*
 * Stateless singleton that sets a view's focusable mode and turns its default focus highlight on
 * or off, rejecting a null view.
 */
package app.core;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FocusHelper {
    public static final FocusHelper INSTANCE = new FocusHelper();

    public final void applyFocus(View view, int i, boolean z) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setFocusable(i);
        view.setDefaultFocusHighlightEnabled(z);
    }
}
