// Stand-in for the glasses SDK's permission result callback.
package com.epson.moverio.util;

public interface PermissionGrantResultCallback
{
    void onPermissionGrantResult(String permission, int grantResult);
}
