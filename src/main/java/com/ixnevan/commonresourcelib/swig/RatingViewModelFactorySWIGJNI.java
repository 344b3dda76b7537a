/*
 * Native call returning the handle that RatingViewModelFactory wraps.
 */
package com.ixnevan.commonresourcelib.swig;

public class RatingViewModelFactorySWIGJNI
{
    public final static native long RatingViewModelFactory_GetRatingViewModel();
}
