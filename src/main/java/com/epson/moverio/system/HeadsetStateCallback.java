package com.epson.moverio.system;

/**
 * Receives the attached state of the glasses from HeadsetStateManager.
 */
public interface HeadsetStateCallback
{
    void onHeadsetAttached();

    void onHeadsetDetached();
}
