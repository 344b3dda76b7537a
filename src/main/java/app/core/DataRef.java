/*
 * Holds one MutableLiveData in a final field set at construction.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

public final class DataRef {

    public final MutableLiveData state;

    public DataRef(MutableLiveData state) {
        this.state = state;
    }
}
