package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ClassicalFileTransferViewModelNative;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import kotlin.Unit;

/**
 * File delivery of a session: when a delivered file has been received, the storage folder is to
 * be opened (open-storage event).
 */
public final class ClassicalFileTransferViewModel extends BaseViewModel
{
    private final ClassicalFileTransferViewModelNative nativeModel;
    private final MutableLiveData<Event<Unit>> openStorageEvent = new MutableLiveData<>();
    private final VoidSignalCallbackImpl downloadFinished = new VoidSignalCallbackImpl()
    {
        @Override
        public void OnCallback()
        {
            openStorageEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    };

    public ClassicalFileTransferViewModel(ClassicalFileTransferViewModelNative nativeModel)
    {
        this.nativeModel = nativeModel;
        nativeModel.registerForDownloadFinished(downloadFinished);
    }

    public LiveData<Event<Unit>> getOpenStorageEvent()
    {
        return openStorageEvent;
    }

    /**
     * The folder the delivered files are written to.
     */
    public String getStoragePath()
    {
        return nativeModel.getFilePath();
    }

    @Override
    protected void onCleared()
    {
        super.onCleared();
        nativeModel.release();
    }
}
