// Stand-in for the glasses SDK's camera state callback.
package com.epson.moverio.hardware.camera;

public interface CaptureStateCallback
{
    void onCaptureStarted();

    void onCaptureStopped();

    void onPreviewStarted();

    void onPreviewStopped();

    void onRecordStarted();

    void onRecordStopped();

    void onPictureCompleted();
}
