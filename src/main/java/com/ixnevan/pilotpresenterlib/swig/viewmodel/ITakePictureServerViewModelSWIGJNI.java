/*
 * Native entry points for ITakePictureServerViewModel: callback registration, sending a response
 * as an int, and deleting the native object by handle.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class ITakePictureServerViewModelSWIGJNI {
    /**
     * jarg2 is the callback's raw pointer and jarg2_ is the callback object.
     */
    public final static native void ITakePictureServerViewModel_RegisterOnRequestTakePicture(long jarg1, ITakePictureServerViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);

    public final static native void ITakePictureServerViewModel_SendTakePictureResponse(long jarg1, ITakePictureServerViewModel jarg1_, int jarg2);

    public final static native void delete_ITakePictureServerViewModel(long jarg1);
}
