package nativecore.session;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.ITakePictureServerViewModel;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ITakePictureServerViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import nativecore.NativeCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native take-picture server: the expert's request fires
 * SessionCore.takePictureRequest; the app's response value is kept.
 */
@Implements(ITakePictureServerViewModelSWIGJNI.class)
public class ShadowITakePictureServerViewModelSWIGJNI
{
    @Implementation protected static void ITakePictureServerViewModel_RegisterOnRequestTakePicture(long p, ITakePictureServerViewModel self, long cb, VoidSignalCallback c) { SessionCore.takePictureRequest.add(cb); }
    @Implementation protected static void ITakePictureServerViewModel_SendTakePictureResponse(long p, ITakePictureServerViewModel self, int response) { SessionCore.takePictureResponse = response; }
    @Implementation protected static void delete_ITakePictureServerViewModel(long p) { NativeCore.delete(p); }
}
