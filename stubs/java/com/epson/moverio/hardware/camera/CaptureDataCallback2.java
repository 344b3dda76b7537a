// Stand-in for the glasses SDK's camera frame callback (frame bytes in a buffer).
package com.epson.moverio.hardware.camera;

import java.nio.ByteBuffer;

public interface CaptureDataCallback2
{
    void onCaptureData(long timestamp, ByteBuffer data);
}
