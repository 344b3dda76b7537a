package nativecore.settings;

import com.ixnevan.commonresourcelib.swig.RatingViewModelFactorySWIGJNI;

import nativecore.NativeCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native rating view model factory: each call makes a new rating view model.
 */
@Implements(RatingViewModelFactorySWIGJNI.class)
public class ShadowRatingViewModelFactorySWIGJNI
{
    @Implementation
    protected static long RatingViewModelFactory_GetRatingViewModel()
    {
        return NativeCore.add(new ShadowIRatingViewModelSWIGJNI.RatingState());
    }
}
