package nativecore.session;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.ISnapshotViewModel;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ISnapshotViewModelSWIGJNI;

import nativecore.NativeCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native snapshot view model: keeps whether the last snapshot was taken.
 */
@Implements(ISnapshotViewModelSWIGJNI.class)
public class ShadowISnapshotViewModelSWIGJNI
{
    @Implementation protected static void ISnapshotViewModel_OnSnapshotTaken(long p, ISnapshotViewModel self, boolean taken) { SessionCore.snapshotTaken = taken; }
    @Implementation protected static void delete_ISnapshotViewModel(long p) { NativeCore.delete(p); }
}
