package com.ixnevan.teamviewerlib;

/**
 * Native entry point of the core's start-up configuration: it fills the server-side fields and
 * the install id of the given parameters and says whether they are complete.
 */
public class NativeLibTvExtSWIGJNI
{
    public static final native boolean LoadStartupParameters(NativeLibTvExt.StartupParameters parameters);
}
