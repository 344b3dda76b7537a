/*
 * Supplies, on demand, a ClassicalFileTransferViewModel that wraps the native file-transfer model
 * of the stored session id.
 */
package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ClassicalFileTransferViewModelNative;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassicalFileTransferInitializer extends Lambda<BaseViewModel> implements Function0<BaseViewModel> {
    public final int sessionId;

    public ClassicalFileTransferInitializer(int sessionId) {
        super(0);
        // Only the id is stored, so nothing native is touched until invoke runs.
        this.sessionId = sessionId;
    }

    @Override
    public BaseViewModel invoke() {
        final ClassicalFileTransferViewModelNative nativeModel = SessionViewModels.getClassicalFileTransferViewModel(this.sessionId);
        // A null native model throws here with a message naming the getter, instead of being
        // wrapped.
        Intrinsics.checkNotNullExpressionValue(nativeModel, "getClassicalFileTransferViewModel(...)");
        return new ClassicalFileTransferViewModel(nativeModel);
    }
}
