/*
 * Creates the presenter's view models through one shared instance, reached as instance, through
 * Companion.getInstance() or through factory(). Most go through create, which asks
 * LifecycleViewModelProvider for a view model of the given class on the owner. The initializer
 * handed to it wraps native view models fetched by session id. The remote and notes toolbar view
 * models are built directly, and the file transfer setup view model comes from SessionViewModels.
 */
package app.core;

import android.content.Context;
import android.graphics.PointF;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixnevan.arsessioncommonlib.swig.viewmodel.IAudioVoipViewModel;
import com.ixnevan.arsessioncommonlib.swig.viewmodel.IAudioVoipViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ICameraControlViewModel;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ISnapshotViewModel;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ITakePictureServerViewModel;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IClassicalFileTransferSetupViewModel;

import java.io.File;

import kotlin.jvm.functions.Function2;

/**
 * Creates the presenter's view models, each bound to the lifecycle of the owner it is created
 * for, over the native view models of the session.
 */
public final class ServiceLocator
{
    public static final ServiceLocator instance = new ServiceLocator();
    public static final Companion Companion = new Companion();

    private ServiceLocator()
    {
    }

    public static final class Companion
    {
        public ServiceLocator getInstance()
        {
            return instance;
        }
    }

    public ServiceLocator factory()
    {
        return this;
    }

    /**
     * type.cast checks the provider's result against the requested class, so a mismatched stored
     * view model fails here with ClassCastException.
     */
    private static <T extends BaseViewModel> T create(ViewModelStoreOwner owner, Class<T> type, kotlin.jvm.functions.Function0<BaseViewModel> initializer)
    {
        return type.cast(LifecycleViewModelProvider.INSTANCE.createViewModel(owner, initializer).get(type));
    }

    public VideoStreamViewModel videoStreamViewModel(Fragment owner, int sessionId)
    {
        // Worked out on every call, even when the view model already exists. requireContext throws
        // if the fragment is detached. If getExternalFilesDir returns null, the File becomes the
        // relative path Pictures.
        File picturesDir = new File(owner.requireContext().getExternalFilesDir(null), Environment.DIRECTORY_PICTURES);
        // Native handles are looked up by session id, except the snapshot one, which takes no id.
        // The true passed with each handle is SWIG's flag that gives the Java wrapper ownership of
        // the native object.
        return create(owner, VideoStreamViewModel.class, () -> new VideoStreamViewModel(
            new VideoStreamViewModelNative(PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetVideoStreamViewModel(sessionId), true),
            new ITakePictureServerViewModel(PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetTakePictureViewModel(sessionId), true),
            new ISnapshotViewModel(PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetSnapshotViewModel(), true),
            picturesDir));
    }

    public PresenterState presenterViewModel(ViewModelStoreOwner owner, int sessionId, boolean arSessionSupported, Context context, Function2<Double, Double, PointF> clickPointCalculator)
    {
        // sessionId is not passed on, and the initializer captures context and
        // clickPointCalculator.
        return create(owner, PresenterState.class, () -> new PresenterState(context, arSessionSupported, clickPointCalculator));
    }

    public MarkingIntroductionViewModel getMarkingInstructionsViewModel(Fragment owner)
    {
        return create(owner, MarkingIntroductionViewModel.class, MarkingIntroductionViewModel::new);
    }

    public CameraControlViewModel cameraControlViewModel(ViewModelStoreOwner owner, int sessionId)
    {
        return create(owner, CameraControlViewModel.class, () -> new CameraControlViewModel(
            new ICameraControlViewModel(PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetCameraControlViewModel(sessionId), true)));
    }

    public LeaveSessionViewModel leaveSessionViewModel(ViewModelStoreOwner owner, int sessionId)
    {
        // The native handle comes from LeaveSessionViewModelFactory and is passed without an
        // ownership flag.
        return create(owner, LeaveSessionViewModel.class, () -> new LeaveSessionViewModel(LeaveSessionViewModelFactory.GetLeaveSessionViewModel(sessionId)));
    }

    public AudioVoIpViewModel audioVoIpViewModel(ViewModelStoreOwner owner, int sessionId)
    {
        return create(owner, AudioVoIpViewModel.class, () -> new AudioVoIpViewModel(new IAudioVoipViewModel(IAudioVoipViewModelSWIGJNI.GetAudioVoipViewModel(sessionId), true)));
    }

    public AudioPermissionViewModel audioPermissionViewModel(Fragment owner)
    {
        // The context is read before create, so the initializer captures the context and not the
        // fragment.
        Context context = owner.requireContext();
        return create(owner, AudioPermissionViewModel.class, () -> new AudioPermissionViewModel(context));
    }

    public CamViewPresenter createCamViewPresenter(Fragment owner, int sessionId)
    {
        // ToolbarInitializer supplies the toolbar's initializer. The camera control and VoIP view
        // models go through the same public getters, so all three are requested from this owner.
        ToolbarViewModel toolbar = create(owner, ToolbarViewModel.class, new ToolbarInitializer(sessionId));
        return new CamViewPresenter(owner, toolbar, cameraControlViewModel(owner, sessionId), audioVoIpViewModel(owner, sessionId));
    }

    public RemoteToolbarViewModel createRemoteToolbarViewModel(Fragment owner)
    {
        // Not lifecycle-scoped: each call returns a fresh view model, so a listener set on an
        // earlier one is not carried over. owner is not read.
        return new RemoteToolbarViewModel();
    }

    public NotesToolbarViewModel createNotesToolbarViewModel(Fragment owner)
    {
        return new NotesToolbarViewModel();
    }

    public IClassicalFileTransferSetupViewModel createFileTransferSetupViewModel(Fragment owner, int sessionId)
    {
        // owner and sessionId are not read, and the result comes from SessionViewModels alone.
        return SessionViewModels.getClassicalFileTransferSetupViewModel();
    }
}
