// Stand-in for the glasses SDK's camera frame callback (frame bytes as an array).
package com.epson.moverio.hardware.camera;

public interface CaptureDataCallback
{
    void onCaptureData(long timestamp, byte[] data);
}
