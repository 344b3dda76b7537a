package app.core;

import androidx.lifecycle.LiveData;

public final class CacheStateSource implements StateSource {
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public MutableLiveData<CacheState> getCurrentState() {
        return new MutableLiveData<>(new CacheState(false, CacheStatus.CACHED));
    }

    @Override
    public LiveData<CacheState> getStateLiveData() {
        return StateSource.DefaultImpls.getStateLiveData(this);
    }
}
