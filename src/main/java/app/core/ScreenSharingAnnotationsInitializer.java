/*
 * Returns the native screen-sharing annotations view model for a session directly, with no
 * wrapper. Returning it as BaseViewModel means the native interface type is itself assignable to
 * BaseViewModel.
 */
package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingAnnotationsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenSharingAnnotationsInitializer extends Lambda<BaseViewModel> implements Function0<BaseViewModel> {
    public final int $sessionId;

    public ScreenSharingAnnotationsInitializer(int $sessionId) {
        super(0);
        this.$sessionId = $sessionId;
    }

    @Override
    public BaseViewModel invoke() {
        IScreenSharingAnnotationsViewModel screenSharingAnnotationsVM = SessionViewModels.getScreenSharingAnnotationsViewModel(this.$sessionId);
        // A null from the native getter throws here with a message naming the getter.
        Intrinsics.checkNotNullExpressionValue(screenSharingAnnotationsVM, "getScreenSharingAnnotationsViewModel(...)");
        return screenSharingAnnotationsVM;
    }
}
