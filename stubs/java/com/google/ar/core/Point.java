/* Stand-in for the ARCore SDK (com.google.ar.core), which is not available here: a session that
 * tracks one fixed floor plane in front of the camera; no depth. */
package com.google.ar.core;

public class Point implements Trackable
{
    @Override
    public TrackingState getTrackingState() { return TrackingState.TRACKING; }

    @Override
    public Anchor createAnchor(Pose pose) { return new Anchor(pose); }
}
