package nativecore.session;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.ITextRecognitionStateViewModel;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ITextRecognitionStateViewModelSWIGJNI;

import nativecore.NativeCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native text recognition state: SessionCore.textRecognition.
 */
@Implements(ITextRecognitionStateViewModelSWIGJNI.class)
public class ShadowITextRecognitionStateViewModelSWIGJNI
{
    @Implementation protected static long ITextRecognitionStateViewModel_GetTextRecognitionEnabled(long p, ITextRecognitionStateViewModel self) { return SessionCore.textRecognition.ptr; }
    @Implementation protected static void delete_ITextRecognitionStateViewModel(long p) { NativeCore.delete(p); }
}
