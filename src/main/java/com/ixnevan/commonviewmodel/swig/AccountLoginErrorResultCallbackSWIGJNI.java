/*
 * Static natives carry calls from Java down to native code, taking the raw handle and, for
 * instance methods, the wrapper too; the SwigDirector_ methods carry calls up from native code
 * into the Java subclass. The upcast natives map a derived handle to its base handle, which each
 * wrapper constructor hands to super.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * Native entry points of AccountLoginErrorResultCallback and its base IAccountLoginErrorResultCallback, and the director upcalls.
 */
public class AccountLoginErrorResultCallbackSWIGJNI
{
    public static final native long IAccountLoginErrorResultCallback_SWIGUpcast(long cPtr);
    public static final native void delete_IAccountLoginErrorResultCallback(long cPtr);
    public static final native long new_AccountLoginErrorResultCallback();
    public static final native long AccountLoginErrorResultCallback_SWIGUpcast(long cPtr);
    public static final native void delete_AccountLoginErrorResultCallback(long cPtr);
    public static final native void AccountLoginErrorResultCallback_change_ownership(AccountLoginErrorResultCallback self, long cPtr, boolean takeOrRelease);
    /**
     * memOwn and weakGlobal are passed as true by the connecting constructors of
     * GenericSignalCallback and IntSignalCallback.
     */
    public static final native void AccountLoginErrorResultCallback_director_connect(AccountLoginErrorResultCallback self, long cPtr, boolean memOwn, boolean weakGlobal);
    /**
     * Used by IAccountLoginErrorResultCallback.OnActivationExpired with its own handle: a Java
     * call into native code, unlike the upcalls below.
     */
    public static final native void IAccountLoginErrorResultCallback_OnActivationExpired(long cPtr, IAccountLoginErrorResultCallback self, String message);

    /**
     * Each upcall only forwards to the same-named method; nothing here catches an exception it
     * throws.
     */
    public static void SwigDirector_AccountLoginErrorResultCallback_PerformDeviceLimitExceededError(AccountLoginErrorResultCallback self)
    {
        self.PerformDeviceLimitExceededError();
    }

    public static void SwigDirector_AccountLoginErrorResultCallback_PerformGenericError(AccountLoginErrorResultCallback self, String errorMessage)
    {
        self.PerformGenericError(errorMessage);
    }

    public static void SwigDirector_AccountLoginErrorResultCallback_PerformSuccess(AccountLoginErrorResultCallback self)
    {
        self.PerformSuccess();
    }

    public static void SwigDirector_AccountLoginErrorResultCallback_PerformWrongEmailOrPasswordError(AccountLoginErrorResultCallback self)
    {
        self.PerformWrongEmailOrPasswordError();
    }
}
