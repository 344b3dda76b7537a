/*
 * Returns the native screen-sharing trigger view model for the stored session id as is, with no
 * wrapping class.
 */
package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingTriggerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenSharingTriggerInitializer extends Lambda<BaseViewModel> implements Function0<BaseViewModel> {
    public final int $sessionId;

    public ScreenSharingTriggerInitializer(int $sessionId) {
        super(0);
        this.$sessionId = $sessionId;
    }

    @Override
    public BaseViewModel invoke() {
        IScreenSharingTriggerViewModel screenSharingTriggerVM = SessionViewModels.getScreenSharingTriggerViewModel(this.$sessionId);
        // A missing native model fails fast here; the exception message names the getter that
        // returned null.
        Intrinsics.checkNotNullExpressionValue(screenSharingTriggerVM, "getScreenSharingTriggerViewModel(...)");
        return screenSharingTriggerVM;
    }
}
