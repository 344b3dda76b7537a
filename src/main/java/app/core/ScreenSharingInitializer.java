/*
 * Returns the native screen-sharing view model of the stored session unwrapped, since its type is
 * already assignable to BaseViewModel.
 */
package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenSharingInitializer extends Lambda<BaseViewModel> implements Function0<BaseViewModel> {
    public final int $sessionId;

    public ScreenSharingInitializer(int $sessionId) {
        super(0);
        this.$sessionId = $sessionId;
    }

    @Override
    public BaseViewModel invoke() {
        IScreenSharingViewModel screenSharingVm = SessionViewModels.getScreenSharingViewModel(this.$sessionId);
        // A null native model throws here with the getter's name, instead of reaching the caller.
        Intrinsics.checkNotNullExpressionValue(screenSharingVm, "getScreenSharingViewModel(...)");
        return screenSharingVm;
    }
}
