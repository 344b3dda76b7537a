package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Source of the configuration cache state; this app keeps no cache, so the state is always cached.
 */
public final class CacheStateSource {
    public boolean isActive() {
        return false;
    }

    public MutableLiveData<CacheState> getCurrentState() {
        return new MutableLiveData<>(new CacheState(false, CacheStatus.CACHED));
    }

    public LiveData<CacheState> getStateLiveData() {
        return getCurrentState();
    }
}
