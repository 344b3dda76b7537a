package app.core;

/**
 * A camera fragment the presenter's toolbars drive.
 */
public interface PresenterView
{
    void setToolbarViewUpdater(ToolbarViewUpdater toolbarViewUpdater);

    void setHdActive(boolean hdActive);

    void startPresenter();

    void pausePresenter();

    void resumePresenter();

    void stopPresenter();
}
