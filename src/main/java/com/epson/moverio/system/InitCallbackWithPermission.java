package com.epson.moverio.system;

/**
 * The callback a HeadsetStateManager built with a permission callback registers for itself (see
 * InitCallback); the USB permission results go to that permission callback.
 */
public class InitCallbackWithPermission extends InitCallback
{
    public InitCallbackWithPermission(HeadsetStateManager manager)
    {
        super(manager);
    }
}
