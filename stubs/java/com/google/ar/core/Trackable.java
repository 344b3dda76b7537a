/* Stand-in for the ARCore SDK (com.google.ar.core), which is not available here: a session that
 * tracks one fixed floor plane in front of the camera; no depth. */
package com.google.ar.core;

public interface Trackable
{
    TrackingState getTrackingState();

    Anchor createAnchor(Pose pose);
}
