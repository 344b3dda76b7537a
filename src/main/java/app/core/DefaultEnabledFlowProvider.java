package app.core;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.platform.EmojiCompatStatus;
import androidx.compose.ui.text.platform.EmojiCompatStatusDelegate;

/**
 * StateSource's default delegate: whether the emoji font has loaded, as Compose's own emoji status
 * reports it.
 */
public final class DefaultEnabledFlowProvider implements EmojiCompatStatusDelegate
{
    @Override
    public State<Boolean> getFontLoaded()
    {
        return EmojiCompatStatus.INSTANCE.getFontLoaded();
    }
}
