package app.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Theme of the presenter's toolbars. The toolbar buttons take their look from the app theme, so
 * the content is composed as it is.
 */
public final class ToolbarThemeKt
{
    private ToolbarThemeKt()
    {
    }

    public static void ToolbarTheme(boolean darkTheme, Function2<Composer, Integer, kotlin.Unit> content, Composer composer, int changed, int defaults)
    {
        content.invoke(composer, 0);
    }
}
