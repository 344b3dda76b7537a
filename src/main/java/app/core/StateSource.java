/*
 * Exposes whether the emoji font has loaded as Compose State by forwarding getFontLoaded to a
 * replaceable static delegate.
 */
package app.core;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.platform.EmojiCompatStatusDelegate;

public final class StateSource implements EmojiCompatStatusDelegate {

    public static final StateSource instance = new StateSource();
    // Replaceable implementation that all calls are forwarded to.
    public static EmojiCompatStatusDelegate delegate = new DefaultEnabledFlowProvider();

    @Override
    public State<Boolean> getFontLoaded() {
        // The delegate is read on each call, so replacing it affects later calls.
        return delegate.getFontLoaded();
    }
}
