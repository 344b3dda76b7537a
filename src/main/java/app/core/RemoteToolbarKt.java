/*
 * Renders the remote toolbar by passing a state's items and its visible flag, with the modifier
 * and composer, to ToolbarViews.render.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The remote toolbar composable.
 */
public final class RemoteToolbarKt
{
    private RemoteToolbarKt()
    {
    }

    public static void RemoteToolbar(RemoteToolbarState state, Modifier modifier, Composer composer, int changed, int defaults)
    {
        // The changed and defaults arguments are never read, and visible is passed as the snapshot
        // state object rather than as its current value.
        ToolbarViews.render(state.items, state.visible, modifier, composer);
    }
}
