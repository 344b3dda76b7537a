package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * Draws a toolbar: the session toolbar row of its items, while the toolbar is visible.
 */
public final class ToolbarViews
{
    private ToolbarViews()
    {
    }

    public static void render(List<ToolbarItem> items, MutableState<Boolean> visible, Modifier modifier, Composer composer)
    {
        composer.startReplaceableGroup(-1360474301);
        if (visible.getValue())
        {
            PilotLiteSessionToolbarKt.PilotLiteSessionToolbar(items, modifier, composer, 0, modifier == null ? 2 : 0);
        }
        composer.endReplaceableGroup();
    }
}
