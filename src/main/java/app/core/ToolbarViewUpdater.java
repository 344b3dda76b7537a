package app.core;

/**
 * Receives the camera fragment's changes that the toolbars show.
 */
public interface ToolbarViewUpdater
{
    /**
     * The presenter's markings and toolbars are shown (true) or minimized (false).
     */
    void setVisible(boolean visible);

    void onHdChanged(boolean enabled);
}
