// Stand-in for the glasses SDK's camera state callback that also reports open and close.
package com.epson.moverio.hardware.camera;

public interface CaptureStateCallback2 extends CaptureStateCallback
{
    void onCameraOpened();

    void onCameraClosed();
}
