package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingViewModel;

public final class ScreenSharingInitializer extends Lambda<BaseViewModel> implements Callback<BaseViewModel> {
    public final int $sessionId;

    public ScreenSharingInitializer(int $sessionId) {
        super(0);
        this.$sessionId = $sessionId;
    }

    @Override
    public BaseViewModel invoke() {
        // Returned unwrapped. A session id without a screen sharing view model is rejected first.
        IScreenSharingViewModel screenSharingVm = SessionViewModels.getScreenSharingViewModel(this.$sessionId);
        Intrinsics.checkNotNullExpressionValue(screenSharingVm, "getScreenSharingViewModel(...)");
        return screenSharingVm;
    }
}
