package nativecore.session;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionRecordingPilotServerViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionRecordingPilotServerViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import nativecore.NativeCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native recording consent: the expert's request fires
 * SessionCore.recordingRequest; the app's answer is kept in SessionCore.recordingAnswer.
 */
@Implements(ISessionRecordingPilotServerViewModelSWIGJNI.class)
public class ShadowISessionRecordingPilotServerViewModelSWIGJNI
{
    @Implementation protected static void ISessionRecordingPilotServerViewModel_ConfirmRecordingRequest(long p, ISessionRecordingPilotServerViewModel self, boolean accepted) { SessionCore.recordingAnswer = accepted; }
    @Implementation protected static void ISessionRecordingPilotServerViewModel_RegisterForRecordingPermissionRequest(long p, ISessionRecordingPilotServerViewModel self, long cb, VoidSignalCallback c) { SessionCore.recordingRequest.add(cb); }
    @Implementation protected static void delete_ISessionRecordingPilotServerViewModel(long p) { NativeCore.delete(p); }
}
