/*
 * Native entry points for ISnapshotViewModel: one reports a snapshot result and one deletes the
 * native object by handle.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public class ISnapshotViewModelSWIGJNI {
    public final static native void ISnapshotViewModel_OnSnapshotTaken(long jarg1, ISnapshotViewModel jarg1_, boolean jarg2);

    public final static native void delete_ISnapshotViewModel(long jarg1);
}
