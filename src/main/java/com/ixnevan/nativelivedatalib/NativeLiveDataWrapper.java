/*
 * Mirrors another LiveData into this one: a private observer copies each differing source value in
 * with setValue. When built from a source, it follows the source only while it has active
 * observers. Otherwise registerOnNativeValue links a source by hand, and that link does not depend
 * on observers.
 */
package com.ixnevan.nativelivedatalib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;

public final class NativeLiveDataWrapper<T> extends LiveData<T> {

    private boolean stayRegisteredWhileObserving;
    private LiveData<T> nativeLiveData;

    // Starts with the given initial value so a value is set instead of waiting.
    public NativeLiveDataWrapper(final T value) {
        super(value);
    }

    public NativeLiveDataWrapper(final LiveData<T> nativeLiveData) {
        // The source must already hold a non-null value, which becomes the starting value; a null
        // value throws NullPointerException before any field is set.
        this(NativeLiveDataWrapper.requireValue(nativeLiveData));

        this.nativeLiveData = nativeLiveData;

        // Only this constructor ties registration on the source to the active state; after the
        // value constructor, onActive and onInactive leave registration alone.
        this.stayRegisteredWhileObserving = true;
    }

    private static <T> T requireValue(final LiveData<T> nativeLiveData) {
        final T value = nativeLiveData.getValue();
        Objects.requireNonNull(value);
        return value;
    }

    private final Observer<T> nativeValueObserver = value -> {
        final NativeLiveDataWrapper wrapper = NativeLiveDataWrapper.this;
        // Equal values are skipped, so the wrapper's observers are not notified again for a value
        // they already have.
        if (!Objects.equals(wrapper.getValue(), value)) {
            wrapper.setValue(value);
        }
    };

    @Override
    public void onActive() {
        super.onActive();

        if (this.stayRegisteredWhileObserving && nativeLiveData != null) {
            this.nativeLiveData.observeForever(nativeValueObserver);
        }
    }

    @Override
    public void onInactive() {
        super.onInactive();

        if (this.stayRegisteredWhileObserving) {
            this.unregisterFromNativeValue();
        }
    }

    public final void registerOnNativeValue(final LiveData<T> liveData) {
        this.unregisterFromNativeValue();

        this.nativeLiveData = liveData;

        this.nativeLiveData.observeForever(this.nativeValueObserver);
    }

    public final void unregisterFromNativeValue() {
        if (nativeLiveData != null) {
            this.nativeLiveData.removeObserver(this.nativeValueObserver);
        }
    }
}
