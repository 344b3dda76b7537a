/*
 * Lazily builds the file-browser view model for one session. It combines the root directory and
 * resources captured at construction with two native models fetched by session id: the classical
 * file-transfer model and the participant list.
 */
package app.core;

import android.content.res.Resources;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ClassicalFileTransferViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IPilotParticipantListViewModel;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileBrowserInitializer extends Lambda<BaseViewModel> implements Function0<BaseViewModel> {
    public final File $rootDirectory;
    public final Resources $resources;
    public final int $sessionId;

    /**
     * Argument order here differs from the order the view model's constructor takes them in
     * invoke.
     */
    public FileBrowserInitializer(int $sessionId, File $rootDirectory, Resources $resources) {
        super(0);
        this.$sessionId = $sessionId;
        this.$rootDirectory = $rootDirectory;
        this.$resources = $resources;
    }

    @Override
    public BaseViewModel invoke() {
        // Both native models are fetched before either is checked.
        ClassicalFileTransferViewModelNative nativeFileTransferModel = SessionViewModels.getClassicalFileTransferViewModel(this.$sessionId);
        IPilotParticipantListViewModel participantListModel = SessionViewModels.getParticipantListViewModel(this.$sessionId);
        // The file-transfer model is checked first, so if both are null the exception names it
        // rather than the participant list.
        Intrinsics.checkNotNull(nativeFileTransferModel);
        Intrinsics.checkNotNull(participantListModel);
        // The open-file listener is not part of this construction; the factory sets it after the
        // model is returned.
        return new DeliverFileBrowserViewModel(this.$rootDirectory, nativeFileTransferModel, this.$resources, participantListModel);
    }
}
