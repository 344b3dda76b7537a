/*
 * Renders the session toolbar by passing the state's item list and visible flag, with the modifier
 * and composer, to ToolbarViews.render.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The session toolbar composable.
 */
public final class SessionToolbarKt
{
    private SessionToolbarKt()
    {
    }

    public static void SessionToolbar(SessionToolbarState state, Modifier modifier, Composer composer, int changed, int defaults)
    {
        ToolbarViews.render(state.items, state.visible, modifier, composer);
    }
}
