package com.ixnevan.commonviewmodel.swig;

/**
 * Native entry points of ListChangeArgs (a change of a native list) and its position vectors.
 */
public class ListChangeArgsSWIGJNI
{
    public static final native void delete_ListChangeArgs(long cPtr);
    public static final native int ListChangeArgs_GetListChangeType(long cPtr, ListChangeArgs self);
    public static final native long ListChangeArgs_GetNewPositions(long cPtr, ListChangeArgs self);
    public static final native long ListChangeArgs_GetOldPositions(long cPtr, ListChangeArgs self);
    public static final native void delete_SizeTVector(long cPtr);
}
