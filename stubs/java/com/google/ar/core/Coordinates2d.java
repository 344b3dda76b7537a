/* Stand-in for the ARCore SDK (com.google.ar.core), which is not available here: a session that
 * tracks one fixed floor plane in front of the camera; no depth. */
package com.google.ar.core;

public enum Coordinates2d
{
    VIEW,
    VIEW_NORMALIZED,
    TEXTURE_NORMALIZED,
    TEXTURE_PIXELS,
    IMAGE_PIXELS,
    OPENGL_NORMALIZED_DEVICE_COORDINATES
}
