package app.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Whether the app may record audio, re-read on refresh().
 */
public final class AudioPermissionViewModel extends BaseViewModel
{
    private final Context context;
    private final MutableLiveData<Boolean> granted = new MutableLiveData<>();

    public AudioPermissionViewModel(Context context)
    {
        this.context = context.getApplicationContext();
        refresh();
    }

    public LiveData<Boolean> getGranted()
    {
        return granted;
    }

    public void refresh()
    {
        granted.setValue(ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
    }
}
