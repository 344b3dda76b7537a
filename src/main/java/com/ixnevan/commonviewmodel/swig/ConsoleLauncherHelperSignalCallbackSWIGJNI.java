/*
 * Static natives create, upcast, free and connect the console launcher callback, and two methods
 * run in opposite directions. performCallback is entered from native code with a destination peer
 * id, while onCallback sends a string value from Java down to the native base.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * Native entry points of ConsoleLauncherHelperSignalCallback and its base IConsoleLauncherHelperSignalCallback, and the director upcalls.
 */
public class ConsoleLauncherHelperSignalCallbackSWIGJNI
{
    public static final native long IConsoleLauncherHelperSignalCallback_SWIGUpcast(long cPtr);
    public static final native void delete_IConsoleLauncherHelperSignalCallback(long cPtr);
    public static final native long new_ConsoleLauncherHelperSignalCallback();
    public static final native long ConsoleLauncherHelperSignalCallback_SWIGUpcast(long cPtr);
    public static final native void delete_ConsoleLauncherHelperSignalCallback(long cPtr);
    public static final native void ConsoleLauncherHelperSignalCallback_change_ownership(ConsoleLauncherHelperSignalCallback self, long cPtr, boolean takeOrRelease);
    public static final native void ConsoleLauncherHelperSignalCallback_director_connect(ConsoleLauncherHelperSignalCallback self, long cPtr, boolean memOwn, boolean weakGlobal);
    /**
     * Called by IConsoleLauncherHelperSignalCallback.onCallback, passing its own handle, the
     * wrapper and the value.
     */
    public static final native void IConsoleLauncherHelperSignalCallback_onCallback(long cPtr, IConsoleLauncherHelperSignalCallback self, String value);

    /**
     * Note the case of the names: this upcall reaches performCallback, not onCallback, and passes
     * the peer id through unchanged, null included.
     */
    public static void SwigDirector_ConsoleLauncherHelperSignalCallback_performCallback(ConsoleLauncherHelperSignalCallback self, String destinationPeerId)
    {
        self.performCallback(destinationPeerId);
    }
}
