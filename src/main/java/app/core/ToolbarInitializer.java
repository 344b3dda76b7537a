/*
 * Wraps the native toolbar model of the stored session id in a ToolbarViewModel when invoked.
 */
package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IToolbarServerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarInitializer extends Lambda<BaseViewModel> implements Function0<BaseViewModel> {
    public final int $sessionId;

    public ToolbarInitializer(int $sessionId) {
        super(0);
        this.$sessionId = $sessionId;
    }

    @Override
    public BaseViewModel invoke() {
        IToolbarServerViewModel toolbarVm = SessionViewModels.getToolbarViewModel(this.$sessionId);
        // A null native model throws here instead of being passed to the wrapper.
        Intrinsics.checkNotNull(toolbarVm);
        return new ToolbarViewModel(toolbarVm);
    }
}
