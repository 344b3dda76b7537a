/*
 * Returns the native session-status view model. It takes no session id, so one stateless INSTANCE
 * serves all requests.
 */
package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionStatusInitializer extends Lambda<BaseViewModel> implements Function0<BaseViewModel> {
    public static final SessionStatusInitializer INSTANCE = new SessionStatusInitializer();

    public SessionStatusInitializer() {
        super(0);
    }

    @Override
    public BaseViewModel invoke() {
        ISessionStatusViewModel GetSessionStatusViewModel = SessionViewModels.getSessionStatusViewModel();
        // A null result throws here, with a message naming the native getter.
        Intrinsics.checkNotNullExpressionValue(GetSessionStatusViewModel, "GetSessionStatusViewModel(...)");
        return GetSessionStatusViewModel;
    }
}
