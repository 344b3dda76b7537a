/*
 * Renders the notes toolbar by handing the state's items and visibility, together with the
 * modifier and composer, to ToolbarViews.render.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The notes toolbar composable.
 */
public final class NotesToolbarKt
{
    private NotesToolbarKt()
    {
    }

    public static void NotesToolbar(NotesToolbarState state, Modifier modifier, Composer composer, int changed, int defaults)
    {
        ToolbarViews.render(state.items, state.visible, modifier, composer);
    }
}
