package app.core;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Compose's PaddingValues in the form Java can implement (the real interface's members carry
 * mangled names): the four paddings in dp.
 */
public interface PaddingValues
{
    float calculateLeftPadding(LayoutDirection layoutDirection);

    float calculateRightPadding(LayoutDirection layoutDirection);

    float getTop();

    float getBottom();
}
