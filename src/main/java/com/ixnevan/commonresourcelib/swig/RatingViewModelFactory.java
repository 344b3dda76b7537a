package com.ixnevan.commonresourcelib.swig;

public class RatingViewModelFactory
{
    public static IRatingViewModel GetRatingViewModel()
    {
        long cPtr = RatingViewModelFactorySWIGJNI.RatingViewModelFactory_GetRatingViewModel();
        // A zero handle maps to null. Otherwise the wrapper owns the native object.
        return cPtr == 0L ? null : new IRatingViewModel(cPtr, true);
    }
}
