/*
 * Static natives create, upcast, free and connect the native state-changed callback, and one
 * upcall carries the new login state back into Java. Each native takes the raw handle, with the
 * wrapper beside it where the native side needs the Java object.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * Native entry points of AccountLoginStateChangedSignalCallback and its base IAccountLoginStateChangedSignalCallback, and the director upcalls.
 */
public class AccountLoginStateChangedSignalCallbackSWIGJNI
{
    public static final native long IAccountLoginStateChangedSignalCallback_SWIGUpcast(long cPtr);
    public static final native void delete_IAccountLoginStateChangedSignalCallback(long cPtr);
    public static final native long new_AccountLoginStateChangedSignalCallback();
    public static final native long AccountLoginStateChangedSignalCallback_SWIGUpcast(long cPtr);
    public static final native void delete_AccountLoginStateChangedSignalCallback(long cPtr);
    public static final native void AccountLoginStateChangedSignalCallback_change_ownership(AccountLoginStateChangedSignalCallback self, long cPtr, boolean takeOrRelease);
    public static final native void AccountLoginStateChangedSignalCallback_director_connect(AccountLoginStateChangedSignalCallback self, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The state arrives as a plain int and is converted with LoginState.swigToEnum before the Java
     * override sees it, so the override receives a LoginState rather than an int.
     */
    public static void SwigDirector_AccountLoginStateChangedSignalCallback_PerformLoginStateChanged(AccountLoginStateChangedSignalCallback self, int loginState)
    {
        self.PerformLoginStateChanged(LoginState.swigToEnum(loginState));
    }
}
