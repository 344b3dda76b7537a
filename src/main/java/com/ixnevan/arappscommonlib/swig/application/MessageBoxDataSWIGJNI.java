/*
 * Native methods for a MessageBoxData known by a long handle. One constructor takes the ID, ID
 * type, caption, info text, four button texts and the modal flag. Apart from delete, the rest are
 * getters, so nothing here changes a message box after it is built.
 */
package com.ixnevan.arappscommonlib.swig.application;

/**
 * Native entry points of MessageBoxData (a message box the core asks the app to show).
 */
public class MessageBoxDataSWIGJNI
{
    public static final native void delete_MessageBoxData(long cPtr);
    /**
     * Returns the new handle; the button texts come in the order default, alternate, other, misc.
     */
    public static final native long new_MessageBoxData(int iID, int idType, String captionText, String infoText, String defaultButtonText, String alternateButtonText, String otherButtonText, String miscButtonText, boolean isModal);
    /**
     * Each getter takes the handle together with its Java object.
     */
    public static final native int MessageBoxData_id_get(long cPtr, MessageBoxData self);
    public static final native int MessageBoxData_idType_get(long cPtr, MessageBoxData self);
    public static final native boolean MessageBoxData_isModal_get(long cPtr, MessageBoxData self);
    public static final native String MessageBoxData_alternateButtonText_get(long cPtr, MessageBoxData self);
    public static final native String MessageBoxData_captionText_get(long cPtr, MessageBoxData self);
    public static final native String MessageBoxData_defaultButtonText_get(long cPtr, MessageBoxData self);
    public static final native String MessageBoxData_infoText_get(long cPtr, MessageBoxData self);
    public static final native String MessageBoxData_miscButtonText_get(long cPtr, MessageBoxData self);
    public static final native String MessageBoxData_otherButtonText_get(long cPtr, MessageBoxData self);
}
